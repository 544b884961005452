/*
 * Confirm popup for the contact action on a personal details page. Confirm sends an empty string
 * to the click listener and closes, while the dismiss button only closes.
 */
package zykj.com.jinqingliao.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BasePopupWindow;

/**
 * @explain 个人详情的联系TA弹框
 */

public class PopContact extends BasePopupWindow{
    public PopContact(Activity activity) {
        super(activity);
        TextView tv_affirm =  view.findViewById(R.id.tv_affirm);
        TextView tv_dismiss =  view.findViewById(R.id.tv_dismiss);
        tv_affirm.setOnClickListener(this);
        tv_dismiss.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_affirm:
                // Only confirm notifies the listener, so the caller hears nothing when the user
                // backs out.
                mClickListener.onClickListener("");
                dismiss();
                break;
            case R.id.tv_dismiss:
                dismiss();
                break;

        }
    }
    @Override
    public int getViewId() {
        return R.layout.pop_contact;
    }
}
