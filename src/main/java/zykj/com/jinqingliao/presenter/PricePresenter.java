/*
 * Sets one of the logged-in user's prices by type and notifies the view through successSet when
 * the reply arrives.
 */
package zykj.com.jinqingliao.presenter;

import android.view.View;

import java.util.HashMap;
import java.util.List;

import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.network.HttpUtils;
import zykj.com.jinqingliao.network.SubscriberRes;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.view.PriceView;

public class PricePresenter extends BasePresenter<PriceView<String>> {
    /**
     *
     * @param view
     * @param type
     * @param price
     */
    public void setPrice(final View view, int type, String price) {
        // The price stays a String and is encrypted together with the user id and type.
        HashMap<String, Object> data = new HashMap<>();
        data.put("userid", BaseApp.getModel().getId());
        data.put("type", type);
        data.put("price", price);
        String args = GeneralUtil.encryptParams(data);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);

        // The List<String> reply is not read; only its arrival triggers successSet. No dialog is
        // shown, so completeDialog is empty.
        HttpUtils.setPrice(new SubscriberRes<List<String>>(view) {
            @Override
            public void onSuccess(List<String> list) {

                PricePresenter.this.view.successSet();


            }
            @Override
            public void completeDialog() {

            }

        }, params);
    }
}
