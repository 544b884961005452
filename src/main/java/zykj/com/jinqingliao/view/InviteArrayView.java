/*
 * Callback contract extending BaseView; M is the list element type for addNews and getAds and the
 * single payload for getSelf and getScaling.
 */
package zykj.com.jinqingliao.view;

import java.util.List;

import zykj.com.jinqingliao.base.BaseView;

public interface InviteArrayView<M> extends BaseView {

    void addNews(List<M> datas,int sumpage);

    void getAds(List<M> list);

    void loadData();

    void showProgress();

    void hideProgress();

    void getSelf(M o);

    void getScaling(M o);

}
