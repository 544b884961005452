/*
 * Confirmation popup on the pop_set layout. Affirm reports an empty string to mClickListener and
 * closes the popup, while dismiss just closes it.
 */
package zykj.com.jinqingliao.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BasePopupWindow;

public class PopSet extends BasePopupWindow {

	public PopSet(Activity context) {
		super(context);
		TextView tv_affirm = (TextView) view.findViewById(R.id.tv_affirm);
		TextView tv_dismiss = (TextView) view.findViewById(R.id.tv_dismiss);
		tv_affirm.setOnClickListener(this);
		tv_dismiss.setOnClickListener(this);
	}

	@Override
	public int getViewId() {
		return R.layout.pop_set;
	}
	
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.tv_affirm:
			// Only the fact of confirmation reaches the caller, since the string passed is always
			// empty.
			mClickListener.onClickListener("");
			dismiss();
			break;
		case R.id.tv_dismiss:
			dismiss();
			break;
		}
	}
}
