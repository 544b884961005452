/*
 * Callback contract extending BaseView; successInfo takes an M, and successW takes a list of
 * strings.
 */
package zykj.com.jinqingliao.view;

import java.util.List;

import zykj.com.jinqingliao.base.BaseView;

public interface WithdrawView<M> extends BaseView {
    void successInfo(M o);

    void successW(List<String> list);
}
