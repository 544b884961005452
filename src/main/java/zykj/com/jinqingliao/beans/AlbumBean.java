/*
 * Serializable pair of String fields, id and photo_img, with no behaviour.
 */
package zykj.com.jinqingliao.beans;

import java.io.Serializable;

public class AlbumBean implements Serializable {
    public String id, photo_img;
}
