/*
 * Shows a popup grid of gifts and passes a chosen list back through the inherited click listener.
 * The constructor binds the layout views and fills the grid right away from an embedded JSON list.
 * It then posts the viewed user's id to the gift endpoint, and a reply with code 200 replaces the
 * adapter with server data. A row tap marks that one item as selected, and confirm hands the
 * server list with its flags to mClickListener before closing.
 */
package io.rong.callkit.gift;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import zykj.com.jinqingliao.Const.Const;
import zykj.com.jinqingliao.adapter.GiftAdapter;
import zykj.com.jinqingliao.base.BasePopupWindow;
import zykj.com.jinqingliao.beans.GiftBean;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.utils.JsonUtils;
import zykj.com.jinqingliao.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PopupWindowGift extends BasePopupWindow {
    private HttpParams mParams;
    Activity activity;
    private RecyclerView mRecycler_gift;
    private GiftAdapter mAdapter;
    /**
     * List from the server reply. It stays null until a reply with code 200 arrives, and it is the
     * list the confirm button passes on.
     */
    private List<GiftBean.GiftData> mData;
    /**
     * Starts empty, and nothing in this class adds to it, so the recharge button hands the
     * listener an empty list.
     */
    private List<GiftBean.GiftData> mTempData=new ArrayList<>();

    /**
     * currentMoney is shown as-is in tv_cur_money, and lookUserid is the only request argument
     * sent to the gift endpoint.
     */
    public PopupWindowGift(Activity activity, String currentMoney, String lookUserid) {
        super(activity);
        this.activity = activity;
        setAnimationStyle(R.style.popwin_anim_style);

        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_affirm = view.findViewById(R.id.tv_affirm);
        TextView tv_cur_money = view.findViewById(R.id.tv_cur_money);
        Button bt_recharge = view.findViewById(R.id.bt_recharge);
        mRecycler_gift = view.findViewById(R.id.recycler_gift);

        //设置布局内容
        tv_cur_money.setText(currentMoney);
        tv_cancel.setOnClickListener(this);
        tv_affirm.setOnClickListener(this);
        bt_recharge.setOnClickListener(this);

        // mParams has no initializer, so here it is created on first use, and clear() below keeps
        // any earlier entries out of the request.
        if (mParams == null) {

            mParams = new HttpParams();
        }
        // Five columns, so the 23 embedded entries take five rows: four full and one with three
        // items.
        mRecycler_gift.setLayoutManager(new GridLayoutManager(mActivity, 5));
        // Must follow setLayoutManager and the assignment of activity, since tempData builds an
        // adapter with activity and sets it on mRecycler_gift.
        tempData();

        //请求网络数据
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", lookUserid);
        // The whole map becomes one string from GeneralUtil.encryptParams, sent as the single form
        // field args.
        String encrypt = GeneralUtil.encryptParams(map);
        mParams.clear();
        mParams.put("args", encrypt);
        // OkGo delivers the callbacks below after the constructor has returned, so the embedded
        // list stays visible until a reply arrives.
        PostRequest<String> requestGift = OkGo.<String>post(Const.BASE_URL + "api.php/user/gift")
                .params(mParams);
        requestGift.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                GiftBean giftBean = JsonUtils.GsonToBean(response.body(), GiftBean.class);
                // If the code is not 200, or the request fails, the embedded list stays in place
                // and mData stays null.
                if (giftBean.code == 200) {
                    mData = giftBean.datas;
                    //为RecycleView设置数据适配器
                    mAdapter = new GiftAdapter(activity, mData);
                    mRecycler_gift.setAdapter(mAdapter);
                    mAdapter.setOnItemClickListener(new GiftAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int pos) {
                            //设置选中状态
                            List<GiftBean.GiftData> data = mAdapter.getDatas();
                            // Single selection: every item is reset, and only pos gets 1. For
                            // example, tapping pos 2 of five items leaves flags 0,0,1,0,0.
                            for (int i = 0; i < data.size(); i++) {
                                if (i == pos) {
                                    data.get(i).select = 1;
                                } else {
                                    data.get(i).select = 0;
                                }
                            }
                            // A full refresh, because up to every row's flag may have changed.
                            mAdapter.notifyDataSetChanged();

                        }
                    });
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * 假数据
     */
    private void tempData() {
        // Parses a fixed JSON reply of 23 gift entries into a GiftBean, so the grid has content
        // before the network reply. Taps on these rows are not wired to selection.
        GiftBean bean=  JsonUtils.GsonToBean("{\"code\":200,\"message\":\"查询成功\",\"datas\":[{\"id\":\"1\",\"name\":\"红玫瑰\",\"price\":\"100\",\"addtime\":\"2017-11-22 09:36:26\",\"url\":\"Uploads\\/2018-10-30\\/5bd7a7cca45e4.png\",\"sort\":\"1\"},{\"id\":\"2\",\"name\":\"蓝色妖姬\",\"price\":\"888\",\"addtime\":\"2017-11-22 09:38:36\",\"url\":\"Uploads\\/2018-10-30\\/5bd7a7d85c0c5.png\",\"sort\":\"1\"},{\"id\":\"3\",\"name\":\"害羞熊\",\"price\":\"1314\",\"addtime\":\"2017-11-22 09:38:40\",\"url\":\"Uploads\\/2018-10-30\\/5bd7a7dfa55de.png\",\"sort\":\"1\"},{\"id\":\"4\",\"name\":\"香水\",\"price\":\"6600\",\"addtime\":\"2017-11-22 09:38:43\",\"url\":\"Uploads\\/2018-10-30\\/5bd7a7ea7bd10.png\",\"sort\":\"1\"},{\"id\":\"5\",\"name\":\"口红\",\"price\":\"8800\",\"addtime\":\"2017-11-22 09:38:47\",\"url\":\"Uploads\\/2018-10-30\\/5bd7a7f31816c.png\",\"sort\":\"1\"},{\"id\":\"6\",\"name\":\"巧克力\",\"price\":\"5880\",\"addtime\":\"2017-11-22 09:38:50\",\"url\":\"Uploads\\/2018-10-30\\/5bd7a7fc4498d.png\",\"sort\":\"1\"},{\"id\":\"7\",\"name\":\"太阳镜\",\"price\":\"1880\",\"addtime\":\"2018-09-22 14:30:32\",\"url\":\"Uploads\\/2018-10-30\\/5bd7a8091c693.png\",\"sort\":\"1\"},{\"id\":\"8\",\"name\":\"耳钉\",\"price\":\"300\",\"addtime\":\"2018-09-22 14:30:57\",\"url\":\"Uploads\\/2018-10-30\\/5bd7a80fe4987.png\",\"sort\":\"1\"},{\"id\":\"9\",\"name\":\"相机\",\"price\":\"5000\",\"addtime\":\"2018-09-22 14:31:17\",\"url\":\"Uploads\\/2018-10-30\\/5bd7a819193ef.png\",\"sort\":\"1\"},{\"id\":\"10\",\"name\":\"水晶鞋\",\"price\":\"2000\",\"addtime\":\"2018-09-22 14:31:34\",\"url\":\"Uploads\\/2018-10-30\\/5bd7a822bf5b7.png\",\"sort\":\"1\"},{\"id\":\"11\",\"name\":\"比基尼\",\"price\":\"3000\",\"addtime\":\"2018-11-22 17:43:07\",\"url\":\"Uploads\\/2018-11-22\\/5bf67a2b547e4.png\",\"sort\":\"1\"},{\"id\":\"12\",\"name\":\"飞机\",\"price\":\"20000\",\"addtime\":\"2018-11-22 17:43:45\",\"url\":\"Uploads\\/2018-11-22\\/5bf67a5117555.png\",\"sort\":\"1\"},{\"id\":\"13\",\"name\":\"海洋之心\",\"price\":\"10000\",\"addtime\":\"2018-11-22 17:44:06\",\"url\":\"Uploads\\/2018-11-22\\/5bf67a666ac59.png\",\"sort\":\"1\"},{\"id\":\"14\",\"name\":\"悍马\",\"price\":\"400000\",\"addtime\":\"2018-11-22 17:44:26\",\"url\":\"Uploads\\/2018-11-22\\/5bf67a7a218f7.png\",\"sort\":\"1\"},{\"id\":\"15\",\"name\":\"黄玫瑰\",\"price\":\"521\",\"addtime\":\"2018-11-22 17:44:43\",\"url\":\"Uploads\\/2018-11-22\\/5bf67a8b77ac5.png\",\"sort\":\"1\"},{\"id\":\"16\",\"name\":\"婚纱\",\"price\":\"8800\",\"addtime\":\"2018-11-22 17:45:07\",\"url\":\"Uploads\\/2018-11-22\\/5bf67aa3d2ea2.png\",\"sort\":\"1\"},{\"id\":\"17\",\"name\":\"兰博基尼\",\"price\":\"30000\",\"addtime\":\"2018-11-22 17:45:38\",\"url\":\"Uploads\\/2018-11-22\\/5bf67ac2b644f.png\",\"sort\":\"1\"},{\"id\":\"18\",\"name\":\"梦幻气球\",\"price\":\"1000\",\"addtime\":\"2018-11-22 17:45:59\",\"url\":\"Uploads\\/2018-11-28\\/5bfe8653d658a.png\",\"sort\":\"1\"},{\"id\":\"19\",\"name\":\"普拉达包\",\"price\":\"50000\",\"addtime\":\"2018-11-22 17:46:22\",\"url\":\"Uploads\\/2018-11-22\\/5bf67aee20c9a.png\",\"sort\":\"1\"},{\"id\":\"20\",\"name\":\"乡村小家\",\"price\":\"200000\",\"addtime\":\"2018-11-22 17:46:45\",\"url\":\"Uploads\\/2018-11-22\\/5bf67b05573ca.png\",\"sort\":\"1\"},{\"id\":\"21\",\"name\":\"药\",\"price\":\"200\",\"addtime\":\"2018-11-22 17:47:03\",\"url\":\"Uploads\\/2018-11-22\\/5bf67b173fedb.png\",\"sort\":\"1\"},{\"id\":\"22\",\"name\":\"游艇\",\"price\":\"100000\",\"addtime\":\"2018-11-22 17:47:17\",\"url\":\"Uploads\\/2018-11-22\\/5bf67b25934d4.png\",\"sort\":\"1\"},{\"id\":\"23\",\"name\":\"做我女朋友\",\"price\":\"18000\",\"addtime\":\"2018-11-22 17:47:36\",\"url\":\"Uploads\\/2018-11-22\\/5bf67b38cce5b.png\",\"sort\":\"1\"}]}"
                , GiftBean.class);
        //为RecycleView设置数据适配器
        mAdapter=new GiftAdapter(activity,bean.datas);
        mRecycler_gift.setAdapter(mAdapter);
    }

    @Override
    public int getViewId() {
        return R.layout.popupwindow_gift;
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, then this method adds its own per-button
        // handling.
        super.onClick(v);
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_affirm) {
            // Passes mData, which is null before a successful reply, with the select flags set by
            // row taps. The listener must read the selection before dismiss runs.
            mClickListener.onClickListener(mData);
            dismiss();
        } else if (v.getId() == R.id.bt_recharge) {
            // Sends the empty mTempData, so the listener gets no gifts for a recharge tap.
            mClickListener.onClickListener(mTempData);
            dismiss();
        }
    }
}
