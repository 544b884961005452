/*
 * Sends a greeting with a caller-supplied title on behalf of the logged-in user, and loads that
 * user's own profile for the HelloView. Both requests encrypt a parameter map keyed by the current
 * user's id through GeneralUtil.encryptParams and send it as the "args" field. Only sayHello shows
 * a loading dialog.
 */
package zykj.com.jinqingliao.presenter;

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
import zykj.com.jinqingliao.view.HelloView;

public class HelloPresenter extends BasePresenter<HelloView<List<String>>> {
    public void sayHello(View view, String title) {
        Map<String, Object> params = new HashMap<>();
        // title is sent as given. The dialog opens only after the encrypted arguments are built,
        // and the returned strings go to successSayHello.
        params.put("userid", BaseApp.getModel().getId());
        params.put("title", title);
        String args = GeneralUtil.encryptParams(params);
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("args", args);
        this.view.showDialog();
        HttpUtils.sayHello(new SubscriberRes<List<String>>(view) {
            @Override
            public void onSuccess(List<String> stringList) {
                HelloPresenter.this.view.dismissDialog();
                HelloPresenter.this.view.successSayHello(stringList);
            }

            @Override
            public void completeDialog() {
                HelloPresenter.this.view.dismissDialog();
            }
        }, requestParams);
    }

    //加载我的用户信息
    public void getUserInfo(View view) {
        Map<String, Object> params = new HashMap<>();
        params.put("userid", BaseApp.getModel().getId());
        String args = GeneralUtil.encryptParams(params);
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("args", args);
        HttpUtils.selUserinfo(new SubscriberRes<UserInfoBean>(view) {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                // A null profile leads to a toast instead of a call to model().
                if (userInfoBean != null) {
                    HelloPresenter.this.view.model(userInfoBean);
                } else
                    ToolsUtils.toast(HelloPresenter.this.view.getContext(), "未加载到数据");
            }

            @Override
            public void completeDialog() {

            }
        }, requestParams);
    }
}
