/*
 * Lists the logged-in user's system reminders, deletes one reminder by id, and clears a per-user
 * count on the server. Each call packs its fields through GeneralUtil.encryptParams into one
 * "args" entry. None of the three calls showDialog or dismissDialog on the view; their
 * completeDialog callbacks are empty.
 */
package zykj.com.jinqingliao.presenter;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.beans.NotifyBean;
import zykj.com.jinqingliao.network.HttpUtils;
import zykj.com.jinqingliao.network.SubscriberRes;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.view.NotifyView;

public class ReminderPresenter extends BasePresenter<NotifyView<NotifyBean>> {

    /**
     * Only the user id goes into the request, and the returned list is passed to view.successInfo
     * without an emptiness check.
     */
    public void getList(View dialog, int page, int size) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", BaseApp.getModel().getId());

        String args = GeneralUtil.encryptParams(map);
        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("args", args);
        HttpUtils.getSysRemind(new SubscriberRes<List<NotifyBean>>(dialog) {
            @Override
            public void onSuccess(List<NotifyBean> data) {
                view.successInfo(data);
            }

            @Override
            public void completeDialog() {

            }
        }, parameter);
    }

    public void delete(View dialog, int id, Context context) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);

        String args = GeneralUtil.encryptParams(map);
        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("args", args);
        // Success only raises a toast. The view is not told which id went, so taking the item off
        // the screen is left to the caller.
        HttpUtils.deleteSys(new SubscriberRes<String>(dialog) {
            @Override
            public void onSuccess(String data) {
                toast(context, "已删除");

            }

            @Override
            public void completeDialog() {

            }
        }, parameter);
    }

    public void clearPerNum(View dialog) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", BaseApp.getModel().getId());
        String args = GeneralUtil.encryptParams(map);
        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("args", args);
        // Neither callback touches the view, so the effect of this call is on the server only.
        HttpUtils.clearPerNum(new SubscriberRes<String>(dialog) {
            @Override
            public void completeDialog() {

            }

            @Override
            public void onSuccess(String data) {

            }
        }, parameter);
    }
}
