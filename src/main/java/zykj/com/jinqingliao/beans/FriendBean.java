/*
 * Serializable record of a String userid, an int id and four String profile fields.
 */
package zykj.com.jinqingliao.beans;

import java.io.Serializable;

public class FriendBean implements Serializable {
    public String userid;
    public int id;
    public String avatar, username, city_id, city_name;
}
