/*
 * Serializable pair of String fields, price and strips_zhi, with no behaviour.
 */
package zykj.com.jinqingliao.beans;

import java.io.Serializable;

public class CostBean implements Serializable {
    public String price,strips_zhi;
}
