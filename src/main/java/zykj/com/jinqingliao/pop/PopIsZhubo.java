/*
 * Confirm popup asking whether the user is a host. Confirm notifies the click listener with an
 * empty string and closes, and the dismiss button only closes.
 */
package zykj.com.jinqingliao.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BasePopupWindow;

/**
 * @explain 判断是否为主播
 */

public class PopIsZhubo extends BasePopupWindow {
    public PopIsZhubo(Activity activity) {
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
                // The empty string carries no answer; a callback alone means the user confirmed,
                // since dismissing sends nothing.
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
        return R.layout.pop_is_zhubo;
    }
}
