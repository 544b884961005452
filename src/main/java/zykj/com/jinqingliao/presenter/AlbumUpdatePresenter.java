/*
 * Drives the album screen's server calls: uploading a picture file, saving an album entry,
 * fetching the album, deleting one photo and clearing all photos. Each method builds a parameter
 * map and sends it through HttpUtils with a SubscriberRes callback bound to the given View.
 * Results are reported to the AlbumView held by BasePresenter. Four of the five calls encrypt
 * their fields into a single whitespace-stripped value under the key args; updateFiles instead
 * sends a raw file part. All but updateAlbum show a dialog and close it in both onSuccess and
 * completeDialog.
 */
package zykj.com.jinqingliao.presenter;

import android.content.Context;
import android.view.View;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.beans.AlbumBean;
import zykj.com.jinqingliao.network.HttpUtils;
import zykj.com.jinqingliao.network.SubscriberRes;
import zykj.com.jinqingliao.utils.AESCrypt;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.utils.StringUtil;
import zykj.com.jinqingliao.utils.ToolsUtils;
import zykj.com.jinqingliao.view.AlbumView;

public class AlbumUpdatePresenter extends BasePresenter<AlbumView<List<String>>> {
    Context context;


    public AlbumUpdatePresenter(Context context) {
        this.context = context;
    }

    /**
     * A null path sends nothing and shows no dialog. Otherwise the file is wrapped as a request
     * body and uploaded, and the string the server returns goes to successUpdate.
     */
    public void updateFiles(View v, String path) {

        // The map is left raw because its value is a request body rather than a plain string.
        Map params = new HashMap<>();

        if (path != null) {
            File f = new File(path);
            // The key text splices a filename attribute after the part name imag, so the part
            // carries the file's own name.
            params.put("imag\"; filename=\"" + f.getName(), ToolsUtils.getBody(f));
            view.showDialog();
            HttpUtils.updateFiles(new SubscriberRes<String>(v) {
                @Override
                public void onSuccess(String t) {
                    view.dismissDialog();
                    view.successUpdate(t);
                }

                @Override
                public void completeDialog() {
                    view.dismissDialog();
                }
            }, params);
        }

    }


    /**
     * photo_img and the user id are encrypted by GeneralUtil.encryptParams into args. No dialog is
     * shown here, so completeDialog has nothing to close.
     */
    public void updateAlbum(View v, String photo_img) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", BaseApp.getModel().getId());
        map.put("photo_img", photo_img);
        String args = GeneralUtil.encryptParams(map);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);
        HttpUtils.updateAlbum(new SubscriberRes<List<String>>(v) {
            @Override
            public void onSuccess(List<String> t) {
                view.successAlbum(t);
            }

            @Override
            public void completeDialog() {

            }
        }, params);
    }

    /**
     * Builds the JSON of the user id itself and encrypts it with AESCrypt directly, rather than
     * through GeneralUtil. The returned list is passed to successgetAlbum.
     */
    public void getAlbum(View v) {

        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("userid", BaseApp.getModel().getId());
        String req = StringUtil.toJson(dataMap);
        String strAES2 = null;
        try {
            strAES2 = AESCrypt.getInstance().encrypt(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Strips blank characters from the encrypted text before it is sent.
        strAES2 = StringUtil.replaceBlank(strAES2);

        HashMap<String, Object> params = new HashMap<>();
        params.put("args", strAES2);
        view.showDialog();
        HttpUtils.getAlbum(new SubscriberRes<List<AlbumBean>>(v) {

                               @Override
                               public void onSuccess(List<AlbumBean> t) {
                                   view.dismissDialog();
                                   view.successgetAlbum(t);
                               }

                               @Override
                               public void completeDialog() {
                                   view.dismissDialog();
                               }
                           }

                , params);
    }

    /**
     * id must be a decimal integer string. Integer.parseInt turns "12" into 12 for the JSON, and a
     * non-numeric id throws before any dialog or request. On success the dialog is closed and the
     * returned list is not passed to the view.
     */
    public void deleteAlbum(View v, String id) {

        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("id", Integer.parseInt(id));
        String req = StringUtil.toJson(dataMap);
        String strAES2 = null;
        try {
            strAES2 = AESCrypt.getInstance().encrypt(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
        strAES2 = StringUtil.replaceBlank(strAES2);

        HashMap<String, Object> params = new HashMap<>();
        params.put("args", strAES2);
        view.showDialog();
        HttpUtils.deleteAlbum(new SubscriberRes<List<AlbumBean>>(v) {

                                  @Override
                                  public void onSuccess(List<AlbumBean> t) {
                                      view.dismissDialog();
                                  }

                                  @Override
                                  public void completeDialog() {
                                      view.dismissDialog();
                                  }
                              }

                , params);
    }

    /**
     * Same request shape as getAlbum, keyed by the user id; the server's list is handed to
     * SuccessdeleteAll.
     */
    public void deleteAllAlbum(View v) {

        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("userid", BaseApp.getModel().getId());
        String req = StringUtil.toJson(dataMap);
        String strAES2 = null;
        try {
            strAES2 = AESCrypt.getInstance().encrypt(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
        strAES2 = StringUtil.replaceBlank(strAES2);

        HashMap<String, Object> params = new HashMap<>();
        params.put("args", strAES2);
        view.showDialog();
        HttpUtils.deleteAllAlbum(new SubscriberRes<List<AlbumBean>>(v) {

                               @Override
                               public void onSuccess(List<AlbumBean> t) {
                                   view.dismissDialog();
                                   view.SuccessdeleteAll(t);
                               }

                               @Override
                               public void completeDialog() {
                                   view.dismissDialog();
                               }
                           }

                , params);
    }


}
