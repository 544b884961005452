/*
 * Extends BaseBean, inheriting code, message and Serializable, and adds flat String fields.
 */
package zykj.com.jinqingliao.beans;

public class GiftDetailBean extends BaseBean {
    public String id;
    public String avatar;
    public String username;
    public String other_id;
    public String profit_talk_money;
    public String total;
    public String price;
    public String name;
    public String url;
    public String sum;
    public String belong_id;
}
