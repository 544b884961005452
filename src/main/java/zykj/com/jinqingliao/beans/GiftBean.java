/*
 * Extends BaseBean with a list of GiftData entries. GiftData is a static nested class, so it can
 * be created without a GiftBean.
 */
package zykj.com.jinqingliao.beans;

import java.io.Serializable;
import java.util.List;

public class GiftBean extends BaseBean {
    public List<GiftData> datas;

    public static class GiftData implements Serializable {
        public String name;
        public String price;
        public String id, sort, addtime;
        /**
         * Defaults to an empty string instead of null.
         */
        public String url = "";
        public  int select=0;
    }
}
