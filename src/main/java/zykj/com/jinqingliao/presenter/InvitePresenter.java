/*
 * Fetches a paged invite listing for the logged-in user, keeps its summary parts on the presenter
 * and hands the list rows to the view. Both request methods encrypt userid, page, size and type
 * into one "args" parameter and call HttpUtils.invite. On success they cache scaling, dictionary
 * and my_self for the getters, append the other rows through addNews and call loadData. The
 * getters return null until a response carrying those parts has arrived.
 */
package zykj.com.jinqingliao.presenter;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.beans.ArrayInviteBean;
import zykj.com.jinqingliao.beans.InviteBean;
import zykj.com.jinqingliao.network.HttpUtils;
import zykj.com.jinqingliao.network.SubscriberRes;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.view.ArrayView;

public class InvitePresenter extends ListPresenter<ArrayView<InviteBean>> {

    /**
     * Holds the last non-null scaling from a response; a response without one keeps the previous
     * value.
     */
    private InviteBean mBean;
    /**
     * Replaced only by a non-empty dictionary list, so an empty list on a later page keeps the
     * earlier one.
     */
    private ArrayList<InviteBean> mDictionary;
    private InviteBean mMy_self;

    public InviteBean getMy_self() {
        return mMy_self;
    }

    public ArrayList<InviteBean> getDictionary() {
        return mDictionary;
    }

    public InviteBean getBean() {
        return mBean;
    }

    /**
     * Unlike getList, the page size comes from the caller, and a loading dialog is shown that
     * onSuccess or completeDialog dismisses.
     */
    public void invite(final View view, int page, int size, int type) {
        //用户id，请求哪一页，每页显示的多少个，类型
        HashMap<String, Object> data = new HashMap<>();
        data.put("userid", BaseApp.getModel().getId());
        data.put("page", page);
        data.put("size", size);
        data.put("type", type);
        String args = GeneralUtil.encryptParams(data);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);
        this.view.showDialog();
        HttpUtils.invite(new SubscriberRes<ArrayInviteBean<InviteBean>>(view) {
            @Override
            public void onSuccess(ArrayInviteBean<InviteBean> arrayInviteBean) {
                InvitePresenter.this.view.dismissDialog();
                if (arrayInviteBean.scaling != null) {
                    mBean = arrayInviteBean.scaling;
                }
                if (arrayInviteBean.dictionary != null && arrayInviteBean.dictionary.size() != 0) {
                    mDictionary = arrayInviteBean.dictionary;
                }
                if (arrayInviteBean.my_self != null) {
                    mMy_self = arrayInviteBean.my_self;
                }
                // A page with no other entries adds no rows but still reaches loadData.
                if (arrayInviteBean.other != null && arrayInviteBean.other.size() != 0) {
                    InvitePresenter.this.view.addNews(arrayInviteBean.other, arrayInviteBean.other.size());
                }

                // Here loadData runs after the rows are added; getList calls it before adding
                // them.
                InvitePresenter.this.view.loadData();
            }

            @Override
            public void completeDialog() {
                InvitePresenter.this.view.dismissDialog();
            }
        }, params);

    }


    /**
     * 第几页，每页50条
     *
     * @param view
     */
    @Override
    public void getList(View view, int page, int type) {
        //用户id，请求哪一页，每页显示的多少个，类型
        HashMap<String, Object> data = new HashMap<>();
        data.put("userid", BaseApp.getModel().getId());
        data.put("page", page);
        // Page size is fixed at 50, and no dialog is shown, so completeDialog has nothing to
        // close.
        data.put("size", 50);
        data.put("type", type);
        String args = GeneralUtil.encryptParams(data);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);
        HttpUtils.invite(new SubscriberRes<ArrayInviteBean<InviteBean>>(view) {
            @Override
            public void onSuccess(ArrayInviteBean<InviteBean> arrayInviteBean) {
                if (arrayInviteBean.scaling != null) {
                    mBean = arrayInviteBean.scaling;
                }
                if (arrayInviteBean.dictionary != null && arrayInviteBean.dictionary.size() != 0) {
                    mDictionary = arrayInviteBean.dictionary;
                }
                if (arrayInviteBean.my_self != null) {
                    mMy_self = arrayInviteBean.my_self;
                }
                // Fires before addNews, so the view sees the refreshed getters before the new rows
                // are appended.
                InvitePresenter.this.view.loadData();
                if (arrayInviteBean.other != null && arrayInviteBean.other.size() != 0) {

                    InvitePresenter.this.view.addNews(arrayInviteBean.other, arrayInviteBean.other.size());
                }
            }

            @Override
            public void completeDialog() {

            }

        }, params);

    }


}
