/*
 * Shows a refreshable one-column list with a banner header whose images Glide loads.
 * provideAdapter inflates the header, hands its banner to the presenter, and makes this fragment
 * the banner's item filler and click handler before giving the header to BoyAdapter. Tapping a
 * banner opens a web page for positions 1 and 2, or the invite screen otherwise. Tapping a list
 * item opens that user's page.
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
import zykj.com.jinqingliao.adapter.BoyAdapter;
import zykj.com.jinqingliao.base.SwipeRefreshFragment;
import zykj.com.jinqingliao.beans.BoyBean;
import zykj.com.jinqingliao.presenter.BoyPresenter;
import zykj.com.jinqingliao.utils.SPUtils;

public class SameCityFragment extends SwipeRefreshFragment<BoyPresenter, BoyAdapter, BoyBean> implements BGABanner.Adapter<ImageView, String>, BGABanner.Delegate<ImageView, String> {

    @Bind(R.id.fab_top)
    LinearLayout mFabTop;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_active;
    }

    @Override
    protected String provideTitle() {
        return "夜聊";
    }

    @Override
    public BoyPresenter createPresenter() {
        return new BoyPresenter(getContext(), 3);
    }

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        // The top button that the layout provides is hidden on this screen.
        mFabTop.setVisibility(View.GONE);
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        // Position 0 takes every span and other positions take one. With a span count of 1, every
        // row is full width.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) {
                    return gridLayoutManager.getSpanCount();
                } else {
                    return 1;
                }
            }
        });
        return gridLayoutManager;
    }

    @Override
    protected BoyAdapter provideAdapter() {
        // The header is inflated with no parent. Its banner gets the presenter, adapter and
        // delegate before BoyAdapter receives the header.
        View inflate = View.inflate(getActivity(), R.layout.layout_header, null);
        BGABanner banner = (BGABanner) inflate.findViewById(R.id.banner);
        presenter.setBGABanner(banner);
        banner.setAdapter(this);
        banner.setDelegate(this);
        return new BoyAdapter(getContext(), inflate, presenter);
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
        // The banner model is an image URL or path string, which Glide loads into the item view
        // tied to this fragment's lifecycle.
        Glide.with(this)
                .load(model)
                .into(itemView);
    }

    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
        Bundle bundle = new Bundle();
        bundle.clear();
        bundle.putInt("position", position);
        // Positions 1 and 2 read a URL stored under url_1 or url_2, defaulting to an empty string.
        // Every other position goes to InviteActivity, which is started without the bundle, so
        // only the web page receives position.
        if (position == 1 || position == 2) {
            bundle.putString("url", (String) SPUtils.get(getContext(), "url_" + position, ""));
            startActivity(WebView2Activity.class, bundle);
        } else {
            startActivity(InviteActivity.class);
        }
    }


    @Override
    public void onItemClick(View view, int position) {
        // position indexes adapter.mData directly, and the id found there is sent as other_id.
        String id = adapter.mData.get(position).id;
        Bundle bundle = new Bundle();
        bundle.putString("other_id", id);
        startActivity(UserPageActivity.class, bundle);
    }
}
