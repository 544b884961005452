/*
 * Base class for a display-only popup sized to its content, with the layout inflated from
 * getViewId in the constructor. Unlike BasePopupWindow, it has no click listener and is not made
 * focusable.
 */
package zykj.com.jinqingliao.base;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 只显示内容的弹窗
 */
public abstract class BasesPopupWindow extends PopupWindow {

    protected Activity mActivity;
    protected View view;

    public BasesPopupWindow(Activity context) {
        super(context);
        mActivity = context;
        // getViewId is called during construction, so it cannot rely on subclass fields.
        view = View.inflate(context, getViewId(), null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public abstract int getViewId();
}
