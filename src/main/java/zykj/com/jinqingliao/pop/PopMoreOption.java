/*
 * Bottom menu of extra actions with blacklist toggle, report, and cancel entries. The constructor
 * sets the blacklist label from isblack. onClick compares that label to send "0" to add or "1" to
 * remove, and report sends "2". Each of these dismisses after notifying, and cancel only
 * dismisses.
 */
package zykj.com.jinqingliao.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BasePopupWindow;

public class PopMoreOption extends BasePopupWindow {

    private final TextView tv_blacklist;

    /**
     * isblack true labels the entry for removal from the blacklist, and false labels it for
     * adding.
     */
    public PopMoreOption(Activity activity, boolean isblack) {
        super(activity);
        setAnimationStyle(R.style.popwin_anim_style);
        tv_blacklist = (TextView) view.findViewById(R.id.tv_blacklist);
        TextView tv_warning = (TextView) view.findViewById(R.id.tv_warning);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        tv_warning.setOnClickListener(this);
        tv_blacklist.setOnClickListener(this);
        if (isblack) {
            tv_blacklist.setText("移出黑名单");
        } else {
            tv_blacklist.setText("加入黑名单");
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_blacklist:
                // The action comes from the current label, so these literals must match the
                // constructor's exactly. Any other label sends nothing and the menu stays open.
                String s = tv_blacklist.getText().toString().trim();
                if ("加入黑名单".equals(s)) {
                    mClickListener.onClickListener("0");
                    dismiss();
                } else if ("移出黑名单".equals(s)) {
                    mClickListener.onClickListener("1");
                    dismiss();
                }

                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            // The report entry always sends "2", independent of the blacklist label.
            case R.id.tv_warning:
                mClickListener.onClickListener("2");
                dismiss();
                break;
        }
    }

    @Override
    public int getViewId() {
        return R.layout.pop_more_option;
    }

}
