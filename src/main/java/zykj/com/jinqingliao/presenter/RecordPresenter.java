/*
 * Loads the logged-in user's call records page by page into an ArrayView, and can also clear them
 * on the server. Both requests follow one pattern: fields keyed by the user id from
 * BaseApp.getModel() are packed by GeneralUtil.encryptParams into a single "args" entry, and the
 * subscriber's onSuccess then updates the view.
 */
package zykj.com.jinqingliao.presenter;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.beans.RecordBean;
import zykj.com.jinqingliao.network.HttpUtils;
import zykj.com.jinqingliao.network.SubscriberRes;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.view.ArrayView;

public class RecordPresenter extends ListPresenter<ArrayView<RecordBean.RecordData>> {

    /**
     * Overrides ListPresenter's paging hook. page and size are forwarded as received, so the page
     * numbering follows whatever the caller uses.
     */
    @Override
    public void getList(View dialog, int page, int size) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", BaseApp.getModel().getId());
        map.put("page", page);
        map.put("size", size);

        String args = GeneralUtil.encryptParams(map);
        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("args", args);
        HttpUtils.getRecord(new SubscriberRes<List<RecordBean.RecordData>>(dialog) {
            @Override
            public void onSuccess(List<RecordBean.RecordData> data) {
                // The returned list's own length is the second argument. For example, 10 records
                // give addNews(data, 10) and an empty page gives 0.
                view.addNews(data, data.size());
            }

            @Override
            public void completeDialog() {

            }
        }, parameter);
    }

    //删除记录
    public void clearRecord(View dialog, Context context) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", BaseApp.getModel().getId());

        String args = GeneralUtil.encryptParams(map);
        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("args", args);
        // Only the user id is sent, so one call covers all of that user's records.
        HttpUtils.clearRecord(new SubscriberRes<String>(dialog) {
            @Override
            public void onSuccess(String content) {
                toast(context, "通话记录已清空");
                // Once the server confirms, the view gets an empty list with 1 as the second
                // argument instead of a fresh fetch.
                List<RecordBean.RecordData> data = new ArrayList<>();
                data.clear();
                view.addNews(data, 1);
            }

            @Override
            public void completeDialog() {

            }
        }, parameter);
    }


}
