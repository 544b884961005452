/*
 * Confirm sheet for sending a gift. The constructor fills it from the given GiftData: the image,
 * the name, and the price with the coin unit added. Confirm sends "affirm" to the click listener,
 * and reset dismisses.
 */
package zykj.com.jinqingliao.pop;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import zykj.com.jinqingliao.Const.Const;
import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BasePopupWindow;
import zykj.com.jinqingliao.beans.GiftBean;
import zykj.com.jinqingliao.utils.GlideLoadUtils;
import zykj.com.jinqingliao.utils.TextUtil;

public class PopGiveConfirm  extends BasePopupWindow {
    /**
     * giftData must be non-null, because its url, name and price are read straight away.
     */
    public PopGiveConfirm(Activity activity, GiftBean.GiftData giftData) {
        super(activity);
        setAnimationStyle(R.style.popwin_anim_style);
        ImageView iv_gift = (ImageView) view.findViewById(R.id.iv_gift);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_price = (TextView) view.findViewById(R.id.tv_price);
        TextView tv_reset=(TextView)view.findViewById(R.id.tv_reset);
        TextView tv_affirm=(TextView)view.findViewById(R.id.tv_affirm);
        tv_affirm.setOnClickListener(this);
        tv_reset.setOnClickListener(this);

        // The image address is Const.PIC_URL with giftData.url appended directly, so url must be
        // the relative part that follows that prefix.
        GlideLoadUtils.getInstance().glideLoad(activity, Const.PIC_URL+giftData.url,iv_gift,2);
        TextUtil.setText(tv_name,giftData.name);
        // Price is shown with the unit appended, for example a price of 10 displays as "10聊币".
        TextUtil.setText(tv_price,giftData.price+"聊币");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_affirm:
                // Unlike reset, confirm does not dismiss, so the popup stays open after the
                // callback until something else closes it.
                mClickListener.onClickListener("affirm");
                break;
            case R.id.tv_reset:
                dismiss();
                break;
        }
    }
    @Override
    public int getViewId() {
        return R.layout.pop_give_confirm;
    }

}
