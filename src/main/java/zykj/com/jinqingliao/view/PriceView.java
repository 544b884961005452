/*
 * Callback contract extending BaseView with a single successSet callback that takes no arguments.
 */
package zykj.com.jinqingliao.view;

import zykj.com.jinqingliao.base.BaseView;

public interface PriceView<M> extends BaseView {
    void successSet();
}
