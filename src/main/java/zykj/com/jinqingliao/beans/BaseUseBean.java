/*
 * Serializable envelope pairing code and message with a UserInfoBean payload in datas.
 */
package zykj.com.jinqingliao.beans;

import java.io.Serializable;

public class BaseUseBean implements Serializable {
    public int code;
    public String message;
    public UserInfoBean datas;
}
