/*
 * Loads another user's profile and sends that user a gift on behalf of the current user, reporting
 * to a UserView. Both requests follow one sequence: build the parameter map, pass it through
 * GeneralUtil.encryptParams into an "args" entry, call view.showDialog, then fire the HttpUtils
 * request. onSuccess dismisses the dialog before handing the result to the view, and
 * completeDialog dismisses it as well.
 */
package zykj.com.jinqingliao.presenter;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.beans.OtherInfoBean;
import zykj.com.jinqingliao.network.HttpUtils;
import zykj.com.jinqingliao.network.SubscriberRes;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.view.UserView;

public class UserPresenter extends BasePresenter<UserView<OtherInfoBean>> {
    Context context;

    public UserPresenter(Context context) {
        this.context = context;
    }

    /**
     * The target id travels as other_id next to the current user's id, and the OtherInfoBean goes
     * to view.successInfo.
     */
    public void getUserInfo(View btn, String ids) {
        Map params = new HashMap();
        params.put("userid", BaseApp.getModel().getId());
        params.put("other_id", ids);
        String args = GeneralUtil.encryptParams(params);
        Map<String, Object> loginMap = new HashMap<>();
        loginMap.put("args", args);
        view.showDialog();
        HttpUtils.getUserInfo(new SubscriberRes<OtherInfoBean>(btn) {
            @Override
            public void onSuccess(OtherInfoBean data) {
                view.dismissDialog();
                view.successInfo(data);
            }

            @Override
            public void completeDialog() {
                view.dismissDialog();
            }
        }, loginMap);
    }

    /**
     * gift_id is sent under the key belong_id. num and price are passed as the caller's strings
     * without parsing, and the String reply goes to view.successGive.
     */
    public void deliverGift(View btn, String other_id, String gift_id, String num, String price) {
        Map params = new HashMap();
        params.put("userid", BaseApp.getModel().getId());
        params.put("other_id", other_id);
        params.put("belong_id", gift_id);
        params.put("num", num);
        params.put("price", price);
        String args = GeneralUtil.encryptParams(params);
        Map<String, Object> map = new HashMap<>();
        map.put("args", args);
        view.showDialog();
        HttpUtils.deliverGift(new SubscriberRes<String>(btn) {
            @Override
            public void onSuccess(String data) {
                view.dismissDialog();
                view.successGive(data);
            }

            @Override
            public void completeDialog() {
                view.dismissDialog();
            }
        }, map);
    }
}
