/*
 * Serializable sign-in result holding only tape_num as a string.
 */
package zykj.com.jinqingliao.beans;

import java.io.Serializable;

/**
 * 签到结果
 */
public class SignBean implements Serializable {
    public String tape_num;
}
