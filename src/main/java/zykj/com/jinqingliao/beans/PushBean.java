/*
 * Serializable flat record of fourteen String fields with no behaviour. Numeric-looking values
 * such as price are still Strings and need parsing before they can be used as numbers.
 */
package zykj.com.jinqingliao.beans;

import java.io.Serializable;

public class PushBean implements Serializable {
    public String miao;
    public String add_time;
    public String oid;
    public String userid_type;
    public String other_id;
    public String other_zi;
    public String remark;
    public String price;
    public String tui_type;
    public String userid;
    public String orders_id;
    public String type_one;
    public String belong_id;
    public String belong_type;
}
