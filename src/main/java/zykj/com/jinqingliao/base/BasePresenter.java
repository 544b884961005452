/*
 * Generic presenter base holding a view of type V. The view stays null until attachView runs, and
 * toast hands off to ToolsUtils.
 */
package zykj.com.jinqingliao.base;

import android.content.Context;

import zykj.com.jinqingliao.utils.ToolsUtils;

public abstract class BasePresenter<V> {
    protected V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void toast(Context context, String content) {
        ToolsUtils.toast(context, content);
    }
}
