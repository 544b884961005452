/*
 * Serializable base holding an int code and a message; GiftBean and GiftDetailBean extend it.
 */
package zykj.com.jinqingliao.beans;

import java.io.Serializable;

public class BaseBean implements Serializable {
    public int code;
    public String message;
}
