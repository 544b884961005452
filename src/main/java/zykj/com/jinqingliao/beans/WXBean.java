/*
 * Payment order parameters as strings, with the timestamp held as a long.
 */
package zykj.com.jinqingliao.beans;

import java.io.Serializable;

/**
 * 微信支付下单参数
 */
public class WXBean implements Serializable {
    public String appid, partnerid, prepayid, packages, noncestr, sign;
    public long timestamp;
}
