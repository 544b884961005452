/*
 * Callback contract extending BaseView; M is the element type of the list passed to addNews
 * alongside an int sumpage.
 */
package zykj.com.jinqingliao.view;

import java.util.List;

import zykj.com.jinqingliao.base.BaseView;

public interface ArrayView<M> extends BaseView {

    void addNews(List<M> datas, int sumpage);

    void loadData();

    void showProgress();

    void hideProgress();
}
