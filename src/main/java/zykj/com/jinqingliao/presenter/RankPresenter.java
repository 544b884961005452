/*
 * Fetches a ranking list for a given type and type_p pair and hands it to a RankView. Both
 * integers go into a map, which GeneralUtil.encryptParams turns into one string that is sent under
 * the key "args" to HttpUtils.rank.
 */
package zykj.com.jinqingliao.presenter;

import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.beans.RankBean;
import zykj.com.jinqingliao.network.HttpUtils;
import zykj.com.jinqingliao.network.SubscriberRes;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.utils.ToolsUtils;
import zykj.com.jinqingliao.view.RankView;

public class RankPresenter extends BasePresenter<RankView<List<RankBean>>> {

    //排行榜
    public void getList(View dialog, int type, int type_p) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("type_p", type_p);

        String args = GeneralUtil.encryptParams(map);
        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("args", args);
        // A non-empty list goes to the view through successGet. An empty list only raises a toast,
        // so whatever the view already shows stays. completeDialog dismisses the view's dialog.
        HttpUtils.rank(new SubscriberRes<List<RankBean>>(dialog) {
            @Override
            public void onSuccess(List<RankBean> data) {


                if (data.size() > 0) {
                    view.successGet(data);
                } else {
                    ToolsUtils.toast(view.getContext(), "未加载到数据");
                }
            }

            @Override
            public void completeDialog() {
                view.dismissDialog();
            }
        }, parameter);
    }

}
