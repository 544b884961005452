/*
 * Holds a contact's name and avatar, exposed only through getters. It is Serializable so instances
 * can travel in an Intent or Bundle.
 */
package zykj.com.jinqingliao.beans;

import java.io.Serializable;

/**
 * 可分享的联系人: 名字与头像
 */
public class ShareContactsBean implements Serializable {
    private String name;
    private String avatar;

    public ShareContactsBean(String name, String avatar) {
        this.name = name;
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
