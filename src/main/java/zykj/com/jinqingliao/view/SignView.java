/*
 * Callback contract extending BaseView; successSign takes an M, and successState takes a NumBean.
 */
package zykj.com.jinqingliao.view;

import zykj.com.jinqingliao.base.BaseView;
import zykj.com.jinqingliao.beans.NumBean;

public interface SignView<M> extends BaseView {
    void successSign(M o);

    void successState(NumBean o);
}
