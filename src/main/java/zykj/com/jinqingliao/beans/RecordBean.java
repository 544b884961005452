/*
 * Serializable wrapper around one RecordData. RecordData is an inner, non-static class, so
 * creating one needs an existing RecordBean; its miao field is an int.
 */
package zykj.com.jinqingliao.beans;

import java.io.Serializable;

public class RecordBean implements Serializable {

    public RecordData recordData;

    public class RecordData implements Serializable {
        public String avatar;
        public String username;
        public String userid;
        public int miao;
        public String addtime;
        public String belong_id;
        public String is_vip;
    }
}
