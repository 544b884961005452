/*
 * Loads recharge options and starts payments for the logged-in user. get_recharge sends no
 * parameters and shows the MoneyBean list, or a toast when it is empty. pay encrypts the order
 * fields into one "args" parameter and picks the endpoint by payment code. Code "1" uses
 * HttpUtils.pay, whose String result goes to successGet. Code "2" uses pay_wx, whose WXBean goes
 * to successWxGet.
 */
package zykj.com.jinqingliao.presenter;

import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.List;

import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.beans.MoneyBean;
import zykj.com.jinqingliao.beans.WXBean;
import zykj.com.jinqingliao.network.HttpUtils;
import zykj.com.jinqingliao.network.SubscriberRes;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.utils.ToolsUtils;
import zykj.com.jinqingliao.view.MoneyView;

public class MoneyPresenter extends BasePresenter<MoneyView<List<MoneyBean>>> {

    public void get_recharge(View view) {
        this.view.showDialog();
        HttpUtils.get_recharge(new SubscriberRes<List<MoneyBean>>(view) {
            @Override
            public void onSuccess(List<MoneyBean> list) {
                MoneyPresenter.this.view.dismissDialog();
                // An empty list shows the "no data loaded" toast instead of calling successGet.
                if (list.size() > 0) {
                    MoneyPresenter.this.view.successGet(list);
                } else {
                    ToolsUtils.toast(MoneyPresenter.this.view.getContext(), "未加载到数据");
                }
            }

            @Override
            public void completeDialog() {
                MoneyPresenter.this.view.dismissDialog();
            }

        }, null);
    }

    public void pay(final View view, String user, String type, String remark, String buy_vaile, String price, String payment, String buy_vaile3) {

        HashMap<String, Object> data = new HashMap<>();
        data.put("userid", BaseApp.getModel().getId());
        data.put("other_id", user);
        data.put("type", type);
        data.put("remark", remark);

        // num and buy_talk_money are optional and are left out when null or empty; other_id, type,
        // remark, price and payment are put in as given.
        if (!TextUtils.isEmpty(buy_vaile)) {
            data.put("num", buy_vaile);
        }

        data.put("price", price);
        data.put("payment", payment);

        if (!TextUtils.isEmpty(buy_vaile3)) {
            data.put("buy_talk_money", buy_vaile3);
        }

        String args = GeneralUtil.encryptParams(data);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);

        this.view.showDialog();

        // payment must not be null, since equals is called on it; only "1" and "2" lead to a
        // request.
        if (payment.equals("1")) {
            HttpUtils.pay(new SubscriberRes<String>(view) {
                @Override
                public void onSuccess(String sb) {
                    MoneyPresenter.this.view.dismissDialog();
                    MoneyPresenter.this.view.successGet(sb);
                }

                @Override
                public void completeDialog() {
                    MoneyPresenter.this.view.dismissDialog();
                }

            }, params);
        } else if (payment.equals("2")) {//微信支付
            HttpUtils.pay_wx(new SubscriberRes<WXBean>(view) {
                @Override
                public void onSuccess(WXBean sb) {
                    MoneyPresenter.this.view.dismissDialog();
                    MoneyPresenter.this.view.successWxGet(sb);
                }

                @Override
                public void completeDialog() {
                    MoneyPresenter.this.view.dismissDialog();
                }
            }, params);
        }
    }
}
