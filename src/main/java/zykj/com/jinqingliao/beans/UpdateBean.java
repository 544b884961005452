/*
 * Version-update response: a code, a message, and datas holding the new version, download address
 * and content text.
 */
package zykj.com.jinqingliao.beans;

import java.io.Serializable;

/**
 * 版本更新
 */
public class UpdateBean implements Serializable {
    public int code;
    public String message;
    public Data datas;

    public class Data implements Serializable {
        public String newversion, downloadurl, content;
    }
}
