/*
 * Callback contract extending BaseView; model takes a UserInfoBean, and successGive takes a
 * String.
 */
package zykj.com.jinqingliao.view;

import zykj.com.jinqingliao.base.BaseView;
import zykj.com.jinqingliao.beans.UserInfoBean;

public interface DeliverView<M> extends BaseView {
    void model(UserInfoBean o);
    void successGive(String o);
}
