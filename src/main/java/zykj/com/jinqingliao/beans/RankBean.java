/*
 * Serializable record of seven String fields; num and price are kept as text.
 */
package zykj.com.jinqingliao.beans;

import java.io.Serializable;

public class RankBean implements Serializable {
    public String avatar;
    public String id;
    public String num;
    public String sex;
    public String is_vip;
    public String username;
    public String price;
}
