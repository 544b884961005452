/*
 * Serializable record of String fields plus a photo_img list of strings. It has no behaviour, and
 * numeric-looking values such as age and prices are held as text.
 */
package zykj.com.jinqingliao.beans;

import java.io.Serializable;
import java.util.List;

public class ActiveBean implements Serializable{
    public String avatar;
    public String title;
    public String id;
    public String type;
    public String age;
    public String beizhu;
    public String url;
    public String addtime;
    public String city_id,img,city_name,video_marked_price,selfie;
    public List<String> photo_img;
}
