/*
 * Serializable record with an int id, String fields and a nested OtherZi. The String other_zi and
 * the object other_zi2 are separate, independent fields.
 */
package zykj.com.jinqingliao.beans;

import java.io.Serializable;

public class NotifyBean implements Serializable {
    public int id;
    public String content2,content,title,tui_type,addtime,price,other_id,beizhu,userid,other_zi,username;
    public OtherZi other_zi2;

    public class OtherZi implements Serializable{
        public String girl_scaling,boy_scaling,xu_scaling,sex,username;
        public String title,title2,people,content;
    }
}
