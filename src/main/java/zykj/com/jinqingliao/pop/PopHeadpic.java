/*
 * Bottom sheet for changing the avatar, offering take photo, choose from gallery, and cancel. Take
 * photo sends "take" and choose sends "choose" to the click listener, while cancel dismisses.
 */
package zykj.com.jinqingliao.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BasePopupWindow;

/**
 * @explain 修改头像的弹框
 */

public class PopHeadpic extends BasePopupWindow {
    public PopHeadpic(Activity activity) {
        super(activity);
        setAnimationStyle(R.style.popwin_anim_style);
        TextView tv_take_pic = (TextView) view.findViewById(R.id.tv_take_pic);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_choose = (TextView) view.findViewById(R.id.tv_choose);

        tv_cancel.setOnClickListener(this);
        tv_take_pic.setOnClickListener(this);
        tv_choose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Neither "take" nor "choose" dismisses here, so the sheet stays open after the
            // callback until something else closes it.
            case R.id.tv_take_pic:
                mClickListener.onClickListener("take");
                break;
            // Cancel is the only entry here that closes the sheet itself.
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_choose:
                mClickListener.onClickListener("choose");
                break;
        }
    }

    @Override
    public int getViewId() {
        return R.layout.pop_headpic;
    }


}
