/*
 * Serializable record that mixes String, int and boolean fields and has no behaviour. The last
 * four booleans are explicitly set to false, which matches Java's default. All other fields start
 * as null or 0 until assigned, so readers must handle unset values.
 */
package zykj.com.jinqingliao.beans;

import java.io.Serializable;

public class FriendsBean implements Serializable {
    public String sex;
    public int talk;
    public String tel;
    public String userid;
    public String username;
    public int id;
    public String token;
    public String city_id;
    public String city_name;
    public String addtime;
    public String password;
    public String avatar;
    public int status;
    public int IsFriend;
    public String joinId;
    public String name;
    public int manager;
    public String nickName;
    public String groupId;
    public String kefu;
    public String topc;
    public String logo;
    public String background;
    public String erweima;
    public String Phone;
    public String address;
    public boolean isSelected = false;//选择好友
    public boolean isAdd = false;//添加群
    public boolean isShare = false;//点击分享群
    public boolean isBlack = false;//是否为黑名单
}
