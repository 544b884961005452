/*
 * Handles system notifications: fetching the list, deleting one entry and clearing the unread
 * count. Requests carry the logged-in user id, except delete, which sends only the notification
 * id. Each request encrypts its fields into one "args" parameter. Only getList shows a loading
 * dialog. delete confirms with a toast, and clearSysNum leaves the reply unhandled.
 */
package zykj.com.jinqingliao.presenter;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.List;

import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.beans.NotifyBean;
import zykj.com.jinqingliao.network.HttpUtils;
import zykj.com.jinqingliao.network.SubscriberRes;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.view.NotifyView;

public class NotifyPresenter extends BasePresenter<NotifyView<NotifyBean>> {
    public void getList(final View view, int page, int type) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("userid", BaseApp.getModel().getId());
        String args = GeneralUtil.encryptParams(data);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);
        // Closed either in onSuccess or in completeDialog.
        this.view.showDialog();

        //系统通知

        HttpUtils.getSysNotify(new SubscriberRes<List<NotifyBean>>(view) {
            @Override
            public void onSuccess(List<NotifyBean> list) {
                NotifyPresenter.this.view.dismissDialog();
                // The NotifyBean list is handed over as received, with no empty check.
                NotifyPresenter.this.view.successInfo(list);
            }

            @Override
            public void completeDialog() {
                NotifyPresenter.this.view.dismissDialog();
            }

        }, params);
    }

    /**
     * 删除
     *
     * @param view
     * @param id
     */
    public void delete(final View view, int id, Context context) {
        HashMap<String, Object> data = new HashMap<>();
        // Only the notification id is sent, with no user id.
        data.put("id", id);
        String args = GeneralUtil.encryptParams(data);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);
        HttpUtils.deleteSys(new SubscriberRes<String>(view) {

            @Override
            public void onSuccess(String s) {
                // The toast uses the Context passed to delete. The view is not updated here, so
                // removing the entry from the screen is up to the caller.
                NotifyPresenter.this.toast(context, "已删除");
            }

            @Override
            public void completeDialog() {

            }


        }, params);
    }

    /**
     * 清除消息数字提醒
     *
     * @param view
     */
    public void clearSysNum(final View view) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("userid", BaseApp.getModel().getId());
        String args = GeneralUtil.encryptParams(data);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);
        // Both callbacks are empty, so the result never reaches the view.
        HttpUtils.clearSysNum(new SubscriberRes<String>(view) {

            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void completeDialog() {

            }
        }, params);
    }
}
