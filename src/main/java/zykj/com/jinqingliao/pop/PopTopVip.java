/*
 * Confirmation popup for moving up the list as a VIP member. Its wording is chosen by the type
 * argument, and it offers confirm and dismiss buttons. Confirm sends an empty string to
 * mClickListener and closes the popup.
 */
package zykj.com.jinqingliao.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BasePopupWindow;

public class PopTopVip extends BasePopupWindow {

	public PopTopVip(Activity context, String type) {
		super(context);
		TextView tv_affirm = (TextView) view.findViewById(R.id.tv_affirm);
		TextView tv_content = (TextView) view.findViewById(R.id.tv_vip);
		// Type "1" selects the ordinary-VIP sentence and "2" the super-VIP one. Any other value,
		// including null, leaves the tv_vip text from the pop_topping_vip layout unchanged.
		if ("1".equals(type)){
			tv_content
					.setText("您当前是普通VIP会员，VIP用户可1小时靠前一次且无需情书，确定靠前吗？");
		} else if ("2".equals(type)) {
			tv_content
					.setText("您当前是超级VIP会员，VIP用户可1小时靠前一次且无需情书，确定靠前吗？");
		}
      
		tv_affirm.setOnClickListener(this);
		TextView tv_dismiss = (TextView) view.findViewById(R.id.tv_dismiss);
		tv_dismiss.setOnClickListener(this);
	}

	@Override
	public int getViewId() {
		return R.layout.pop_topping_vip;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.tv_affirm:
			mClickListener.onClickListener("");
			dismiss();
			break;
		case R.id.tv_dismiss:
			dismiss();
			break;
		}
	}
}
