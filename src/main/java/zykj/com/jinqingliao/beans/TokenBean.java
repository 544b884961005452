/*
 * Serializable wrapper holding a single token string.
 */
package zykj.com.jinqingliao.beans;

import java.io.Serializable;

public class TokenBean implements Serializable {
    public String token;
}
