/*
 * Base for presenters that drive an ArrayView and load pages by page number and type.
 */
package zykj.com.jinqingliao.presenter;

import android.view.View;

import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.view.ArrayView;

public abstract class ListPresenter<V extends ArrayView> extends BasePresenter<V> {

    public abstract void getList(View view, int page, int type);
}
