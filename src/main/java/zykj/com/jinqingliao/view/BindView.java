/*
 * Callback contract extending BaseView with one callback, successBind, whose payload type is M.
 */
package zykj.com.jinqingliao.view;

import zykj.com.jinqingliao.base.BaseView;

public interface BindView<M> extends BaseView {
    void successBind(M o);
}
