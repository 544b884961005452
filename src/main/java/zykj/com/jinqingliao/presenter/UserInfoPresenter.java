/*
 * Backs a screen about another user through a UserInfoView. It loads that user's OtherInfoBean,
 * adds them as a friend, adds them to or removes them from a blacklist, and reloads the current
 * user's own info. Every method builds a map holding the current user's id plus the target, passes
 * it through GeneralUtil.encryptParams, and sends the result as the lone "args" entry to the
 * matching HttpUtils call. Each reply goes to its own view callback. None of these methods shows
 * or dismisses a dialog, so every completeDialog override is empty.
 */
package zykj.com.jinqingliao.presenter;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.beans.OtherInfoBean;
import zykj.com.jinqingliao.beans.UserInfoBean;
import zykj.com.jinqingliao.network.HttpUtils;
import zykj.com.jinqingliao.network.SubscriberRes;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.utils.ToolsUtils;
import zykj.com.jinqingliao.view.UserInfoView;

public class UserInfoPresenter extends BasePresenter<UserInfoView<OtherInfoBean>> {
    Context context;

    public UserInfoPresenter(Context context) {
        this.context = context;
    }

    /**
     * ids is sent under the key other_id, and the OtherInfoBean reply is handed to
     * view.successInfo without inspection.
     */
    public void getUserInfo(View btn, String ids) {
        Map params = new HashMap();
        params.put("userid", BaseApp.getModel().getId());
        params.put("other_id", ids);
        String args = GeneralUtil.encryptParams(params);
        Map<String, Object> loginMap = new HashMap<>();
        loginMap.put("args", args);
        HttpUtils.getUserInfo(new SubscriberRes<OtherInfoBean>(btn) {
            @Override
            public void onSuccess(OtherInfoBean data) {
                view.successInfo(data);
            }

            @Override
            public void completeDialog() {
            }
        }, loginMap);
    }

    /**
     * Uses the same other_id key as getUserInfo, and the reply list goes to view.successAdd.
     */
    public void addFriend(View btn, String ids) {
        Map params = new HashMap();
        params.put("userid", BaseApp.getModel().getId());
        params.put("other_id", ids);
        String args = GeneralUtil.encryptParams(params);
        Map<String, Object> loginMap = new HashMap<>();
        loginMap.put("args", args);
        HttpUtils.addFriend(new SubscriberRes<List<String>>(btn) {
            @Override
            public void onSuccess(List<String> data) {
                view.successAdd(data);
            }

            @Override
            public void completeDialog() {

            }
        }, loginMap);
    }

    /**
     * Unlike addFriend, the target is sent under the key ids rather than other_id, and
     * removeBlacklist uses the same key.
     */
    public void addBlacklist(View btn, String ids) {
        Map params = new HashMap();
        params.put("userid", BaseApp.getModel().getId());
        params.put("ids", ids);
        String args = GeneralUtil.encryptParams(params);
        Map<String, Object> loginMap = new HashMap<>();
        loginMap.put("args", args);
        HttpUtils.addBlacklist(new SubscriberRes<List<String>>(btn) {
            @Override
            public void onSuccess(List<String> data) {
                view.successAddList(data);
            }

            @Override
            public void completeDialog() {

            }
        }, loginMap);
    }

    /**
     * Mirrors addBlacklist with the same two keys, and reports through view.successRemoveList
     * instead.
     */
    public void removeBlacklist(View btn, String ids) {
        Map params = new HashMap();
        params.put("userid", BaseApp.getModel().getId());
        params.put("ids", ids);
        String args = GeneralUtil.encryptParams(params);
        Map<String, Object> loginMap = new HashMap<>();
        loginMap.put("args", args);
        HttpUtils.removeBlacklist(new SubscriberRes<List<String>>(btn) {
            @Override
            public void onSuccess(List<String> data) {
                view.successRemoveList(data);
            }

            @Override
            public void completeDialog() {

            }
        }, loginMap);
    }

    /**
     * This overload has no target, so it fetches the current user's own info. A non-null bean goes
     * to view.model, and null shows the no-data toast.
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
}
