/*
 * Callback contract extending BaseView with one callback, successGetGift, taking an M.
 */
package zykj.com.jinqingliao.view;

import zykj.com.jinqingliao.base.BaseView;

public interface GiftView<M> extends BaseView {
    void successGetGift(M o);
}
