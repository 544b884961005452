/*
 * Confirmation popup whose message text is supplied by the caller. The tips string fills tv_tips.
 * Confirm then notifies mClickListener with an empty string and closes the popup, while dismiss
 * only closes it.
 */
package zykj.com.jinqingliao.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BasePopupWindow;

public class PopTapTips extends BasePopupWindow {

	public PopTapTips(Activity context, String tips) {
		super(context);
		TextView tv_affirm = (TextView) view.findViewById(R.id.tv_affirm);
		TextView textView = (TextView) view.findViewById(R.id.tv_tips);
		// The caller's text replaces whatever tv_tips holds in the layout. A null tips value gives
		// an empty TextView.
		textView.setText(tips);
		tv_affirm.setOnClickListener(this);
		TextView tv_dismiss = (TextView) view.findViewById(R.id.tv_dismiss);
		tv_dismiss.setOnClickListener(this);
	}

	@Override
	public int getViewId() {
		return R.layout.pop_tap_tips;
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
