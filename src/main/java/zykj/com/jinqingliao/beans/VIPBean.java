/*
 * Serializable membership package, with every field, prices included, held as a string.
 */
package zykj.com.jinqingliao.beans;

import java.io.Serializable;

/**
 * VIP 套餐
 */
public class VIPBean implements Serializable {
    public String id, type, name, days, price, zui_price, zhe;
}
