/*
 * Serializable envelope of code, message and a datas payload; the inner BaseUse holds content,
 * addtime, title and id as Strings.
 */
package zykj.com.jinqingliao.beans;

import java.io.Serializable;

public class CommonBean implements Serializable {
    public int code;
    public String message;
    public BaseUse datas;

    public class BaseUse implements Serializable {
        public String content, addtime, title, id;
    }
}
