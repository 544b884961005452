/*
 * Serializable withdrawal record: the strings talk_moneys, applytime, remark and isagree plus the
 * user's profile.
 */
package zykj.com.jinqingliao.beans;

import java.io.Serializable;

/**
 * 提现记录
 */
public class TixianBean implements Serializable {
    public String talk_moneys, applytime, remark, isagree;
    public UserInfoBean userinfo;
}
