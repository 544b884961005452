/*
 * Serializable holder for a text item's title and content strings.
 */
package zykj.com.jinqingliao.beans;

import java.io.Serializable;

/**
 * 协议、帮助等文本
 */
public class TextBean implements Serializable {
    public String title, content;
}
