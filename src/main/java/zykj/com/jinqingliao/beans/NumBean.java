/*
 * Serializable holder of a single String field, tape_num.
 */
package zykj.com.jinqingliao.beans;

import java.io.Serializable;

public class NumBean implements Serializable {
    public String tape_num;
}
