/*
 * Fetches a paged list of BoyBean entries near the device's position and feeds both a list view
 * and an image banner. The type fixed at construction, the page, the size, the user id and the
 * coordinates from Const go into one encrypted args value. A response's list goes to the
 * ArrayView, and its adv entries become full image URLs for the BGABanner. setBGABanner must
 * supply the banner before any response with adverts arrives.
 */
package zykj.com.jinqingliao.presenter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import cn.bingoogolapple.bgabanner.BGABanner;

import java.util.ArrayList;
import java.util.HashMap;

import zykj.com.jinqingliao.Const.Const;
import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.beans.ArrayBean;
import zykj.com.jinqingliao.beans.BoyBean;
import zykj.com.jinqingliao.network.HttpUtils;
import zykj.com.jinqingliao.network.SubscriberRes;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.utils.ToolsUtils;
import zykj.com.jinqingliao.view.ArrayView;

public class BoyPresenter extends ListPresenter<ArrayView<BoyBean>> {
    private Context context;
    private int type;
    private BGABanner bgaBanner;
    public void setBGABanner(BGABanner bgaBanner) {
        this.bgaBanner=bgaBanner;
    }

    public BoyPresenter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    /**
     * Rebuilt on every response that has adverts, so the banner shows only the latest set.
     */
    private ArrayList<String> mImgList;

    @Override
    public void getList(View v, final int page, final int count) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", BaseApp.getModel().getId());
        map.put("type",type);
        map.put("page",page);
        map.put("size",count);

        // A zero coordinate is treated as unknown and replaced with a fixed default. The default
        // is written back into the shared Const, so later requests reuse it. Each axis is checked
        // on its own.
        if (Const.LATITUDE==0){
            Const.LATITUDE=33.96193;
        }
        if (Const.LONGITUDE==0){
            Const.LONGITUDE=118.27549;
        }
        map.put("lat", Const.LATITUDE);
        map.put("lng",Const.LONGITUDE);

        String args = GeneralUtil.encryptParams(map);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);
        Log.d("args_e",args);
        HttpUtils.boy(new SubscriberRes<ArrayBean<BoyBean>>(v) {
            @Override
            public void onSuccess(ArrayBean<BoyBean> t) {
                view.hideProgress();
                if (t.list!=null) {
                    // count is the requested page size, not the number received; for example, 20
                    // requested with 8 returned still passes 20.
                    view.addNews(t.list, count);
                }
                // When adverts are present, no toast is shown even if the list is empty. The
                // no-data toast appears only when both the adverts and the list are missing or
                // empty.
                if (t.adv!=null&&t.adv.size()>0){
                    mImgList=new ArrayList<>();
                    for(BoyBean b:t.adv){
                        // Each image name is appended to Const.PIC_URL to form the banner address.
                        mImgList.add(Const.PIC_URL +b.img);
                    }
                    bgaBanner.setData(mImgList,null);
                }else if (t.list == null || t.list.isEmpty()) {
                    ToolsUtils.toast(view.getContext(),"未加载到数据");
                }
            }

            @Override
            public void completeDialog() {
                view.hideProgress();
            }
        }, params);
    }

}
