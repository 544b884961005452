/*
 * Payment-method sheet for buying chat coins, filled from a MoneyBean. The constructor writes the
 * coin amount and price into the layout. A tap on either payment row closes the sheet and then
 * reports a code to mClickListener: "1" for the alipay row and "2" for the wechat row. The back
 * icon only closes the sheet.
 */
package zykj.com.jinqingliao.pop;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BasePopupWindow;
import zykj.com.jinqingliao.beans.MoneyBean;

public class PopPay extends BasePopupWindow {

	public PopPay(Activity activity, MoneyBean bean) {
		super(activity);
		setAnimationStyle(R.style.popwin_anim_style);
		TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
		ImageView iv_back = (ImageView) view.findViewById(R.id.iv_back);
		TextView tv_money = (TextView) view.findViewById(R.id.tv_money);
		LinearLayout ll_alipay = (LinearLayout) view.findViewById(R.id.ll_alipay);
		LinearLayout ll_wechat = (LinearLayout) view.findViewById(R.id.ll_wechat);

		// The text is built by string concatenation. For example, talk_money 100 and money "10"
		// give "充值100聊币,需支付10元". A null field would show up as the text "null".
		tv_content.setText("充值" +bean.talk_money+ "聊币,需支付" + bean.money + "元");
		tv_money.setText(bean.money);
		iv_back.setOnClickListener(this);
		ll_alipay.setOnClickListener(this);
		ll_wechat.setOnClickListener(this);
	}

	@Override
	public int getViewId() {
		return R.layout.pop_pay;
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
		case R.id.iv_back:
			dismiss();
			break;
		case R.id.ll_alipay:
			// Here the sheet closes before the listener runs, so any follow-up UI opened by the
			// listener does not sit under this popup.
			dismiss();
			mClickListener.onClickListener("1");
			break;
		case R.id.ll_wechat:
			dismiss();
			mClickListener.onClickListener("2");
			break;
		}
	}
}
