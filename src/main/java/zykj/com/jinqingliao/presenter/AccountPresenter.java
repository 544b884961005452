/*
 * Requests the current user's account-detail list page by page and hands each page to the
 * ArrayView through addNews. account and getList build the same encrypted payload of user id,
 * page, size and type, then call HttpUtils.account. getList uses the type held by the presenter
 * and hides the progress indicator. account takes the type as an argument and leaves progress
 * alone.
 */
package zykj.com.jinqingliao.presenter;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.List;

import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.beans.AccountBean;
import zykj.com.jinqingliao.network.HttpUtils;
import zykj.com.jinqingliao.network.SubscriberRes;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.view.ArrayView;

/**
 * 账户明细  列表
 */
public class AccountPresenter extends ListPresenter<ArrayView<AccountBean>> {
    Context context;
    /**
     * Filter sent as type by getList; setType changes it for later pages.
     */
    String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public AccountPresenter(Context context, String type) {
        this.context = context;
        this.type = type;
    }


    /**
     * Same request as getList, but the type comes from the argument; the stored field and the
     * progress indicator are untouched.
     */
    public void account(View view, int page, int size, String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", BaseApp.getModel().getId());
        map.put("page", page);
        map.put("size", size);
        map.put("type", type);
        String parmas = GeneralUtil.encryptParams(map);

        // The server receives one args field holding the encrypted form of the four values.
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", parmas);

        SubscriberRes<List<AccountBean>> subscriber = new SubscriberRes<List<AccountBean>>(view) {

            @Override
            public void onSuccess(List<AccountBean> list) {

                // The second argument is the size of this page, e.g. 10 for a page of 10 items,
                // not the page number.
                AccountPresenter.this.view.addNews(list, list.size());
            }

            @Override
            public void completeDialog() {

            }


        };
        HttpUtils.account(subscriber, params);

    }

    @Override
    public void getList(View view, int page, int size) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", BaseApp.getModel().getId());
        map.put("page", page);
        map.put("size", size);
        map.put("type", type);
        String parmas = GeneralUtil.encryptParams(map);

        HashMap<String, Object> params = new HashMap<>();
        params.put("args", parmas);


        SubscriberRes<List<AccountBean>> subscriber = new SubscriberRes<List<AccountBean>>(view) {

            @Override
            public void onSuccess(List<AccountBean> list) {

                AccountPresenter.this.view.addNews(list, list.size());
                AccountPresenter.this.view.hideProgress();
            }

            @Override
            public void completeDialog() {
                AccountPresenter.this.view.hideProgress();
            }

        };
        HttpUtils.account(subscriber, params);
    }
}
