/*
 * Action menu for a private chat that offers view, add or delete friend, blacklist toggle, clear,
 * warning and cancel. The constructor sets the friend and blacklist labels from its arguments.
 * onClick then reads those labels back to decide which code to send to mClickListener, so the
 * label text doubles as state.
 */
package zykj.com.jinqingliao.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BasePopupWindow;

public class PopPrivateChat extends BasePopupWindow {

	/**
	 * Both label views are kept as fields because onClick reads their current text to choose the
	 * action.
	 */
	private final TextView mTv_delete;
	private final TextView tv_blacklist;

	public PopPrivateChat(Activity activity, boolean isBlacklist, String is_friend) {
		super(activity);
		setAnimationStyle(R.style.popwin_anim_style);
		tv_blacklist = (TextView) view.findViewById(R.id.tv_blacklist);
		TextView tv_look = (TextView) view.findViewById(R.id.tv_look);
		mTv_delete = (TextView) view.findViewById(R.id.tv_delete);
		TextView tv_clear = (TextView) view.findViewById(R.id.tv_clear);
		TextView tv_warning = (TextView) view.findViewById(R.id.tv_warning);
		TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);

		tv_cancel.setOnClickListener(this);
		tv_look.setOnClickListener(this);
		mTv_delete.setOnClickListener(this);
		tv_clear.setOnClickListener(this);
		tv_warning.setOnClickListener(this);
		tv_blacklist.setOnClickListener(this);
		// Only the exact string "0" picks the add-friend label. Any other value, including null,
		// shows the delete-friend label.
		if("0".equals(is_friend)){
			mTv_delete.setText("添加好友");
		}else{
			mTv_delete.setText("删除好友");
		}

		if(isBlacklist){
			tv_blacklist.setText("移出黑名单");
		}else{
			tv_blacklist.setText("加入黑名单");
		}
	}

	@Override
	public int getViewId() {
		return R.layout.pop_private_chat;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.tv_cancel:
			dismiss();
			break;
		case R.id.tv_look:
			// The codes sent to the listener are "12" for view, "13" for clear and "2" for
			// warning, alongside "0" and "1" for the blacklist toggle.
			mClickListener.onClickListener("12");
			dismiss();
			break;
		case R.id.tv_blacklist:
			// The action follows the label set in the constructor: "加入黑名单" sends "0" and "移出黑名单"
			// sends "1". Any other text sends nothing and leaves the menu open.
			String trim = tv_blacklist.getText().toString().trim();
			if("加入黑名单".equals(trim)){
				mClickListener.onClickListener("0");
				dismiss();
			}else if("移出黑名单".equals(trim)){
				mClickListener.onClickListener("1");
				dismiss();
			}
			break;
		case R.id.tv_delete:
			// The listener is called twice on this path: first with "11", then with "add" or "del"
			// depending on the label. A listener that acts on "11" must also expect the second
			// call.
			mClickListener.onClickListener("11");
			String trim1 = mTv_delete.getText().toString().trim();
			if("添加好友".equals(trim1)){
				mClickListener.onClickListener("add");
				dismiss();
			}else if("删除好友".equals(trim1)){
				mClickListener.onClickListener("del");
				dismiss();
			}
			dismiss();
			break;
		case R.id.tv_clear:
			mClickListener.onClickListener("13");
			dismiss();
			break;
		case R.id.tv_warning:
			mClickListener.onClickListener("2");
			dismiss();
			break;
		}
	}
}
