/*
 * Presenter for an EntityView of strings that only stores the Context it is constructed with.
 */
package zykj.com.jinqingliao.presenter;

import android.content.Context;

import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.view.EntityView;

public class OnlinePresenter extends BasePresenter<EntityView<String>> {

    Context context;

    public OnlinePresenter(Context context) {
        this.context = context;
    }
}
