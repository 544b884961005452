/*
 * Loads the current user's blacklist into an ArrayView, fulfilling ListPresenter's getList
 * contract with a single encrypted request.
 */
package zykj.com.jinqingliao.presenter;

import android.view.View;

import java.util.HashMap;
import java.util.List;

import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.beans.BlackBean;
import zykj.com.jinqingliao.network.HttpUtils;
import zykj.com.jinqingliao.network.SubscriberRes;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.view.ArrayView;

public class BlackListPresenter extends ListPresenter<ArrayView<BlackBean>> {

    /**
     * Only the user id is sent, so the request is the same for any page or count. addNews receives
     * the number of entries received as its count; for example, 7 returned entries pass 7.
     */
    @Override
    public void getList(View v, final int page, int count) {
        HashMap<String,Object> map=new HashMap<>();
        map.put("userid", BaseApp.getModel().getId());
        String args= GeneralUtil.encryptParams(map);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);

        view.showDialog();
        HttpUtils.getBlackList(new SubscriberRes<List<BlackBean>>(v) {
            @Override
            public void onSuccess(List<BlackBean> t) {
                view.dismissDialog();
                view.addNews(t,t.size());
            }

            @Override
            public void completeDialog() {
                view.dismissDialog();
            }
        },params);
    }
}
