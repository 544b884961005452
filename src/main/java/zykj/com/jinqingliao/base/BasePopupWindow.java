/*
 * Base class for full-screen popups: the constructor inflates the layout id a subclass returns
 * from getViewId and makes it the content view. The popup reports results to an optional
 * ClickListener. mClickListener stays null until setClickListener is called, so code that calls it
 * must check for null first.
 */
package zykj.com.jinqingliao.base;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 弹窗基类: 布局由 getViewId 提供, 确认时回调 ClickListener
 */
public abstract class BasePopupWindow extends PopupWindow implements View.OnClickListener {

    protected Activity mActivity;
    protected View view;
    protected ClickListener mClickListener;

    public BasePopupWindow(Activity context) {
        super(context);
        mActivity = context;
        // getViewId runs inside the superclass constructor, before subclass field initializers, so
        // it must return a constant layout id and not read subclass fields.
        view = View.inflate(context, getViewId(), null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x80000000));
    }

    public abstract int getViewId();

    /** 点击弹窗外部时关闭 */
    public void dismissPop() {
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void setClickListener(ClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
    }

    public interface ClickListener {
        void onClickListener(Object obj);
    }
}
