/*
 * Supports a withdrawal screen through a WithdrawView: it reads the current user's info and
 * submits a withdrawal amount. Both methods encode their map with GeneralUtil.encryptParams into
 * an "args" entry before calling HttpUtils. Neither method calls showDialog, yet getUserInfo's
 * completeDialog dismisses the view's dialog while requestWithdraw's is empty.
 */
package zykj.com.jinqingliao.presenter;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.beans.UserInfoBean;
import zykj.com.jinqingliao.network.HttpUtils;
import zykj.com.jinqingliao.network.SubscriberRes;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.utils.ToolsUtils;
import zykj.com.jinqingliao.view.WithdrawView;

public class WithdrawPresenter extends BasePresenter<WithdrawView<UserInfoBean>> {
    Context context;

    public WithdrawPresenter(Context context) {
        this.context = context;
    }

    public void getUserInfo(View btn) {
        Map params = new HashMap();
        params.put("userid", BaseApp.getModel().getId());
        String args = GeneralUtil.encryptParams(params);
        Map<String, Object> loginMap = new HashMap<>();
        loginMap.put("args", args);
        HttpUtils.selUserinfo(new SubscriberRes<UserInfoBean>(btn) {
            @Override
            public void onSuccess(UserInfoBean data) {
                // A non-null bean goes to view.successInfo, and null shows the no-data toast
                // instead.
                if (data != null) {
                    view.successInfo(data);
                } else {
                    ToolsUtils.toast(view.getContext(), "未加载到数据");
                }
            }

            @Override
            public void completeDialog() {
                view.dismissDialog();
            }
        }, loginMap);
    }

    /**
     * count is sent unparsed under the key talk_money along with the current user's id, and the
     * reply list is forwarded to view.successW.
     */
    public void requestWithdraw(View btn, String count) {
        Map params = new HashMap();
        params.put("userid", BaseApp.getModel().getId());
        params.put("talk_money", count);
        String args = GeneralUtil.encryptParams(params);
        Map<String, Object> loginMap = new HashMap<>();
        loginMap.put("args", args);
        HttpUtils.requestWithdraw(new SubscriberRes<List<String>>(btn) {
            @Override
            public void onSuccess(List<String> data) {
                view.successW(data);
            }

            @Override
            public void completeDialog() {

            }
        }, loginMap);
    }
}
