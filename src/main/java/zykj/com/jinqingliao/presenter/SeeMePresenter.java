/*
 * Loads, page by page, the list from the see_me endpoint for the logged-in user and hands each
 * page to an ArrayView.
 */
package zykj.com.jinqingliao.presenter;

import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.beans.SeeMeBean;
import zykj.com.jinqingliao.network.HttpUtils;
import zykj.com.jinqingliao.network.SubscriberRes;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.view.ArrayView;

public class SeeMePresenter extends ListPresenter<ArrayView<SeeMeBean>> {

    @Override
    public void getList(View dialog, int page, int size) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", BaseApp.getModel().getId());
        map.put("page", page);
        map.put("size", size);

        String args = GeneralUtil.encryptParams(map);
        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("args", args);
        // The user id, page and size are all sent in the one "args" entry.
        HttpUtils.see_me(new SubscriberRes<List<SeeMeBean>>(dialog) {
            @Override
            public void onSuccess(List<SeeMeBean> data) {
                // The second argument to addNews is the constant 2 on every page, whatever the
                // list's length, unlike RecordPresenter, which passes data.size().
                view.addNews(data, 2);
            }

            @Override
            public void completeDialog() {

            }
        }, parameter);
    }
}
