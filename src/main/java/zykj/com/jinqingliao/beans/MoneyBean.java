/*
 * Serializable record of six String fields; amounts such as money and talk_money are kept as text.
 */
package zykj.com.jinqingliao.beans;

import java.io.Serializable;

public class MoneyBean implements Serializable {
    public String money;
    public String song_money;
    public String addtime;
    public String talk_money;
    public String id, tape_num;
}
