/*
 * Callback contract extending BaseView with a single success callback taking an M.
 */
package zykj.com.jinqingliao.view;

import zykj.com.jinqingliao.base.BaseView;

public interface CheckView<M> extends BaseView {
    void success(M o);
}
