/*
 * Serializable record mixing String, int, double and boolean fields. Prices here are doubles,
 * unlike the String prices in other beans of this package.
 */
package zykj.com.jinqingliao.beans;

import java.io.Serializable;

public class HomeBean implements Serializable{
    public String num;
    public String img;
    public boolean isSelect;
    public int id;
    public String addtime;
    public String unit;
    public double price;
    public int state;//状态
    public String specifications;
    public String sku;//商品编码
    public String name;//商品名称
    public double total_price;//实际支付总额
    public int is_ban;//是否禁用
    public double ya_price;//押金
    public String src;
    public String url;
    /**
     * Only sets isSelect to false, which is already its default, so a new instance starts
     * unselected.
     */
    public HomeBean(){
        isSelect = false;
    }
}
