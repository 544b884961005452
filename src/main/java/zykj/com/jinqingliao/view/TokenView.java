/*
 * Callback contract extending BaseView; model takes a UserInfoBean, and successToken takes an M.
 */
package zykj.com.jinqingliao.view;

import zykj.com.jinqingliao.base.BaseView;
import zykj.com.jinqingliao.beans.UserInfoBean;

public interface TokenView<M> extends BaseView {
    void model(UserInfoBean o);

    void successToken(M o);
}
