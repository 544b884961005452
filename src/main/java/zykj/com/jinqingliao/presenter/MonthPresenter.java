/*
 * Presenter with no requests of its own.
 */
package zykj.com.jinqingliao.presenter;

import zykj.com.jinqingliao.base.BasePresenter;

public class MonthPresenter extends BasePresenter {

    public MonthPresenter() {
    }
}
