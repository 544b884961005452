/*
 * Serializable record of six public String fields with no logic; price is also kept as text.
 */
package zykj.com.jinqingliao.beans;

import java.io.Serializable;

public class AccountBean implements Serializable {
    public String add_time;
    public String other_id;
    public String price;
    public String remark;
    public String type;
    public String type_p;
}
