/*
 * Serializable pair of String fields; the existing comments label each value.
 */
package zykj.com.jinqingliao.beans;

import java.io.Serializable;

public class LeftBean implements Serializable {
   public String total_talk_money;//云钻
    public String tape_num;//维格
}
