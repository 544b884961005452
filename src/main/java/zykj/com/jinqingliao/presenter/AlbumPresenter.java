/*
 * Loads the current user's album list and passes it to the AlbumView, showing a dialog for the
 * length of the request.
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
import zykj.com.jinqingliao.network.HttpUtils;
import zykj.com.jinqingliao.network.SubscriberRes;
import zykj.com.jinqingliao.utils.AESCrypt;
import zykj.com.jinqingliao.utils.StringUtil;
import zykj.com.jinqingliao.view.AlbumView;

public class AlbumPresenter extends BasePresenter<AlbumView<List<AlbumBean>>> {
    Context context;

    public AlbumPresenter(Context context) {
        this.context = context;

    }

    // 个人相册列表
    public void getAlbum(View view) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", BaseApp.getModel().getId());
        // This presenter does not call GeneralUtil.encryptParams; it serializes the map with
        // StringUtil.toJson and encrypts it with AESCrypt directly.
        String s = StringUtil.toJson(map);
        String parmas = null;
        try {
            parmas = AESCrypt.getInstance().encrypt(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String strings = StringUtil.replaceBlank(parmas);

        HashMap<String, Object> params = new HashMap<>();
        params.put("args", strings);
        // Shown before the request starts; onSuccess and completeDialog both dismiss it.
        this.view.showDialog();

        SubscriberRes<List<AlbumBean>> subscriber = new SubscriberRes<List<AlbumBean>>(view) {

            @Override
            public void onSuccess(List<AlbumBean> list) {
                AlbumPresenter.this.view.dismissDialog();
                AlbumPresenter.this.view.successAlbum(list);
            }

            @Override
            public void completeDialog() {
                AlbumPresenter.this.view.dismissDialog();
            }
        };

        HttpUtils.getAlbum(subscriber, params);
    }


}
