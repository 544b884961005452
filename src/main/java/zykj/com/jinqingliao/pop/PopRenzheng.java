/*
 * Two-button prompt built on the pop_renzheng layout. The constructor first calls the base-class
 * dismissPop and then wires both buttons. Confirm sends an empty string to mClickListener and
 * closes the popup, while dismiss only closes it.
 */
package zykj.com.jinqingliao.pop;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.TextView;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BasePopupWindow;

public class PopRenzheng extends BasePopupWindow {

	private ProgressDialog mDialog;

	public PopRenzheng(Activity context) {
		super(context);
		// dismissPop is defined in BasePopupWindow and runs before any button is looked up or
		// wired.
		dismissPop();
		TextView tv_affirm = (TextView) view.findViewById(R.id.tv_affirm);
		TextView tv_dismiss = (TextView) view.findViewById(R.id.tv_dismiss);
		tv_affirm.setOnClickListener(this);
		tv_dismiss.setOnClickListener(this);
	}

	@Override
	public int getViewId() {
		return R.layout.pop_renzheng;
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
