/*
 * Fetches one piece of system text, chosen by an integer type, and passes the TextBean to the
 * view's successInfo.
 */
package zykj.com.jinqingliao.presenter;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.beans.TextBean;
import zykj.com.jinqingliao.network.HttpUtils;
import zykj.com.jinqingliao.network.SubscriberRes;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.view.SysTextView;

public class TextPresenter extends BasePresenter<SysTextView<TextBean>> {

    public void getText(View dialog, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);

        String args = GeneralUtil.encryptParams(map);
        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("args", args);
        // completeDialog is empty, so this presenter never changes the view's dialog or progress
        // state.
        HttpUtils.getText(new SubscriberRes<TextBean>(dialog) {
            @Override
            public void onSuccess(TextBean data) {
                view.successInfo(data);
            }

            @Override
            public void completeDialog() {

            }
        }, parameter);
    }
}
