/*
 * Envelope of code, message and a LoginData payload. The outer class is not Serializable, although
 * LoginData is.
 */
package zykj.com.jinqingliao.beans;

import java.io.Serializable;

public class LoginBaseBean {
    public int code;
    public String message;
    public LoginData datas;

    /**
     * Inner class: a LoginData needs an enclosing LoginBaseBean instance.
     */
    public class LoginData implements Serializable {
        public int id, customer_id, is_xian, status, is_feng, house_id;
        public String address, lat, lng, sex, often_huo, token, mobile, ma, username, avatar, birthday, store_name, addtime, pro_list, verification, city_id, driver_id, password, store_src;
    }
}
