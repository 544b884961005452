/*
 * Callback contract extending BaseView without a type parameter; successChange carries no payload,
 * and successGetCityId carries an int.
 */
package zykj.com.jinqingliao.view;

import zykj.com.jinqingliao.base.BaseView;

public interface ChangeView extends BaseView {
    void successChange();
    void successGetCityId(int obj);
}
