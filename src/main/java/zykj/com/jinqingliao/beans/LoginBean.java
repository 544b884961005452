/*
 * Flat, non-Serializable record with the same field names as LoginBaseBean.LoginData: six ints and
 * the rest Strings.
 */
package zykj.com.jinqingliao.beans;

public class LoginBean {
    public int id,is_feng,house_id,customer_id,is_xian,status;
    public String lng,lat,often_huo,password,pro_list,driver_id,address,sex,token,mobile,ma,username,avatar,
            birthday,store_name,addtime,store_src,verification,city_id;
}
