/*
 * Loads the logged-in user's profile for an EntityView and sends status changes, each as an
 * encrypted "args" request carrying the user id.
 */
package zykj.com.jinqingliao.presenter;

import android.view.View;

import java.util.HashMap;
import java.util.List;

import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.beans.UserInfoBean;
import zykj.com.jinqingliao.network.HttpUtils;
import zykj.com.jinqingliao.network.SubscriberRes;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.utils.ToolsUtils;
import zykj.com.jinqingliao.view.EntityView;

/**
 * 我的
 */
public class MyPresenter extends BasePresenter<EntityView<UserInfoBean>> {


    /**
     * No dialog is shown around this request, so completeDialog has nothing to dismiss and stays
     * empty.
     */
    public void getUserInfo(final View view) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("userid", BaseApp.getModel().getId());
        String args = GeneralUtil.encryptParams(data);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);

        HttpUtils.selUserinfo(new SubscriberRes<UserInfoBean>(view) {
            @Override
            public void onSuccess(UserInfoBean bean) {
                // A null body shows the "no data loaded" toast instead of calling model with null.
                if (bean != null) {
                    MyPresenter.this.view.model(bean);
                } else {
                    ToolsUtils.toast(MyPresenter.this.view.getContext(), "未加载到数据");
                }
            }

            @Override
            public void completeDialog() {

            }

        }, params);
    }

    /**
     * 设置状态，结果不处理
     *
     * @param view
     * @param type
     * @param state
     */
    public void setStatus(final View view, int type, int state) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("userid", BaseApp.getModel().getId());
        // type and state are sent as given, with no range check here.
        data.put("type", type);
        data.put("state", state);
        String args = GeneralUtil.encryptParams(data);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);

        // Both callbacks are empty, so neither success nor completion reaches the view.
        HttpUtils.setStatus(new SubscriberRes<List<String>>(view) {
            @Override
            public void onSuccess(List<String> list) {

            }

            @Override
            public void completeDialog() {

            }


        }, params);
    }
}
