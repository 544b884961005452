package zykj.com.jinqingliao.beans;

import java.io.Serializable;

/**
 * 可分享的联系人: 名字与头像
 */
public class ShareContactsBean implements Serializable {
    private String name;
    private String phone;

    public ShareContactsBean(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
