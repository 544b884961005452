/*
 * Callback contract extending BaseView; successGet is overloaded for an M and for a String, and
 * successWxGet takes a WXBean.
 */
package zykj.com.jinqingliao.view;

import zykj.com.jinqingliao.base.BaseView;
import zykj.com.jinqingliao.beans.WXBean;

public interface MoneyView<M> extends BaseView {
    void successGet(M o);
    void successGet(String o);

    void successWxGet(WXBean o);
}
