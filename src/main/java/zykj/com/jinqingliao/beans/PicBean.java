/*
 * Serializable record of three String fields: img, the capitalised Id, and type.
 */
package zykj.com.jinqingliao.beans;

import java.io.Serializable;

public class PicBean implements Serializable {

    public String img;
    public String Id;
    public String type;
}
