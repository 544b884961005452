/*
 * A popup whose layout comes from getViewId and whose tv_affirm button is wired to this class as
 * click handler.
 */
package zykj.com.jinqingliao.widget;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BasePopupWindow;

/**
 * 选择性别后的提示: 注册后性别不可修改
 */
public class PopGenderConfirm extends BasePopupWindow {

    public PopGenderConfirm(Activity context, View anchor, String message) {
        super(context);
        TextView tv_affirm = (TextView) view.findViewById(R.id.tv_affirm);
        tv_affirm.setOnClickListener(this);
    }

    @Override
    public int getViewId() {
        return R.layout.pop_gender_confirm;
    }

    @Override
    public void onClick(View v) {
        // The base handling runs first. The listener then gets an empty string, but only for
        // tv_affirm and only when a listener is set.
        super.onClick(v);
        if (v.getId() == R.id.tv_affirm && mClickListener != null) {
            mClickListener.onClickListener("");
        }
    }
}
