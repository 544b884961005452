/*
 * Quit confirmation popup with a cancel button and a confirm button. Confirm sends an empty string
 * to mClickListener and closes the popup, while cancel only closes it.
 */
package zykj.com.jinqingliao.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BasePopupWindow;

public class PopQuit extends BasePopupWindow {

	
	public PopQuit(Activity context, String message) {
		super(context);
		
		// The cancel button is the view with id tv_reset, so onClick matches that id for the
		// cancel path.
		TextView mTv_quxiao = (TextView) view.findViewById(R.id.tv_reset);
		TextView mTv_dialog = (TextView) view.findViewById(R.id.tv_affirm);
		mTv_quxiao.setOnClickListener(this);
		mTv_dialog.setOnClickListener(this);
		
	}
	@Override
	public int getViewId() {
		return R.layout.pop_quit;
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.tv_affirm:
			mClickListener.onClickListener("");
			dismiss();
			break;
		case R.id.tv_reset:
			dismiss();
			break;
		}
	}
}
