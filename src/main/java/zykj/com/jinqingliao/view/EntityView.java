/*
 * Callback contract extending BaseView with a single model callback taking an M.
 */
package zykj.com.jinqingliao.view;

import zykj.com.jinqingliao.base.BaseView;

public interface EntityView<M> extends BaseView {
    void model(M o);
}
