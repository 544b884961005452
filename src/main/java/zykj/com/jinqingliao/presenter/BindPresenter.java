/*
 * Sends the user's Alipay binding details to the server and reports the result to a BindView.
 * bindAlipay packs the user id with the given name, account number and mobile into one encrypted
 * args value. It shows a dialog while the request runs, closes it on success or completion, and
 * passes the returned list to successBind.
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
import zykj.com.jinqingliao.view.BindView;

public class BindPresenter extends BasePresenter<BindView<List<String>>> {

    private Context context;

    public BindPresenter(Context context) {
        this.context = context;
    }

    /**
     *  绑定支付宝
     * Field: realname ,number, mobile,
     * 真实姓名realname, 支付宝账号number, 手机号mobile
     */
    public void bindAlipay(View v, String realname, String number,String mobile) {
        // Each argument goes into the map as given; null values are not filtered out here.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", BaseApp.getModel().getId());
        map.put("realname", realname);
        map.put("number", number);
        map.put("mobile", mobile);
        String args = GeneralUtil.encryptParams(map);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);
        view.showDialog();
        HttpUtils.bindAlipay(new SubscriberRes<List<String>>(v) {
            @Override
            public void onSuccess(List<String> t) {
                view.dismissDialog();
                view.successBind(t);
            }

            @Override
            public void completeDialog() {
                view.dismissDialog();
            }
        }, params);
    }


}
