/*
 * Searches users by keyword with paging, and separately loads the logged-in user's own profile,
 * both for a UserView. The search result reaches the view through successInfo and the profile
 * through model. Neither call shows or dismisses a dialog on the view.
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
import zykj.com.jinqingliao.view.UserView;

public class SearchPresenter extends BasePresenter<UserView<List<UserInfoBean>>> {
    /**
     * Stored by the constructor. The toasts in this class use view.getContext() rather than this
     * field.
     */
    private Context context;

    public SearchPresenter(Context context) {
        this.context = context;
    }

    /**
     * keywords is sent exactly as given, together with page and size. The resulting list goes to
     * successInfo even when it is empty.
     */
    public void searchUser(View dialog, int page, int size, String keywords) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        map.put("keywords", keywords);

        String args = GeneralUtil.encryptParams(map);
        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("args", args);
        HttpUtils.searchUser(new SubscriberRes<List<UserInfoBean>>(dialog) {
            @Override
            public void onSuccess(List<UserInfoBean> data) {
                view.successInfo(data);
            }

            @Override
            public void completeDialog() {

            }
        }, parameter);
    }

    public void getUserInfo(View dialog) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", BaseApp.getModel().getId());
        String args = GeneralUtil.encryptParams(map);
        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("args", args);
        HttpUtils.selUserinfo(new SubscriberRes<UserInfoBean>(dialog) {
            @Override
            public void onSuccess(UserInfoBean data) {
                // A null profile gives a toast instead of a call to view.model, so the view keeps
                // whatever it showed before.
                if (data != null) {
                    view.model(data);
                } else {
                    ToolsUtils.toast(view.getContext(), "未加载到数据");
                }
            }

            @Override
            public void completeDialog() {

            }
        }, parameter);
    }
}
