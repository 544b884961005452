/*
 * Fetches gift data for a given user id and type and hands it to GiftView.successGetGift. It
 * encrypts the JSON parameters with AESCrypt and StringUtil.replaceBlank itself, as
 * FillinPresenter does, and shows a loading dialog for the request.
 */
package zykj.com.jinqingliao.presenter;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.beans.ArrayGiftBean;
import zykj.com.jinqingliao.beans.GiftDetailBean;
import zykj.com.jinqingliao.network.HttpUtils;
import zykj.com.jinqingliao.network.SubscriberRes;
import zykj.com.jinqingliao.utils.AESCrypt;
import zykj.com.jinqingliao.utils.StringUtil;
import zykj.com.jinqingliao.view.GiftView;

public class GiftPresenter extends BasePresenter<GiftView<ArrayGiftBean<GiftDetailBean>>> {
    private Context context;

    public GiftPresenter(Context context) {
        this.context = context;
    }

    public void getGift(View view, String id, int type) {
        Map params = new HashMap();
        // The user id comes from the caller rather than BaseApp.getModel(), so any user's gifts
        // can be requested. type is sent as an int.
        params.put("userid", id);
        params.put("type", type);
        String json = StringUtil.toJson(params);
        String args = null;
        try {
            args = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String arg = StringUtil.replaceBlank(args);
        Map requestParams = new HashMap();
        requestParams.put("args", arg);
        // The dialog opened here is dismissed in onSuccess and in completeDialog.
        this.view.showDialog();
        HttpUtils.getGift(new SubscriberRes<ArrayGiftBean<GiftDetailBean>>(view) {
            @Override
            public void onSuccess(ArrayGiftBean<GiftDetailBean> arrayGiftBean) {
                GiftPresenter.this.view.dismissDialog();
                GiftPresenter.this.view.successGetGift(arrayGiftBean);
            }

            @Override
            public void completeDialog() {
                GiftPresenter.this.view.dismissDialog();
            }
        }, requestParams);
    }
}
