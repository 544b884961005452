/*
 * Shows a popup with a five-column grid of gifts and three buttons, and hands a gift list to the
 * click listener inherited from BasePopupWindow. The constructor first fills the grid from a JSON
 * string embedded in tempData, so the grid has content before the network reply. It then posts the
 * current user id to the gift endpoint. A reply with code 200 replaces mData and the adapter, and
 * adds single-choice selection on item taps. mData is the state shared by the network callback and
 * onClick, so the confirm button passes whichever list was loaded last.
 */
package zykj.com.jinqingliao.pop;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import zykj.com.jinqingliao.Const.Const;
import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.adapter.GiftAdapter;
import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.base.BasePopupWindow;
import zykj.com.jinqingliao.beans.GiftBean;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.utils.JsonUtils;
import zykj.com.jinqingliao.utils.LogUtils;

public class PopupWindowGift extends BasePopupWindow {

    Activity activity;

    private GiftAdapter mAdapter;
    private HttpParams mParams;
    /**
     * Gift list currently backing the adapter: the embedded list at first, then the server list
     * after a 200 reply.
     */
    private List<GiftBean.GiftData> mData;
    /**
     * Created empty here; the recharge button passes this list, and nothing in this class adds to
     * it.
     */
    private List<GiftBean.GiftData> mTempData=new ArrayList<>();
    private RecyclerView mRecycler_gift;

    public PopupWindowGift(Activity activity,String money) {
        super(activity);
        this.activity=activity;
        setAnimationStyle(R.style.popwin_anim_style);

        // view is inherited from BasePopupWindow; these ids must exist in the layout it holds, or
        // findViewById returns null and the setters below throw.
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvAffirm = view.findViewById(R.id.tv_affirm);
        TextView tvCurMoney=view.findViewById(R.id.tv_cur_money);
        Button btRecharge=view.findViewById(R.id.bt_recharge);
        mRecycler_gift=view.findViewById(R.id.recycler_gift);

        // Concatenating with an empty string passes a String; if TALK_MONEY were an int passed
        // directly, setText would pick the resource-id overload instead.
        tvCurMoney.setText(Const.TALK_MONEY+"");


        // All three buttons route to this class's onClick, which switches on the view id.
        tvCancel.setOnClickListener(this);
        tvAffirm.setOnClickListener(this);
        btRecharge.setOnClickListener(this);

        // Five cells per row, so the 23 embedded gifts fill four full rows and three cells of a
        // fifth.
        mRecycler_gift.setLayoutManager(new GridLayoutManager(mActivity, 5));

        // Runs before the request so the grid shows the embedded gifts at once; a later 200 reply
        // swaps in a new adapter.
        tempData();

        // mParams is cleared before use below, so only the args entry is sent.
        if (mParams == null) {
            mParams = new HttpParams();
        }

        // Only the user id goes into the payload; GeneralUtil.encryptParams turns the map into the
        // single string sent as args.
        HashMap map=new HashMap();
        map.put("userid", BaseApp.getModel().getId());
        String parmas= GeneralUtil.encryptParams(map);

        mParams.clear();
        mParams.put("args", parmas);

        // The request runs asynchronously, so the constructor returns while the embedded list is
        // still shown.
        OkGo.<String>post(Const.BASE_URL + "api.php/user/gift").params(mParams).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                GiftBean bean= JsonUtils.GsonToBean(response.body(),GiftBean.class);
                // Any other code leaves the embedded list and its adapter in place.
                if(bean.code==200){
                    mData=bean.datas;
                    mAdapter=new GiftAdapter(activity,mData);
                    mRecycler_gift.setAdapter(mAdapter);

                    // Only this server-backed adapter gets an item listener; while the embedded
                    // list is shown, tapping a gift changes no selection.
                    mAdapter.setOnItemClickListener(new GiftAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View itemView, int position) {
                            List<GiftBean.GiftData> datas=mAdapter.getDatas();

                            // Single-choice selection: the tapped item gets select=1 and every
                            // other item 0, e.g. tapping position 2 of five items gives 0,0,1,0,0.
                            for(int i=0;i<datas.size();i++){
                                if(i==position){
                                    datas.get(i).select=1;
                                }else {
                                    datas.get(i).select=0;
                                }

                            }
                            // A full refresh redraws every cell's select state, because the
                            // previous choice can be at any position.
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Failure is only logged; the embedded list stays on screen.
                LogUtils.e(response.body() + "请求失败");
            }
        });

    }



    private void tempData() {
        // Fixed JSON in the same shape as the server reply: code 200 and a datas array of 23
        // gifts, each with id, name, price, addtime, image path and sort fields.
        String str="{\"code\":200,\"message\":\"\\u67e5\\u8be2\\u6210\\u529f\",\"datas\":[{\"id\":\"1\",\"name\":\"\\u7ea2\\u73ab\\u7470\",\"price\":\"100\",\"addtime\":\"2017-11-22 09:36:26\",\"url\":\"Uploads\\/2018-10-30\\/5bd7a7cca45e4.png\",\"sort\":\"1\"},{\"id\":\"2\",\"name\":\"\\u84dd\\u8272\\u5996\\u59ec\",\"price\":\"888\",\"addtime\":\"2017-11-22 09:38:36\",\"url\":\"Uploads\\/2018-10-30\\/5bd7a7d85c0c5.png\",\"sort\":\"1\"},{\"id\":\"3\",\"name\":\"\\u5bb3\\u7f9e\\u718a\",\"price\":\"1314\",\"addtime\":\"2017-11-22 09:38:40\",\"url\":\"Uploads\\/2018-10-30\\/5bd7a7dfa55de.png\",\"sort\":\"1\"},{\"id\":\"4\",\"name\":\"\\u9999\\u6c34\",\"price\":\"6600\",\"addtime\":\"2017-11-22 09:38:43\",\"url\":\"Uploads\\/2018-10-30\\/5bd7a7ea7bd10.png\",\"sort\":\"1\"},{\"id\":\"5\",\"name\":\"\\u53e3\\u7ea2\",\"price\":\"8800\",\"addtime\":\"2017-11-22 09:38:47\",\"url\":\"Uploads\\/2018-10-30\\/5bd7a7f31816c.png\",\"sort\":\"1\"},{\"id\":\"6\",\"name\":\"\\u5de7\\u514b\\u529b\",\"price\":\"5880\",\"addtime\":\"2017-11-22 09:38:50\",\"url\":\"Uploads\\/2018-10-30\\/5bd7a7fc4498d.png\",\"sort\":\"1\"},{\"id\":\"7\",\"name\":\"\\u592a\\u9633\\u955c\",\"price\":\"1880\",\"addtime\":\"2018-09-22 14:30:32\",\"url\":\"Uploads\\/2018-10-30\\/5bd7a8091c693.png\",\"sort\":\"1\"},{\"id\":\"8\",\"name\":\"\\u8033\\u9489\",\"price\":\"300\",\"addtime\":\"2018-09-22 14:30:57\",\"url\":\"Uploads\\/2018-10-30\\/5bd7a80fe4987.png\",\"sort\":\"1\"},{\"id\":\"9\",\"name\":\"\\u76f8\\u673a\",\"price\":\"5000\",\"addtime\":\"2018-09-22 14:31:17\",\"url\":\"Uploads\\/2018-10-30\\/5bd7a819193ef.png\",\"sort\":\"1\"},{\"id\":\"10\",\"name\":\"\\u6c34\\u6676\\u978b\",\"price\":\"2000\",\"addtime\":\"2018-09-22 14:31:34\",\"url\":\"Uploads\\/2018-10-30\\/5bd7a822bf5b7.png\",\"sort\":\"1\"},{\"id\":\"11\",\"name\":\"\\u6bd4\\u57fa\\u5c3c\",\"price\":\"3000\",\"addtime\":\"2018-11-22 17:43:07\",\"url\":\"Uploads\\/2018-11-22\\/5bf67a2b547e4.png\",\"sort\":\"1\"},{\"id\":\"12\",\"name\":\"\\u98de\\u673a\",\"price\":\"20000\",\"addtime\":\"2018-11-22 17:43:45\",\"url\":\"Uploads\\/2018-11-22\\/5bf67a5117555.png\",\"sort\":\"1\"},{\"id\":\"13\",\"name\":\"\\u6d77\\u6d0b\\u4e4b\\u5fc3\",\"price\":\"10000\",\"addtime\":\"2018-11-22 17:44:06\",\"url\":\"Uploads\\/2018-11-22\\/5bf67a666ac59.png\",\"sort\":\"1\"},{\"id\":\"14\",\"name\":\"\\u608d\\u9a6c\",\"price\":\"400000\",\"addtime\":\"2018-11-22 17:44:26\",\"url\":\"Uploads\\/2018-11-22\\/5bf67a7a218f7.png\",\"sort\":\"1\"},{\"id\":\"15\",\"name\":\"\\u9ec4\\u73ab\\u7470\",\"price\":\"521\",\"addtime\":\"2018-11-22 17:44:43\",\"url\":\"Uploads\\/2018-11-22\\/5bf67a8b77ac5.png\",\"sort\":\"1\"},{\"id\":\"16\",\"name\":\"\\u5a5a\\u7eb1\",\"price\":\"8800\",\"addtime\":\"2018-11-22 17:45:07\",\"url\":\"Uploads\\/2018-11-22\\/5bf67aa3d2ea2.png\",\"sort\":\"1\"},{\"id\":\"17\",\"name\":\"\\u5170\\u535a\\u57fa\\u5c3c\",\"price\":\"30000\",\"addtime\":\"2018-11-22 17:45:38\",\"url\":\"Uploads\\/2018-11-22\\/5bf67ac2b644f.png\",\"sort\":\"1\"},{\"id\":\"18\",\"name\":\"\\u68a6\\u5e7b\\u6c14\\u7403\",\"price\":\"1000\",\"addtime\":\"2018-11-22 17:45:59\",\"url\":\"Uploads\\/2018-11-28\\/5bfe8653d658a.png\",\"sort\":\"1\"},{\"id\":\"19\",\"name\":\"\\u666e\\u62c9\\u8fbe\\u5305\",\"price\":\"50000\",\"addtime\":\"2018-11-22 17:46:22\",\"url\":\"Uploads\\/2018-11-22\\/5bf67aee20c9a.png\",\"sort\":\"1\"},{\"id\":\"20\",\"name\":\"\\u4e61\\u6751\\u5c0f\\u5bb6\",\"price\":\"200000\",\"addtime\":\"2018-11-22 17:46:45\",\"url\":\"Uploads\\/2018-11-22\\/5bf67b05573ca.png\",\"sort\":\"1\"},{\"id\":\"21\",\"name\":\"\\u836f\",\"price\":\"200\",\"addtime\":\"2018-11-22 17:47:03\",\"url\":\"Uploads\\/2018-11-22\\/5bf67b173fedb.png\",\"sort\":\"1\"},{\"id\":\"22\",\"name\":\"\\u6e38\\u8247\",\"price\":\"100000\",\"addtime\":\"2018-11-22 17:47:17\",\"url\":\"Uploads\\/2018-11-22\\/5bf67b25934d4.png\",\"sort\":\"1\"},{\"id\":\"23\",\"name\":\"\\u505a\\u6211\\u5973\\u670b\\u53cb\",\"price\":\"18000\",\"addtime\":\"2018-11-22 17:47:36\",\"url\":\"Uploads\\/2018-11-22\\/5bf67b38cce5b.png\",\"sort\":\"1\"}]}";

        GiftBean bean= JsonUtils.GsonToBean(str,GiftBean.class);

        // mData is set here, before the request, so the confirm branch in onClick has a list even
        // if the request fails.
        mData=bean.datas;
        mAdapter=new GiftAdapter(activity,mData);
                mRecycler_gift.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_affirm: //确定
                // Passes mData to the listener inherited from BasePopupWindow; this branch does
                // not call dismiss.
                mClickListener.onClickListener(mData);
                break;
            case R.id.bt_recharge:
                mClickListener.onClickListener(mTempData);
                break;
        }
    }

    @Override
    public int getViewId() {
        return R.layout.popupwindow_gift;
    }
}
