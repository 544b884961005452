/*
 * Assembles the same payment fields as MoneyPresenter.pay into an encrypted "args" map for the
 * logged-in user and shows the view's loading dialog.
 */
package zykj.com.jinqingliao.presenter;

import android.view.View;

import java.util.HashMap;
import java.util.List;

import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.beans.MoneyBean;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.view.RankView;

public class PayPresenter extends BasePresenter<RankView<List<MoneyBean>>> {
    public void pay(final View view, String user, String type, String remark, String buy_vaile, String price, String payment, String buy_vaile3) {

        HashMap<String, Object> data = new HashMap<>();
        data.put("userid", BaseApp.getModel().getId());
        data.put("other_id", user);
        data.put("type", type);
        data.put("remark", remark);
        // Unlike MoneyPresenter.pay, num and buy_talk_money are put in even when null or empty.
        data.put("num", buy_vaile);
        data.put("price", price);
        data.put("payment", payment);
        data.put("buy_talk_money", buy_vaile3);


        // Only params carries the encrypted values onward; data is not used after this call.
        String args = GeneralUtil.encryptParams(data);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);
        this.view.showDialog();
        this.view.showDialog();

    }
}
