/*
 * Serves a user page view with two requests: profile info for another user id, and the current
 * user's photo album. getUserInfo encodes its map with GeneralUtil.encryptParams, whereas getAlbum
 * builds its args step by step from StringUtil.toJson, AESCrypt's encrypt and
 * StringUtil.replaceBlank. Both dismiss the view's dialog in completeDialog, although neither
 * shows it here. The album list is forwarded to view.successAlbum.
 */
package zykj.com.jinqingliao.presenter;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.beans.AlbumBean;
import zykj.com.jinqingliao.beans.OtherInfoBean;
import zykj.com.jinqingliao.network.HttpUtils;
import zykj.com.jinqingliao.network.SubscriberRes;
import zykj.com.jinqingliao.utils.AESCrypt;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.utils.StringUtil;
import zykj.com.jinqingliao.view.UserPageView;

public class UserPagePresenter extends BasePresenter<UserPageView<List<AlbumBean>>> {
    Context context;

    public UserPagePresenter(Context context) {
        this.context = context;
    }

    public void getUserInfo(View btn, String ids) {
        Map params = new HashMap();
        params.put("userid", BaseApp.getModel().getId());
        params.put("other_id", ids);
        String args = GeneralUtil.encryptParams(params);
        Map<String, Object> loginMap = new HashMap<>();
        loginMap.put("args", args);
        HttpUtils.getUserInfo(new SubscriberRes<OtherInfoBean>(btn) {
            @Override
            public void onSuccess(OtherInfoBean data) {

            }

            @Override
            public void completeDialog() {
                view.dismissDialog();
            }
        }, loginMap);
    }

    public void getAlbum(View btn) {
        Map params = new HashMap();
        params.put("userid", BaseApp.getModel().getId());
        // The map is serialized with StringUtil.toJson and then encrypted through AESCrypt's
        // shared instance. The result passes through replaceBlank before becoming the args entry.
        String json = StringUtil.toJson(params);
        String encrypt = null;
        // If encrypt throws, the stack trace is printed and encrypt keeps its null start value, so
        // replaceBlank receives null.
        try {
            encrypt = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String args = StringUtil.replaceBlank(encrypt);
        Map<String, Object> loginMap = new HashMap<>();
        loginMap.put("args", args);
        HttpUtils.getAlbum(new SubscriberRes<List<AlbumBean>>(btn) {
            @Override
            public void onSuccess(List<AlbumBean> data) {
                view.successAlbum(data);
            }

            @Override
            public void completeDialog() {
                view.dismissDialog();
            }
        }, loginMap);
    }
}
