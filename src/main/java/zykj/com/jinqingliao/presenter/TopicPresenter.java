/*
 * Loads the general topic list, loads the current user's chosen topics and saves a new choice,
 * each wrapped in the view's progress dialog. showDialog is called before the HttpUtils request,
 * and both onSuccess and completeDialog call dismissDialog. getTopic sends null instead of an args
 * map, while the other two pass the user id through GeneralUtil.encryptParams as the single "args"
 * entry.
 */
package zykj.com.jinqingliao.presenter;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.network.HttpUtils;
import zykj.com.jinqingliao.network.SubscriberRes;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.view.TopicView;

public class TopicPresenter extends BasePresenter<TopicView<List<String>>> {
    private Context context;

    public TopicPresenter(Context context) {
        this.context = context;
    }

    /**
     * Takes no user parameters, and the received list goes straight to view.successTopic once the
     * dialog is dismissed.
     */
    public void getTopic(View btn) {
        view.showDialog();
        HttpUtils.getTopic(new SubscriberRes<List<String>>(btn) {
            @Override
            public void onSuccess(List<String> data) {
                view.dismissDialog();
                view.successTopic(data);
            }

            @Override
            public void completeDialog() {
                // Dismissing here as well as in onSuccess closes the dialog opened before the
                // request on this path too.
                view.dismissDialog();
            }
        }, null);
    }

    /**
     * The current user's topics arrive as a list of strings and are handed to
     * view.successPersonalTopic.
     */
    public void getPersonalTopic(View btn) {
        Map params = new HashMap();
        params.put("userid", BaseApp.getModel().getId());
        String args = GeneralUtil.encryptParams(params);
        Map<String, Object> loginMap = new HashMap<>();
        loginMap.put("args", args);
        view.showDialog();
        HttpUtils.getPersonalTopic(new SubscriberRes<List<String>>(btn) {
            @Override
            public void onSuccess(List<String> data) {
                view.dismissDialog();
                view.successPersonalTopic(data);
            }

            @Override
            public void completeDialog() {
                view.dismissDialog();
            }
        }, loginMap);
    }

    /**
     * Stores type under the key chat_type for the current user. The reply list is not read, so
     * success only closes the dialog.
     */
    public void setPersonalTopic(View btn, String type) {
        Map params = new HashMap();
        params.put("userid", BaseApp.getModel().getId());
        params.put("chat_type", type);
        String args = GeneralUtil.encryptParams(params);
        Map<String, Object> loginMap = new HashMap<>();
        loginMap.put("args", args);
        view.showDialog();
        HttpUtils.setPersonalTopic(new SubscriberRes<List<String>>(btn) {
            @Override
            public void onSuccess(List<String> data) {
                view.dismissDialog();
            }

            @Override
            public void completeDialog() {
                view.dismissDialog();
            }
        }, loginMap);
    }
}
