/*
 * Callback contract extending BaseView; model and successLogin both receive an M.
 */
package zykj.com.jinqingliao.view;

import zykj.com.jinqingliao.base.BaseView;

public interface LoginView<M> extends BaseView {

    void model(M o);

    void successLogin(M o);

}
