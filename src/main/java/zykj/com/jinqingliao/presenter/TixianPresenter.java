/*
 * Loads the logged-in user's records from the tixian endpoint page by page into an ArrayView, and
 * stops the view's progress indicator once a request ends.
 */
package zykj.com.jinqingliao.presenter;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.beans.TixianBean;
import zykj.com.jinqingliao.network.HttpUtils;
import zykj.com.jinqingliao.network.SubscriberRes;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.view.ArrayView;

public class TixianPresenter extends ListPresenter<ArrayView<TixianBean>> {

    Context context;

    public TixianPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void getList(View dialog, int page, int size) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", BaseApp.getModel().getId());
        map.put("page", page);
        map.put("size", size);

        String args = GeneralUtil.encryptParams(map);
        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("args", args);
        HttpUtils.tixian(new SubscriberRes<List<TixianBean>>(dialog) {
            @Override
            public void onSuccess(List<TixianBean> data) {

                // As in RecordPresenter, the list's own length is the second argument, so 20 rows
                // give 20. The progress indicator is hidden after the data is handed over, and
                // again in completeDialog.
                view.addNews(data, data.size());
                view.hideProgress();
            }

            @Override
            public void completeDialog() {
                view.hideProgress();
            }
        }, parameter);
    }
}
