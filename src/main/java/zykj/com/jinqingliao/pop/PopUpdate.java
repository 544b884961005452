/*
 * Single-button popup built on the pop_update layout, meant to be opened from SettingActivity. Its
 * one affirm button only closes the popup and does not call any listener.
 */
package zykj.com.jinqingliao.pop;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.TextView;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.activity.SettingActivity;
import zykj.com.jinqingliao.base.BasePopupWindow;

public class PopUpdate extends BasePopupWindow {

	private ProgressDialog mDialog;
	private SettingActivity mActivity;

	public PopUpdate(Activity context) {
		super(context);
		// The cast requires the context to be a SettingActivity. Passing any other Activity throws
		// ClassCastException while the popup is being constructed.
		mActivity = (SettingActivity) context;
		dismissPop();
		TextView tv_affirm = (TextView) view.findViewById(R.id.tv_affirm);
		tv_affirm.setOnClickListener(this);
	}

	@Override
	public int getViewId() {
		return R.layout.pop_update;
	}
	
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.tv_affirm:
			dismiss();
			break;
		}
	}
}
