/*
 * Loads VIP offers and starts payments for a MoneyView. get_vip sends only a type, while pay sends
 * the current user id with the order fields and picks one of two HttpUtils endpoints by the
 * payment code. Each request shows the view's dialog first and dismisses it in both onSuccess and
 * completeDialog. Unlike the other presenters here, this one has no constructor taking a Context.
 */
package zykj.com.jinqingliao.presenter;

import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.beans.VIPBean;
import zykj.com.jinqingliao.beans.WXBean;
import zykj.com.jinqingliao.network.HttpUtils;
import zykj.com.jinqingliao.network.SubscriberRes;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.utils.ToolsUtils;
import zykj.com.jinqingliao.view.MoneyView;

public class VipPresenter extends BasePresenter<MoneyView<List<VIPBean>>> {

    public void get_vip(View btn, int type) {
        Map params = new HashMap();
        params.put("type", type);
        String args = GeneralUtil.encryptParams(params);
        Map<String, Object> loginMap = new HashMap<>();
        loginMap.put("args", args);
        view.showDialog();
        HttpUtils.get_vip(new SubscriberRes<List<VIPBean>>(btn) {
            @Override
            public void onSuccess(List<VIPBean> data) {
                view.dismissDialog();
                // An empty list is treated like missing data: the no-data toast is shown and
                // successGet is not called.
                if (data.size() > 0) {
                    view.successGet(data);
                } else {
                    ToolsUtils.toast(view.getContext(), "未加载到数据");
                }
            }

            @Override
            public void completeDialog() {
                view.dismissDialog();
            }
        }, loginMap);
    }

    /**
     * other_id, type, remark, price and payment are always sent, and num and lowest are optional.
     */
    public void pay(View btn, String other_id, String type, String remark, String num, String price, String payment, String lowest) {
        Map params = new HashMap();
        params.put("userid", BaseApp.getModel().getId());
        params.put("other_id", other_id);
        params.put("type", type);
        params.put("remark", remark);
        // num and buy_talk_money are added only when their strings are non-empty.
        // TextUtils.isEmpty treats null and "" alike, so either value leaves the key out of the
        // request.
        if (!TextUtils.isEmpty(num)) {
            params.put("num", num);
        }
        params.put("price", price);
        params.put("payment", payment);
        if (!TextUtils.isEmpty(lowest)) {
            params.put("buy_talk_money", lowest);
        }
        String args = GeneralUtil.encryptParams(params);
        Map<String, Object> loginMap = new HashMap<>();
        loginMap.put("args", args);
        view.showDialog();
        // A payment of "1" calls HttpUtils.pay and passes its String reply to successGet. A
        // payment of "2" calls pay_wx and passes its WXBean to successWxGet. Only these two codes
        // send a request.
        if (payment.equals("1")) {
            HttpUtils.pay(new SubscriberRes<String>(btn) {
                @Override
                public void onSuccess(String data) {
                    view.dismissDialog();
                    view.successGet(data);
                }

                @Override
                public void completeDialog() {
                    view.dismissDialog();
                }
            }, loginMap);
        } else if (payment.equals("2")) {
            HttpUtils.pay_wx(new SubscriberRes<WXBean>(btn) {
                @Override
                public void onSuccess(WXBean data) {
                    view.dismissDialog();
                    view.successWxGet(data);
                }

                @Override
                public void completeDialog() {
                    view.dismissDialog();
                }
            }, loginMap);
        }
    }
}
