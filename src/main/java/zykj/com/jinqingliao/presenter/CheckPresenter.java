/*
 * Asks the server whether a newer app build exists. It sends the encrypted oldversion value as the
 * "args" field and passes the returned strings to CheckView.success, showing a loading dialog
 * around the request.
 */
package zykj.com.jinqingliao.presenter;

import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.network.HttpUtils;
import zykj.com.jinqingliao.network.SubscriberRes;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.view.CheckView;

public class CheckPresenter extends BasePresenter<CheckView<List<String>>> {

    public void checkUpdate(View view, String oldversion) {
        Map<String, Object> params = new HashMap<>();
        params.put("oldversion", oldversion);
        String args = GeneralUtil.encryptParams(params);
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("args", args);

        // The dialog opens before sending. It is dismissed in onSuccess before success is called,
        // and again in completeDialog.
        this.view.showDialog();
        HttpUtils.checkUpdate(new SubscriberRes<List<String>>(view) {
            @Override
            public void onSuccess(List<String> strings) {
                CheckPresenter.this.view.dismissDialog();
                CheckPresenter.this.view.success(strings);
            }

            @Override
            public void completeDialog() {
                CheckPresenter.this.view.dismissDialog();
            }
        }, requestParams);
    }

}
