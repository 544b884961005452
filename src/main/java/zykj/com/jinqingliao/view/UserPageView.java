/*
 * Callback contract extending BaseView with one successAlbum callback taking an M.
 */
package zykj.com.jinqingliao.view;

import zykj.com.jinqingliao.base.BaseView;

public interface UserPageView<M> extends BaseView {
    void successAlbum(M o);
}
