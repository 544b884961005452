/*
 * Callback contract extending BaseView; model takes a UserInfoBean, successGive takes a String,
 * and successInfo takes an M.
 */
package zykj.com.jinqingliao.view;

import zykj.com.jinqingliao.base.BaseView;
import zykj.com.jinqingliao.beans.UserInfoBean;

public interface UserView<M> extends BaseView {
    void model(UserInfoBean o);

    void successGive(String o);

    void successInfo(M o);
}
