/*
 * Serializable flat record of String fields plus an int count_num_top and a nested Scaling.
 * boy_scaling and girl_scaling exist both on the record and inside scaling2, and nothing here
 * keeps the two copies in sync.
 */
package zykj.com.jinqingliao.beans;

import java.io.Serializable;

public class InviteBean implements Serializable {
    public String id;
    public String avatar;
    public String type;
    public String username;
    public String num;
    public String city_name;
    public String girl_num;
    public String boy_num;
    public String name;
    public String type_class;
    public String scaling;
    public String girl_scaling;
    public String boy_scaling;
    public String userid;
    public String is_vip;
    public String sex;
    public String a_name;
    public int count_num_top;
    public String total_talk_s;
    public String talk_money;
    public Scaling scaling2;

    /**
     * Inner, non-static class, so creating one needs an enclosing InviteBean.
     */
    public class Scaling implements Serializable {
        public String boy_scaling;
        public String girl_scaling;
    }
}
