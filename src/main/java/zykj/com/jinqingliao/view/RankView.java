/*
 * Callback contract extending BaseView with one successGet callback taking an M.
 */
package zykj.com.jinqingliao.view;

import zykj.com.jinqingliao.base.BaseView;

public interface RankView<M> extends BaseView {
    void successGet(M o);
}
