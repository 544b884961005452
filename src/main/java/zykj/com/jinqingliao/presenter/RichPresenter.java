/*
 * Loads a ranking list into a paged ArrayView. Unlike RankPresenter, type and type_p are fixed at
 * construction, so each instance always asks for the same ranking.
 */
package zykj.com.jinqingliao.presenter;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zykj.com.jinqingliao.beans.RankBean;
import zykj.com.jinqingliao.network.HttpUtils;
import zykj.com.jinqingliao.network.SubscriberRes;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.utils.ToolsUtils;
import zykj.com.jinqingliao.view.ArrayView;

public class RichPresenter extends ListPresenter<ArrayView<RankBean>> {

    private Context context;
    private int type, typeP;

    /**
     * type and typeP are stored as given and reused on every getList call.
     */
    public RichPresenter(Context context, int type, int typeP) {
        this.context = context;
        this.type = type;
        this.typeP = typeP;
    }

    @Override
    public void getList(View dialog, int page, int size) {
        // The request carries only type and type_p. page is passed on to addNews along with the
        // result.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("type_p", typeP);

        String args = GeneralUtil.encryptParams(map);
        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("args", args);

        view.showDialog();
        HttpUtils.rank(new SubscriberRes<List<RankBean>>(dialog) {
            @Override
            public void onSuccess(List<RankBean> data) {
                // The dialog and the progress indicator are both cleared before the list is
                // checked, so an empty result still ends the loading state before its toast.
                view.dismissDialog();
                view.hideProgress();

                if (data.size() > 0) {
                    view.addNews(data, page);
                } else {
                    ToolsUtils.toast(view.getContext(), "未加载到数据");
                }
            }

            @Override
            public void completeDialog() {
                view.dismissDialog();
                view.hideProgress();
            }
        }, parameter);
    }
}
