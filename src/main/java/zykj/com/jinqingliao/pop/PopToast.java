/*
 * Message-only popup built on BasesPopupWindow. It shows the given text in tv_des and has no click
 * handling. Its constructor resets the host activity window to full opacity.
 */
package zykj.com.jinqingliao.pop;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.TextView;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BasesPopupWindow;

public class PopToast extends BasesPopupWindow {
	

	public PopToast(Activity context, String msg) {
		super(context);
		backgroundAlpha(1.0f);
		TextView tv_des = (TextView) view.findViewById(R.id.tv_des);
		tv_des.setText(msg);
	}

	/**
	 * Writes alpha into the activity window's LayoutParams, so it affects the whole window, not
	 * just this popup. Android expects values from 0 to 1, and the 1.0f passed above means fully
	 * opaque.
	 */
	private void backgroundAlpha(float bgAlpha) { 
		WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes(); 
		lp.alpha = bgAlpha; 
		mActivity.getWindow().setAttributes(lp); 
	}
	@Override
	public int getViewId() {
		return R.layout.pop_toast;
	}
}
