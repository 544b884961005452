/*
 * Response envelope with a code, a message and a UserInfoBean in datas.
 */
package zykj.com.jinqingliao.beans;

import java.io.Serializable;

public class UserInfoTempBean implements Serializable {
    public int code;
    public String message;
    public UserInfoBean datas;
}
