/*
 * Updates the user's profile and resolves a city id from two picker positions for a ChangeView.
 * changeInfo sends an encrypted args body plus an optional avatar file part, then calls
 * successChange. getProvinceCode fetches the province list, takes the city_id at position1 and
 * passes it to getCityCode. getCityCode fetches that province's cities and reports the city_id at
 * position2 to successGetCityId. The two requests run in that order because the second needs the
 * first's result.
 */
package zykj.com.jinqingliao.presenter;

import android.content.Context;
import android.view.View;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.beans.CityCodeBean;
import zykj.com.jinqingliao.network.HttpUtils;
import zykj.com.jinqingliao.network.SubscriberRes;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.utils.ToolsUtils;
import zykj.com.jinqingliao.view.ChangeView;

public class ChangeInfoPresenter extends BasePresenter<ChangeView> {
    private Context context;

    public ChangeInfoPresenter(Context context) {
        this.context = context;
    }

    /**
     * The user id comes from the caller here rather than from BaseApp, and every field but
     * chat_type is sent as given.
     */
    public void changeInfo(View v, String birthday, int city_id, String username, String avatarPath, String chat_id, String chat_type, int userid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("birthday", birthday);
        map.put("city_id", city_id);
        map.put("username", username);
        // Only an empty chat_type is left out; a null one is still put into the map.
        if (!"".equals(chat_type)) {
            map.put("chat_type", chat_type);
        }
        map.put("userid", userid);

        String args = GeneralUtil.encryptParams(map);
        HashMap params = new HashMap<>();
        params.put("args", ToolsUtils.getBody(args));


        // A null avatarPath sends the profile fields alone. Otherwise the image goes as a part
        // whose key carries the file's name.
        if (avatarPath != null) {
            File file1 = new File(avatarPath);
            params.put("avatar\"; filename=\"" + file1.getName(), ToolsUtils.getBody(file1));
        }

        view.showDialog();
        HttpUtils.ChangeInfo(new SubscriberRes<List<String>>(v) {

            @Override
            public void onSuccess(List<String> t) {
                view.dismissDialog();
                view.successChange();
            }

            @Override
            public void completeDialog() {
            }

        }, params);
    }

    public void getProvinceCode(View v, int position1, int position2) {
        view.showDialog();
        // The province list request takes no parameters, hence the null map.
        HttpUtils.getProvinceCode(new SubscriberRes<List<CityCodeBean>>(v) {
            @Override
            public void onSuccess(List<CityCodeBean> t) {
                view.dismissDialog();
                // position1 must index into the returned list; for example, 2 selects the third
                // province's city_id, and a position beyond the list throws.
                getCityCode(rootView, t.get(position1).city_id, position2);
            }

            @Override
            public void completeDialog() {
                view.dismissDialog();
            }
        }, null);

    }

    public void getCityCode(View v, int city_id, int position2) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("city_id", city_id);
        String args = GeneralUtil.encryptParams(map);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);

        view.showDialog();
        HttpUtils.getCityCode(new SubscriberRes<List<CityCodeBean>>(v) {
            @Override
            public void onSuccess(List<CityCodeBean> t) {
                // The city_id at position2 is reported before the dialog closes; for example,
                // position2 of 0 picks the first city in the list.
                view.successGetCityId(t.get(position2).city_id);
                view.dismissDialog();
            }

            @Override
            public void completeDialog() {
                view.dismissDialog();

            }
        }, params);
    }
}
