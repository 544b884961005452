/*
 * Handles the daily check-in and share reporting for the logged-in user. Both methods send the
 * user id (plus a type for share) through GeneralUtil.encryptParams as one "args" entry. Each
 * shows the view's dialog before its request and dismisses it in both onSuccess and
 * completeDialog. Results go to successSign and successState.
 */
package zykj.com.jinqingliao.presenter;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.beans.NumBean;
import zykj.com.jinqingliao.beans.SignBean;
import zykj.com.jinqingliao.network.HttpUtils;
import zykj.com.jinqingliao.network.SubscriberRes;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.view.SignView;

public class SignPresenter extends BasePresenter<SignView<SignBean>> {

    public void sign(View dialog) {//签到
        Map<String, Object> map = new HashMap<>();
        map.put("userid", BaseApp.getModel().getId());
        String args = GeneralUtil.encryptParams(map);
        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("args", args);
        view.showDialog();
        HttpUtils.sign(new SubscriberRes<SignBean>(dialog) {
            @Override
            public void onSuccess(SignBean data) {
                view.dismissDialog();
                view.successSign(data);
            }

            @Override
            public void completeDialog() {
                view.dismissDialog();
            }
        }, parameter);

    }

    /**
     * type is passed as given, and the NumBean in the answer is handed to view.successState.
     */
    public void share(View dialog, int type) {//分享
        Map<String, Object> map = new HashMap<>();
        map.put("userid", BaseApp.getModel().getId());
        map.put("type", type);
        String args = GeneralUtil.encryptParams(map);
        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("args", args);
        view.showDialog();
        HttpUtils.share(new SubscriberRes<NumBean>(dialog) {
            @Override
            public void onSuccess(NumBean data) {
                view.dismissDialog();
                view.successState(data);

            }

            @Override
            public void completeDialog() {
                view.dismissDialog();
            }
        }, parameter);
    }
}
