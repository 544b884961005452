/*
 * Sends a report from the logged-in user about another user, with a title, and confirms it with a
 * toast. Although it extends ListPresenter, all of its work happens in report.
 */
package zykj.com.jinqingliao.presenter;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.beans.UserInfoBean;
import zykj.com.jinqingliao.network.HttpUtils;
import zykj.com.jinqingliao.network.SubscriberRes;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.view.ArrayView;

public class ReportPresenter extends ListPresenter<ArrayView<UserInfoBean>> {

    /**
     * Set once by the constructor and used for the success toast.
     */
    Context context;

    public ReportPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void getList(View dialog, int page, int size) {

    }

    /**
     * The view's dialog is shown before the request and dismissed in both onSuccess and
     * completeDialog. The returned list of strings is not read.
     */
    public void report(View dialog, String otherid, String title) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", BaseApp.getModel().getId());
        map.put("otherid", otherid);
        map.put("title", title);
        String args = GeneralUtil.encryptParams(map);
        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("args", args);

        view.showDialog();
        HttpUtils.report(new SubscriberRes<List<String>>(dialog) {
            @Override
            public void onSuccess(List<String> data) {
                view.dismissDialog();
                toast(context, "举报成功");
            }

            @Override
            public void completeDialog() {
                view.dismissDialog();
            }
        }, parameter);
    }
}
