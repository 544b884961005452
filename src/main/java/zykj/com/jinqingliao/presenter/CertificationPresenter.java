/*
 * Reads the user's profile and submits an anchor application for a CertificationView. getUserInfo
 * sends the encrypted user id and passes a non-null UserInfoBean to model, otherwise showing a
 * toast. anchor_submit builds a multipart map from the encrypted fields, wrapped as a body under
 * args, plus an optional selfie file part. Both calls show a dialog and close it on success or
 * completion.
 */
package zykj.com.jinqingliao.presenter;

import android.view.View;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.beans.UserInfoBean;
import zykj.com.jinqingliao.network.HttpUtils;
import zykj.com.jinqingliao.network.SubscriberRes;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.utils.ToolsUtils;
import zykj.com.jinqingliao.view.CertificationView;

public class CertificationPresenter extends BasePresenter<CertificationView<UserInfoBean>> {

    /**
     * 用户信息
     */
    public void getUserInfo(View v) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", BaseApp.getModel().getId());
        String args = GeneralUtil.encryptParams(map);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);
        view.showDialog();
        HttpUtils.selUserinfo(new SubscriberRes<UserInfoBean>(v) {
            @Override
            public void onSuccess(UserInfoBean t) {
                view.dismissDialog();
                if (t != null) {
                    view.model(t);
                } else {
                    ToolsUtils.toast(view.getContext(), "未加载到数据");
                }
            }

            @Override
            public void completeDialog() {
                view.dismissDialog();
            }
        }, params);
    }

    /**
     * 主播申请
     * @param title 申请描述【选填】
     * @param selfiePath 用户自拍
     * @param photo_img 凭证
     */
    public void anchor_submit(View v, String title, String selfiePath, String photo_img) {
        // Optional fields are left out of the map when null rather than sent empty; the user id is
        // always included.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", BaseApp.getModel().getId());
        if (title != null) {
            map.put("title",title);
        }
        if (photo_img != null) {
            map.put("photo_img",photo_img);
        }
        String args = GeneralUtil.encryptParams(map);
        // The map is raw because it mixes the wrapped args body with a file body. Here args is
        // wrapped by getBody, unlike the plain string that getUserInfo sends.
        HashMap params = new HashMap<>();
        params.put("args", ToolsUtils.getBody(args));
        if (selfiePath != null) {
            File f = new File(selfiePath);
            // A null selfiePath sends no file part. Otherwise the key splices a filename attribute
            // after the part name selfie, carrying the file's own name.
            params.put("selfie\"; filename=\"" + f.getName(), ToolsUtils.getBody(f));
        }
        view.showDialog();
        HttpUtils.anchor_submit(new SubscriberRes<List<String>>(v) {
            @Override
            public void onSuccess(List<String> t) {
                view.dismissDialog();
                // A null list counts as no data and triggers the toast instead of submit.
                if (t != null) {
                    view.submit(t);
                } else {
                    ToolsUtils.toast(view.getContext(), "未加载到数据");
                }
            }

            @Override
            public void completeDialog() {
                view.dismissDialog();
            }
        }, params);
    }

}
