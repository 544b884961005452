/*
 * Bottom sheet for a picture with delete, view, and cancel entries. Delete sends "delete" and view
 * sends "show" to the click listener, each then dismissing the popup, while cancel only dismisses.
 */
package zykj.com.jinqingliao.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BasePopupWindow;

public class PopDeletePic  extends BasePopupWindow{

    public PopDeletePic(Activity activity) {
        super(activity);
        setAnimationStyle(R.style.popwin_anim_style);
        TextView tv_delete = (TextView) view.findViewById(R.id.tv_delete);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_show_pic = (TextView) view.findViewById(R.id.tv_show_pic);

        tv_cancel.setOnClickListener(this);
        tv_show_pic.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_delete:
                // The listener tells the two actions apart by these exact strings, so renaming
                // either one means changing the caller as well.
                mClickListener.onClickListener("delete");
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            // Like delete, viewing closes the sheet right after notifying, so the listener opens
            // the picture with the popup already going away.
            case R.id.tv_show_pic:
                mClickListener.onClickListener("show");
                dismiss();
                break;
        }
    }
    @Override
    public int getViewId() {
        return R.layout.pop_delete_pic;
    }


}
