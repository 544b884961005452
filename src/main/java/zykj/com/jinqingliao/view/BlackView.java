/*
 * Callback contract extending BaseView; successBlacklist receives a payload of type M.
 */
package zykj.com.jinqingliao.view;

import zykj.com.jinqingliao.base.BaseView;

public interface BlackView<M> extends BaseView {
    void successBlacklist(M o);
}
