/*
 * Callback contract extending BaseView; successInfo receives a list of M, and successDelete
 * receives a String.
 */
package zykj.com.jinqingliao.view;

import java.util.List;

import zykj.com.jinqingliao.base.BaseView;

public interface NotifyView<M> extends BaseView {
    void successDelete(String o);

    void successInfo(List<M> o);
}
