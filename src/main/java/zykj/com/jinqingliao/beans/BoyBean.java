/*
 * Serializable flat record of String fields plus a photo_img list of strings, with no behaviour.
 * Numeric-looking values such as age, prices and times are held as text, so callers must parse
 * them before doing arithmetic.
 */
package zykj.com.jinqingliao.beans;

import java.io.Serializable;
import java.util.List;

public class BoyBean implements Serializable {
    public String img,selfie;
    public String video_marked_price;
    public String city_id;
    public String city_name;
    public String avatar;
    public String username;
    public String chat_time;
    public String addtime;
    public String url;
    public String id;
    public String juli;
    public String title;
    public String total_talk_money;
    public String huo_time;
    public String sex;
    public String out_time2;
    public String beizu;
    public String type;
    public String age;
    public List<String> photo_img;
}
