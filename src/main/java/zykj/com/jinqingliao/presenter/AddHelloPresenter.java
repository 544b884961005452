/*
 * Sends a title for the current user through HttpUtils.sayHello and passes the returned string
 * list to the HelloView.
 */
package zykj.com.jinqingliao.presenter;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.List;

import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.network.HttpUtils;
import zykj.com.jinqingliao.network.SubscriberRes;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.view.HelloView;

public class AddHelloPresenter extends BasePresenter<HelloView<List<String>>> {
    Context context;

    public AddHelloPresenter(Context context) {
        this.context = context;

    }

    /**
     * Posts the encrypted user id and title as the args field; only success reaches the view,
     * through successSayHello, and completeDialog does nothing.
     */
    public void getUserInfo(View view, String title) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", BaseApp.getModel().getId());
        map.put("title", title);
        String parmas = GeneralUtil.encryptParams(map);

        HashMap<String, Object> params = new HashMap<>();
        params.put("args", parmas);

        SubscriberRes<List<String>> subscriber = new SubscriberRes<List<String>>(view) {
            @Override
            public void completeDialog() {

            }

            @Override
            public void onSuccess(List<String> string) {
                AddHelloPresenter.this.view.successSayHello(string);
            }
        };

        HttpUtils.sayHello(subscriber, params);
    }
}
