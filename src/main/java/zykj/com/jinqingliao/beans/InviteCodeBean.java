/*
 * Serializable pair of String fields, userid and ma, with no behaviour.
 */
package zykj.com.jinqingliao.beans;

import java.io.Serializable;

public class InviteCodeBean implements Serializable {
    public String userid;
    public String ma;
}
