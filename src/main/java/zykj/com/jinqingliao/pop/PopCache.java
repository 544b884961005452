/*
 * Confirm popup on the settings page for clearing the app cache. Confirming shows a progress
 * dialog, asks CacheDataManager to clear all cache, and posts a delayed message. When that message
 * arrives, the handler shows a success toast and closes both the dialog and the popup. The dismiss
 * button closes only the popup.
 */
package zykj.com.jinqingliao.pop;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.activity.SettingActivity;
import zykj.com.jinqingliao.base.BasePopupWindow;
import zykj.com.jinqingliao.manager.CacheDataManager;

/**
 * @explain 设置页面的清除缓存
 */
public class PopCache extends BasePopupWindow {

    private SettingActivity mActivity;
    private ProgressDialog mDialog;

    public PopCache(Activity activity) {
        super(activity);
        // The cast means this popup can only be built from a SettingActivity; passing any other
        // Activity throws ClassCastException here.
        mActivity = (SettingActivity) activity;
        dismissPop();
        TextView tv_affirm =  view.findViewById(R.id.tv_affirm);
        TextView tv_dismiss =  view.findViewById(R.id.tv_dismiss);
        tv_affirm.setOnClickListener(this);
        tv_dismiss.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_affirm:
                // mDialog is set only on this path, and the handler dismisses it, so the handler's
                // message must come after this click.
                mDialog = ProgressDialog.show(mActivity, "", "清除中...");
                // Any exception from the size lookup is caught and printed so that clearing still
                // runs.
                try {
                    CacheDataManager.getTotalCacheSize(mActivity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                CacheDataManager.clearAllCache(mActivity);
                // The success message arrives 1500 ms later, so the progress dialog stays up at
                // least that long however quickly clearing ends; the message code 0 is not checked
                // by handleMessage.
                mHandler.sendEmptyMessageDelayed(0, 1500);
                break;
            case R.id.tv_dismiss:
                dismiss();
                break;
        }
    }

    /**
     * Handles the delayed message on the thread that created the popup: it reports success, closes
     * the progress dialog, then dismisses the popup.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Toast.makeText(mActivity, "清除成功", Toast.LENGTH_SHORT).show();
            mDialog.dismiss();
            dismiss();
        }
    };

    @Override
    public int getViewId() {
        return R.layout.pop_cache;
    }

}
