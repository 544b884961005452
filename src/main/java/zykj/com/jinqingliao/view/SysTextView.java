/*
 * Callback contract extending BaseView with one successInfo callback taking an M.
 */
package zykj.com.jinqingliao.view;

import zykj.com.jinqingliao.base.BaseView;

public interface SysTextView<M> extends BaseView {
    void successInfo(M o);
}
