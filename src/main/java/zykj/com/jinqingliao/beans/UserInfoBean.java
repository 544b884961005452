/*
 * Serializable user profile exposed as public fields, most values held as strings, plus album and
 * gift lists and a nested Wallet of three balance strings. Wallet is a non-static inner class, so
 * each Wallet belongs to an enclosing UserInfoBean.
 */
package zykj.com.jinqingliao.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 用户资料 (sel_userinfo)
 */
public class UserInfoBean implements Serializable {
    public int id, city_id;
    public String username, avatar, sex, age, birthday, city_name, ma, state, sign_in, tape_num, chat_type;
    public String isvip_type, is_xian, is_kong_video, is_kong_voice, video_marked_price, voice_marked_price;
    public String is_pai_hide, is_shou_gift_hide, is_song_gift_hide, is_tu_hao_hide;
    public String is_bind_alipay, alipay_number;
    public List<String> album, me_give, give_me;
    public Wallet wallet;

    public class Wallet implements Serializable {
        public String total_talk_money, profit_talk_money, buy_talk_money;
    }
}
