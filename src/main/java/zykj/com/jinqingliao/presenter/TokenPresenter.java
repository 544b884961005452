/*
 * Sends four requests about user state for the attached TokenView, and all are built the same way:
 * a parameter map goes through GeneralUtil.encryptParams, and the returned string becomes the
 * single "args" entry passed to an HttpUtils call with a SubscriberRes callback. getToken,
 * getUserInfo and onlineTime use the current user's id from BaseApp.getModel(), while isOnLine
 * takes the user id and type from its caller. None of these requests shows a dialog, so each
 * completeDialog override is empty.
 */
package zykj.com.jinqingliao.presenter;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.beans.TokenBean;
import zykj.com.jinqingliao.beans.UserInfoBean;
import zykj.com.jinqingliao.network.HttpUtils;
import zykj.com.jinqingliao.network.SubscriberRes;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.utils.ToolsUtils;
import zykj.com.jinqingliao.view.TokenView;

public class TokenPresenter extends BasePresenter<TokenView<TokenBean>> {
    private Context context;

    public TokenPresenter(Context context) {
        this.context = context;
    }

    /**
     * The TokenBean reply is forwarded unchanged to view.successToken.
     */
    public void getToken(View btn) {
        Map params = new HashMap();
        params.put("userid", BaseApp.getModel().getId());
        String args = GeneralUtil.encryptParams(params);
        Map<String, Object> loginMap = new HashMap<>();
        loginMap.put("args", args);
        HttpUtils.getToken(new SubscriberRes<TokenBean>(btn) {
            @Override
            public void onSuccess(TokenBean data) {
                view.successToken(data);
            }

            @Override
            public void completeDialog() {

            }
        }, loginMap);
    }

    /**
     * A non-null UserInfoBean goes to view.model, while null shows a fixed no-data toast on the
     * view's context.
     */
    public void getUserInfo(View btn) {
        Map params = new HashMap();
        params.put("userid", BaseApp.getModel().getId());
        String args = GeneralUtil.encryptParams(params);
        Map<String, Object> loginMap = new HashMap<>();
        loginMap.put("args", args);
        HttpUtils.selUserinfo(new SubscriberRes<UserInfoBean>(btn) {
            @Override
            public void onSuccess(UserInfoBean data) {
                if (data != null) {
                    view.model(data);
                } else {
                    ToolsUtils.toast(view.getContext(), "未加载到数据");
                }

            }

            @Override
            public void completeDialog() {

            }
        }, loginMap);
    }

    /**
     * The target user is ids, not the logged-in user. A null reply shows the no-data toast, and a
     * non-null list is not passed to the view.
     */
    public void isOnLine(View btn, int type, int ids) {
        Map params = new HashMap();
        params.put("userid", ids);
        params.put("type", type);
        String args = GeneralUtil.encryptParams(params);
        Map<String, Object> loginMap = new HashMap<>();
        loginMap.put("args", args);
        HttpUtils.isOnLine(new SubscriberRes<List<String>>(btn) {
            @Override
            public void onSuccess(List<String> data) {
                if (data == null) {
                    ToolsUtils.toast(view.getContext(), "未加载到数据");
                }
            }

            @Override
            public void completeDialog() {

            }
        }, loginMap);
    }

    public void onlineTime(View btn) {
        Map params = new HashMap();
        params.put("userid", BaseApp.getModel().getId());
        // Seconds since the epoch. The long division by 1000 already truncates, so
        // 1,700,000,123,456 ms gives 1,700,000,123, and Math.floor leaves that value unchanged.
        long time = (long) Math.floor(System.currentTimeMillis() / 1000);
        // Sent as out_time alongside the user id, and the reply list is not read by onSuccess.
        params.put("out_time", time);
        String args = GeneralUtil.encryptParams(params);
        Map<String, Object> loginMap = new HashMap<>();
        loginMap.put("args", args);
        HttpUtils.onlineTime(new SubscriberRes<List<String>>(btn) {
            @Override
            public void onSuccess(List<String> data) {

            }

            @Override
            public void completeDialog() {

            }
        }, loginMap);
    }
}
