/*
 * Serializable record with an int id, a photo_img list of strings and four String profile fields.
 */
package zykj.com.jinqingliao.beans;

import java.io.Serializable;
import java.util.List;

public class SeeMeBean implements Serializable {
    public String avatar;
    public List<String> photo_img;
    public String username;
    public int id;
    public String city_id,city_name;
}
