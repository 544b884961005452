/*
 * Callback contract extending BaseView; T types registerSuccess, successGetCityId receives an int,
 * and the other two callbacks take no arguments.
 */
package zykj.com.jinqingliao.view;

import zykj.com.jinqingliao.base.BaseView;

public interface RegisterView<T> extends BaseView {
    void registerSuccess(T o);
    void verification();
    void updateUIPostAsyncTask();

    void successGetCityId(int obj);
}
