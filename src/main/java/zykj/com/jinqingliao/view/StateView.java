/*
 * Callback contract extending BaseView with two no-argument callbacks, success and verification.
 */
package zykj.com.jinqingliao.view;

import zykj.com.jinqingliao.base.BaseView;

public interface StateView<B> extends BaseView {
    void success();
    void verification();
}
