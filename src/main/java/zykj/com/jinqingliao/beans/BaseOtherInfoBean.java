/*
 * Serializable envelope holding a code, a message and a datas payload of type BaseUse, which in
 * turn nests a Wallet. The payload keeps most scalar values, including counts, prices and
 * coordinates, as Strings. Only the ids are ints, so callers must parse the other numbers before
 * using them.
 */
package zykj.com.jinqingliao.beans;

import java.io.Serializable;
import java.util.List;

public class BaseOtherInfoBean implements Serializable {
    public int code;
    public String message;
    public BaseUse datas;

    /**
     * BaseUse is an inner, non-static class, so creating one directly needs an enclosing
     * BaseOtherInfoBean instance.
     */
    public class BaseUse implements Serializable {
        public String girl_request_num,state;
        public String boy_request_num,request_num;
        public int id;
        public String age, username, avatar, sex, tape_num;
        public String city_id, city_name, birthday;
        public String addtime, disable, chat_type, chat_time;
        public String token, mobile, password, qq_openid, wx_openid, ma;
        public String isvip_type,lng,lat;
        public String is_xian,is_friend,is_kong_voice,is_kong_video,is_black;
        public List<String> album,give_me,me_give;
        public String video_marked_price;
        public String voice_marked_price;
        public String selfie;
        public Wallet wallet;

        /**
         * Also inner: a Wallet needs an enclosing BaseUse. It is a distinct type from
         * OtherInfoBean.Wallet despite having identical fields.
         */
        public class Wallet implements Serializable {
            public String total_talk_money, profit_talk_money, buy_talk_money, money;
            public int userid, id;
        }
    }
}
