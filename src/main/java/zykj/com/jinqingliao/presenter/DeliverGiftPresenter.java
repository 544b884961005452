/*
 * Backs the gift-sending screen with two requests: loading the logged-in user's own profile and
 * sending a gift to another user. Both encrypt a parameter map keyed by the current user's id
 * through GeneralUtil.encryptParams and send it as the single "args" field. The reply is then
 * forwarded to the DeliverView held in the inherited view field. The code follows the matching
 * ChatPresenter methods, except that the profile goes to model() rather than successMy. Neither
 * request shows a loading dialog.
 */
package zykj.com.jinqingliao.presenter;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.beans.OtherInfoBean;
import zykj.com.jinqingliao.beans.UserInfoBean;
import zykj.com.jinqingliao.network.HttpUtils;
import zykj.com.jinqingliao.network.SubscriberRes;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.utils.ToolsUtils;
import zykj.com.jinqingliao.view.DeliverView;

public class DeliverGiftPresenter extends BasePresenter<DeliverView<OtherInfoBean>> {

    Context context;

    public DeliverGiftPresenter(Context context) {
        this.context = context;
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
                // On a null profile only a toast is shown and model is not called.
                if (userInfoBean != null) {
                    DeliverGiftPresenter.this.view.model(userInfoBean);
                } else
                    ToolsUtils.toast(DeliverGiftPresenter.this.view.getContext(), "未加载到数据");
            }

            @Override
            public void completeDialog() {

            }
        }, requestParams);
    }

    //送礼物
    public void deliverGift(View view, String other_id, String belong_id, String num, String price) {
        // Every gift field is a caller-supplied string with no validation here. other_id and
        // belong_id are sent under separate keys.
        Map<String, Object> params = new HashMap<>();
        params.put("userid", BaseApp.getModel().getId());
        params.put("other_id", other_id);
        params.put("belong_id", belong_id);
        params.put("num", num);
        params.put("price", price);
        String args = GeneralUtil.encryptParams(params);
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("args", args);
        HttpUtils.deliverGift(new SubscriberRes<String>(view) {
            @Override
            public void onSuccess(String string) {
                DeliverGiftPresenter.this.view.successGive(string);
            }

            @Override
            public void completeDialog() {

            }
        }, requestParams);
    }
}
