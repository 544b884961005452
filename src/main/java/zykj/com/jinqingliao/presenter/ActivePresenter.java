/*
 * Loads the home feed for one tab type, feeds list items to the ArrayView and adverts to a
 * BGABanner, and sends three requests whose replies are ignored. Each method encrypts a map
 * starting with the user id through GeneralUtil.encryptParams and sends it as the single args
 * field via HttpUtils. For type 3 and in updateLocation, the global Const coordinates are sent. A
 * zero latitude or longitude is first replaced by a fixed fallback written back into Const, so
 * later calls reuse it. setBGABanner must be called before a response with adverts arrives, since
 * getList uses the banner without a null check.
 */
package zykj.com.jinqingliao.presenter;

import android.content.Context;
import android.view.View;

import cn.bingoogolapple.bgabanner.BGABanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import zykj.com.jinqingliao.Const.Const;
import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.beans.ActiveBean;
import zykj.com.jinqingliao.beans.ArrayBean;
import zykj.com.jinqingliao.network.HttpUtils;
import zykj.com.jinqingliao.network.SubscriberRes;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.utils.LogUtils;
import zykj.com.jinqingliao.utils.SPUtils;
import zykj.com.jinqingliao.utils.ToolsUtils;
import zykj.com.jinqingliao.view.ArrayView;

/**
 * 首页-动态列表的presenter
 */
public class ActivePresenter extends ListPresenter<ArrayView<ActiveBean>> {

    public static final int LIST_NUM=15;

    private Context context;
    /**
     * Tab selector sent to the server; the value 3 also adds coordinates.
     */
    private int type;

    private BGABanner bgaBanner;


    /**
     * Both lists are rebuilt on every response that has adverts, in the order of t.adv, so index i
     * of each list describes the same advert.
     */
    private ArrayList<String> mImgList;
    private ArrayList<String> mUrlList;


    public ActivePresenter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public void setBGABanner(BGABanner bgaBanner) {
        this.bgaBanner=bgaBanner;
    }

    /**
     * 获取动态列表
     *
     * @param view
     * @param page 当前页数
     */
    @Override
    public void getList(View view, final int page, int size) {
        HashMap map = new HashMap();
        map.put("userid", BaseApp.getModel().getId());
        map.put("type", type);
        map.put("page", page);
        map.put("size", size);
        if(type==3){
            // A zero means no position has been stored; the fallback goes into Const, so
            // updateLocation will send it too.
            if(Const.LATITUDE==0){
                Const.LATITUDE=33.96193;
            }
            if(Const.LONGITUDE==0){
                Const.LONGITUDE=118.27549;
            }
            map.put("lat", Const.LATITUDE);
            map.put("lng", Const.LONGITUDE);
            LogUtils.e("当前的经度为"+Const.LATITUDE);
            LogUtils.e("当前的纬度为"+Const.LONGITUDE);
        }

        String params = GeneralUtil.encryptParams(map);

        HashMap<String, Object> params1 = new HashMap<>();
        params1.put("args", params);

        SubscriberRes<ArrayBean<ActiveBean>> subscriber = new SubscriberRes<ArrayBean<ActiveBean>>(view) {
            @Override
            public void onSuccess(ArrayBean<ActiveBean> t) {
                // Progress is hidden before the data is checked, so it goes away even when the
                // list is null.
                ActivePresenter.this.view.hideProgress();
                if (t.list != null) {
                    // Passes the requested page number, which this callback captures as a final
                    // parameter.
                    ActivePresenter.this.view.addNews(t.list, page);
                }

                if(t.adv!=null&&t.adv.size()>0){
                    mImgList=new ArrayList<>();
                    mUrlList=new ArrayList<>();
                    for (ActiveBean bean:t.adv
                         ) {
                        // Image paths are prefixed with Const.PIC_URL; link URLs are kept as
                        // received.
                        mImgList.add(Const.PIC_URL+bean.img);
                        mUrlList.add(bean.url);
                    }
                    // Only the second and third advert links are saved, under url_1 and url_2;
                    // with three adverts, indexes 1 and 2 are stored and index 0 is not. The size
                    // checks keep get from throwing when fewer adverts arrive.
                    if (mUrlList.size() > 1) SPUtils.put(context,"url_1",mUrlList.get(1));
                    if (mUrlList.size() > 2) SPUtils.put(context,"url_2",mUrlList.get(2));
                    // Replaces the banner images with this response's list.
                    bgaBanner.setData(mImgList,null);
                }else if (t.list == null || t.list.isEmpty()) {
                    ToolsUtils.toast(ActivePresenter.this.view.getContext(),"未加载到数据");
                }
            }

            @Override
            public void completeDialog() {
                ActivePresenter.this.view.hideProgress();
            }

        };

        // The list and the adverts both come from this one home request.
        HttpUtils.home(subscriber, params1);
    }

    //更新位置接口
    public void updateLocation(View view) {

        HashMap map = new HashMap();
        map.put("userid", BaseApp.getModel().getId());

        if(Const.LATITUDE==0){
            Const.LATITUDE=33.96193;
        }
        if(Const.LONGITUDE==0){
            Const.LONGITUDE=118.27549;
        }
        map.put("lat", Const.LATITUDE);
        map.put("lng", Const.LONGITUDE);

        String parms = GeneralUtil.encryptParams(map);

        HashMap<String, Object> params = new HashMap<>();
        params.put("args", parms);

        SubscriberRes<List<String>> subscriber = new SubscriberRes<List<String>>(view) {
                    @Override
                    public void onSuccess(List<String> t) {
                    }

                    @Override
                    public void completeDialog() {

                    }

                };

        HttpUtils.updateLocation(subscriber, params);
    }

    /**
     * Sends only the encrypted user id; both callbacks ignore the reply.
     */
    public void userTop(View view) {

        HashMap map = new HashMap();
        map.put("userid", BaseApp.getModel().getId());
        String parms = GeneralUtil.encryptParams(map);

        HashMap<String, Object> params = new HashMap<>();
        params.put("args", parms);

        SubscriberRes<List<String>> subscriber = new SubscriberRes<List<String>>(view) {
            @Override
            public void onSuccess(List<String> t) {
            }

            @Override
            public void completeDialog() {

            }

        };

        HttpUtils.userTop(subscriber, params);
    }


    /**
     * Same payload as userTop, sent through HttpUtils.onlineTime.
     */
    public void onlineTime(View view) {

        HashMap map = new HashMap();
        map.put("userid", BaseApp.getModel().getId());
        String parms = GeneralUtil.encryptParams(map);

        HashMap<String, Object> params = new HashMap<>();
        params.put("args", parms);

        SubscriberRes<List<String>> subscriber = new SubscriberRes<List<String>>(view) {
            @Override
            public void onSuccess(List<String> t) {
            }

            @Override
            public void completeDialog() {

            }

        };

        HttpUtils.onlineTime(subscriber, params);
    }
}
