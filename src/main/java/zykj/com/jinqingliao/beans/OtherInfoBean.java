/*
 * Serializable flat record with the same user fields as BaseOtherInfoBean.BaseUse plus four extra
 * is_*_hide String flags. It has its own nested Wallet. Like BaseUse, it keeps counts, prices and
 * coordinates as Strings, with only the ids as ints.
 */
package zykj.com.jinqingliao.beans;

import java.io.Serializable;
import java.util.List;

public class OtherInfoBean implements Serializable {
    public String girl_request_num,disable,state;
    public String boy_request_num,request_num,is_kong_voice, is_kong_video, is_black,is_friend,is_pai_hide,is_shou_gift_hide,is_song_gift_hide,is_tu_hao_hide,
    lng,lat,voice_marked_price,is_xian,isvip_type;
    public int id;
    public List<String> me_give,give_me,album;
    public String age, username, avatar, sex, tape_num;
    public String city_id,city_name,birthday,addtime,chat_type;
    public String token,mobile,password,qq_openid,wx_openid,chat_time,ma,video_marked_price,selfie;
    public Wallet wallet;

    /**
     * Inner class with the same fields as BaseOtherInfoBean's Wallet but a distinct type, so
     * instances cannot be assigned across.
     */
    public class Wallet implements Serializable{
        public String total_talk_money,profit_talk_money,buy_talk_money,money;
        public int userid,id;
    }
}
