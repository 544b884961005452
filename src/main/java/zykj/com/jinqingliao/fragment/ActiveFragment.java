/*
 * Shows a two-column grid list with a banner header, loaded and refreshed through ActivePresenter,
 * and opens a user's page when an item is tapped. Each time the fragment resumes or is shown
 * again, it posts the encrypted user id to the user-info endpoint. From the response it keeps the
 * review state, the VIP type and the tap count. The floating button's click reads these saved
 * values and walks a chain of popups that ends in the move-to-top request, the VIP screen or the
 * certification screen. A move-to-top answered with code 200 refreshes the list.
 */
package zykj.com.jinqingliao.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;

import zykj.com.jinqingliao.Const.Const;
import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.activity.CertificationActivity;
import zykj.com.jinqingliao.activity.InviteActivity;
import zykj.com.jinqingliao.activity.UserPageActivity;
import zykj.com.jinqingliao.activity.VipActivity;
import zykj.com.jinqingliao.activity.WebView2Activity;
import zykj.com.jinqingliao.adapter.ActiveAdapter;
import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.base.BasePopupWindow;
import zykj.com.jinqingliao.base.SwipeRefreshFragment;
import zykj.com.jinqingliao.beans.ActiveBean;
import zykj.com.jinqingliao.beans.BaseBean;
import zykj.com.jinqingliao.beans.BaseUseBean;
import zykj.com.jinqingliao.beans.UserInfoBean;
import zykj.com.jinqingliao.pop.PopIsZhubo;
import zykj.com.jinqingliao.pop.PopTapNo;
import zykj.com.jinqingliao.pop.PopTopVip;
import zykj.com.jinqingliao.pop.PopTopping10;
import zykj.com.jinqingliao.presenter.ActivePresenter;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.utils.JsonUtils;
import zykj.com.jinqingliao.utils.LogUtils;
import zykj.com.jinqingliao.utils.SPUtils;

public class ActiveFragment extends SwipeRefreshFragment<ActivePresenter, ActiveAdapter, ActiveBean> implements BGABanner.Adapter<ImageView, String>, BGABanner.Delegate<ImageView, String> {


    @Bind(R.id.fab_top)
    LinearLayout fab_top;

    private int firstPosition;
    private boolean isOne = true;
    private boolean isTwo = true;
    /**
     * mState, is_vip and mDatas start null and are filled only by a user-info response with code
     * 200; onViewClicked reads them as they stand.
     */
    private String mState;
    private List<String> mUrls;
    /**
     * Reused by every request here; each request clears it before putting its own args.
     */
    private HttpParams mParams;
    /**
     * Shared by the popup callbacks, each of which clears it before filling it.
     */
    private Bundle mBundle;
    private String is_vip;
    private UserInfoBean mDatas;
    private BaseUseBean mUserInfoBean;

    public static ActiveFragment newInstance(Bundle bundle) {
        ActiveFragment fragment = new ActiveFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_active;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    public ActivePresenter createPresenter() {
        return new ActivePresenter(getContext(), 1);
    }

    /**
     * Scrolls a RecyclerView back toward position 0 in steps. A far start position jumps to
     * STARTPOSITION at once, and the remaining positions are then smooth-scrolled one by one.
     */
    protected class GoTopTask extends AsyncTask<Integer, Integer, String> {
        private RecyclerView recyclerView;
        private static final int STARTPOSITION = 10;

        public GoTopTask(View recyclerView) {
            this.recyclerView = (RecyclerView) recyclerView;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Integer... params) {
            int index = params[0];
            while (index >= 0) {
                // Far positions jump straight to STARTPOSITION, then count down smoothly
                if (index > STARTPOSITION) {
                    publishProgress(STARTPOSITION);
                    index = STARTPOSITION;
                } else {

                    publishProgress(index);
                }
                try {
                    // The pause runs on the background thread and spaces the progress updates
                    // about 10 ms apart.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                index--;
            }
            return null;
        }

        @Override
        public void onProgressUpdate(Integer... integers) {
            if (integers[0] == STARTPOSITION) {
                recyclerView.scrollToPosition(integers[0]);
            } else {
                recyclerView.smoothScrollToPosition(integers[0]);
            }
            super.onProgressUpdate(integers);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }
    }

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);

        // The floating button is hidden when the stored user's sex is "男" and shown otherwise, so
        // only the other users can reach onViewClicked.
        if ("男".equals(BaseApp.getModel().getSex())) {
            fab_top.setVisibility(View.GONE);
        } else {
            fab_top.setVisibility(View.VISIBLE);
        }

        // Created here if onResume has not done so already. onHiddenChanged and top use mParams
        // without a null check, so it has to exist before they run.
        if (mParams == null) {
            mParams = new HttpParams();
        }
        mBundle = new Bundle();
        // Starts the first list load through the presenter with the arguments 1 and 10.
        presenter.getList(rootView, 1, 10);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mParams == null) {
            mParams = new HttpParams();
        }
        // Builds the single userid pair and sends it encrypted as one args parameter.
        HashMap<String, String> map = new HashMap<>();
        map.clear();
        map.put("userid", BaseApp.getModel().getId() + "");
        String args = GeneralUtil.encryptParams(map);
        mParams.clear();
        mParams.put("args", args);
        OkGo.<String>post(Const.BASE_URL + "api.php/user/sel_userinfo")
                .params(mParams)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BaseBean bean = JsonUtils.GsonToBean(response.body(), BaseBean.class);
                        // Only code 200 updates the saved state; any other code leaves the
                        // previous values in place. parseInt throws NumberFormatException inside
                        // this callback if tape_num is not a decimal integer.
                        if (bean.code == 200) {
                            mUserInfoBean = JsonUtils.GsonToBean(response.body(), BaseUseBean.class);
                            mDatas = mUserInfoBean.datas;
                            mState = mDatas.state;
                            is_vip = mDatas.isvip_type;
                            // TAP_NUM is a shared static field, so the count stored here is what
                            // the PopTopping10 check reads later.
                            Const.TAP_NUM = Integer.parseInt(mDatas.tape_num);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtils.e(response.body() + "请求失败");
                    }
                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs the same user-info request as onResume when a fragment transaction shows this
        // fragment again, so the saved state follows changes made elsewhere while it was hidden.
        if (hidden == false) {
            HashMap<String, String> map = new HashMap<>();
            map.clear();
            map.put("userid", BaseApp.getModel().getId() + "");
            String args = GeneralUtil.encryptParams(map);
            mParams.clear();
            mParams.put("args", args);
            OkGo.<String>post(Const.BASE_URL + "api.php/user/sel_userinfo")
                    .params(mParams)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            BaseBean bean = JsonUtils.GsonToBean(response.body(), BaseBean.class);
                            if (bean.code == 200) {
                                mUserInfoBean = JsonUtils.GsonToBean(response.body(), BaseUseBean.class);
                                mDatas = mUserInfoBean.datas;
                                mState = mDatas.state;
                                is_vip = mDatas.isvip_type;
                                Const.TAP_NUM = Integer.parseInt(mDatas.tape_num);
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            LogUtils.e(response.body() + "请求失败");
                        }
                    });
        }
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        // Two columns. The span lookup gives position 0 the full width (2 spans) and each later
        // position one span, so positions 1 and 2 share a row, then 3 and 4.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 0 ? gridLayoutManager.getSpanCount() : 1;
            }
        });
        return gridLayoutManager;
    }

    @Override
    protected ActiveAdapter provideAdapter() {
        // The banner sits in a separately inflated header view that is handed to the adapter. The
        // presenter gets the banner to supply its content, while this fragment fills and handles
        // its items.
        View inflate = View.inflate(getActivity(), R.layout.layout_header, null);
        BGABanner mBanner = (BGABanner) inflate.findViewById(R.id.banner);
        presenter.setBGABanner(mBanner);
        mBanner.setAdapter(this);
        mBanner.setDelegate(this);

        return new ActiveAdapter(getContext(), inflate, presenter);

    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
        // Each banner model is an image address that Glide loads into the item view.
        Glide.with(this).load(model).into(itemView);
    }

    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
        Bundle bundle = new Bundle();
        bundle.clear();
        bundle.putInt("position", position);
        // Banner positions 1 and 2 open a web page whose address is read from preferences under
        // "url_1" or "url_2", falling back to the given default. Every other position opens the
        // invite screen without the bundle.
        if (position == 1 || position == 2) {
            String url = (String) SPUtils.get(getContext(), "url_" + position, "");
            bundle.putString("url", url);
            startActivity(WebView2Activity.class, bundle);
        } else {
            startActivity(InviteActivity.class);
        }
    }


    @Override
    public void onItemClick(View itemView, int position) {
        // The tapped item's id goes to the user page as other_id.
        String headId = adapter.mData.get(position).id;
        Bundle bundle = new Bundle();
        bundle.putString("other_id", headId);
        startActivity(UserPageActivity.class, bundle);
    }

    /**
     * State "1" only shows a waiting toast. State "2" leads to the move-to-top flow: a VIP type
     * other than "0" gets PopTopVip, which calls top directly. VIP type "0" gets PopTopping10,
     * which calls top only when TAP_NUM is at least 10 and otherwise offers PopTapNo, leading to
     * VipActivity. Any other state shows PopIsZhubo, leading to CertificationActivity with the
     * current state; this includes null, before the user-info response arrives.
     */
    @OnClick(R.id.fab_top)
    public void onViewClicked() {
        if ("1".equals(mState)) {
            toast("主播认证中，请耐心等待审核通过后再试！");
            return;
        }
        if ("2".equals(mState)) {
            if (!"0".equals(is_vip)) {
                PopTopVip popTopVip = new PopTopVip(getActivity(), is_vip);
                popTopVip.showAtLocation(fab_top, Gravity.CENTER, 0, 0);
                popTopVip.setClickListener(new BasePopupWindow.ClickListener() {
                    @Override
                    public void onClickListener(Object value) {
                        top();
                    }
                });
                return;
            }
            PopTopping10 popTopping10 = new PopTopping10(getActivity());
            popTopping10.showAtLocation(fab_top, Gravity.CENTER, 0, 0);
            popTopping10.setClickListener(new BasePopupWindow.ClickListener() {
                @Override
                public void onClickListener(Object value) {
                    // For example, a TAP_NUM of 9 goes to PopTapNo, while 10 or more calls top.
                    if (Const.TAP_NUM >= 10) {
                        top();
                    } else {
                        PopTapNo popTapNo = new PopTapNo(getActivity());
                        popTapNo.showAtLocation(fab_top, Gravity.CENTER, 0, 0);
                        popTapNo.setClickListener(new BasePopupWindow.ClickListener() {
                            @Override
                            public void onClickListener(Object value) {
                                mBundle.clear();
                                // Passes the user-info object saved by the last response with code
                                // 200, which this branch can only reach once mState is "2".
                                mBundle.putSerializable("userInfo", mDatas);
                                startActivity(VipActivity.class, mBundle);
                            }
                        });
                    }
                }
            });
            return;
        }
        PopIsZhubo popIsZhubo = new PopIsZhubo(getActivity());
        popIsZhubo.showAtLocation(fab_top, Gravity.CENTER, 0, 0);
        popIsZhubo.setClickListener(new BasePopupWindow.ClickListener() {
            @Override
            public void onClickListener(Object value) {
                mBundle.clear();
                mBundle.putString("state", mState);
                startActivity(CertificationActivity.class, mBundle);
            }
        });
    }

    private void top() {
        // Sends the encrypted user id to the zhi_top endpoint.
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", BaseApp.getModel().getId() + "");
        String args = GeneralUtil.encryptParams(map);
        mParams.clear();
        mParams.put("args", args);
        OkGo.<String>post(Const.BASE_URL + "api.php/user/zhi_top")
                .params(mParams)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // This toast appears for every response that reaches onSuccess, before the
                        // code is checked; the server's own message follows it.
                        toast("靠前成功");
                        BaseBean bean = JsonUtils.GsonToBean(response.body(), BaseBean.class);
                        toast(bean.message);
                        // Only code 200 reloads the list, so the new order shows.
                        if (bean.code == 200) {
                            requestDataRefresh();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtils.e(response.body() + "请求失败");
                    }
                });
    }
}
