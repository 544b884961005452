/*
 * Callback contract extending BaseView; model takes an M, and submit takes a list of strings.
 */
package zykj.com.jinqingliao.view;

import java.util.List;

import zykj.com.jinqingliao.base.BaseView;

public interface CertificationView<M> extends BaseView {
    void model(M o);
    void submit(List<String> o);
}
