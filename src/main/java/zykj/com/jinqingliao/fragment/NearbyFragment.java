/*
 * Shows a two-column grid of items from ActivePresenter under a full-width banner header, with
 * refreshing handled by its base class. The base class drives setup through the create and provide
 * hooks. provideAdapter inflates the header, hands its banner to the presenter, and registers this
 * fragment as the banner's item filler and click delegate. A banner tap opens either a web page or
 * the invite screen. A grid tap opens the user page for that item's id.
 */
package zykj.com.jinqingliao.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.activity.InviteActivity;
import zykj.com.jinqingliao.activity.UserPageActivity;
import zykj.com.jinqingliao.activity.WebView2Activity;
import zykj.com.jinqingliao.adapter.ActiveAdapter;
import zykj.com.jinqingliao.base.SwipeRefreshFragment;
import zykj.com.jinqingliao.beans.ActiveBean;
import zykj.com.jinqingliao.presenter.ActivePresenter;
import zykj.com.jinqingliao.utils.SPUtils;

/**附近（夜聊）
 */
public class NearbyFragment extends SwipeRefreshFragment<ActivePresenter,ActiveAdapter,ActiveBean>
        implements BGABanner.Adapter<ImageView, String>, BGABanner.Delegate<ImageView, String> {
    /**
     * Set by NearbyFragment$$ViewBinder and null after unbind; initAllMembersView hides it.
     */
    @Bind(R.id.fab_top)
    LinearLayout mFabTop;

    public NearbyFragment() {
        // Required empty public constructor
    }

    public static NearbyFragment newInstance(Bundle bundle) {
        NearbyFragment f = new NearbyFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public ActivePresenter createPresenter() {
        // The second argument is 3 here and 2 in NewbeeFragment.
        return new ActivePresenter(getContext(),3);
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With a span count of 2, position 0 takes both columns and every other position
                // takes one, so positions 1 and 2 share a row, then 3 and 4, and so on.
                return position == 0 ? gridLayoutManager.getSpanCount() : 1;
            }
        });
        return gridLayoutManager;
    }

    @Override
    protected ActiveAdapter provideAdapter() {
        // The header is inflated with no parent and handed to ActiveAdapter below.
        View headView = View.inflate(getActivity(), R.layout.layout_header, null);
        BGABanner banner = (BGABanner) headView.findViewById(R.id.banner);
        // Reads presenter, so the base class must create the presenter before it asks for the
        // adapter.
        presenter.setBGABanner(banner);
        banner.setAdapter(this);
        banner.setDelegate(this);
        return new ActiveAdapter(getContext(),headView,presenter);
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
        // Glide is bound to this fragment's lifecycle, and it loads the model string straight into
        // the banner's ImageView.
        Glide.with(this).load(model).into(itemView);
    }

    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
        Bundle bundle1=new Bundle();
        bundle1.clear();
        bundle1.putInt("position",position);
        // Positions 1 and 2 read a URL saved under "url_1" or "url_2", with an empty string as the
        // default. Every other position opens the invite screen, and the bundle is not passed.
        if (position==1||position==2){
            bundle1.putString("url", (String) SPUtils.get(getContext(),"url_"+position,""));
            startActivity(WebView2Activity.class,bundle1);
        }else {
            startActivity(InviteActivity.class);
        }
    }


    // 获取被点击的Item
    @Override
    public void onItemClick(View view, int position) {
        // position indexes adapter.mData directly, and the item's id goes to UserPageActivity as
        // "other_id".
        String user_id=adapter.mData.get(position).id;
        Bundle bundle=new Bundle();
        bundle.putString("other_id",user_id);
        startActivity(UserPageActivity.class,bundle);
    }

    @Override
    protected void initAllMembersView(View view) {
        // super runs first, so the base setup finishes before the presenter is asked to update the
        // location from rootView.
        super.initAllMembersView(view);
        presenter.updateLocation(rootView);
        mFabTop.setVisibility(View.GONE);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_active;
    }

    @Override
    protected String provideTitle() {
        return "夜聊";
    }

}
