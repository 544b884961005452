/*
 * 我的好友 screen: a vertical friend list with a letter index bar. IndexView shows the touched letter
 * in tv_riv_tip, and choosing a letter scrolls the list so that letter's first friend is at the
 * top. The list is reloaded in each onResume, and a tap opens the user page for the id the adapter
 * reports.
 */
package zykj.com.jinqingliao.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.adapter.FriendAdapter;
import zykj.com.jinqingliao.base.RecycleViewActivity;
import zykj.com.jinqingliao.beans.FriendBean;
import zykj.com.jinqingliao.presenter.FriendPresenter;
import zykj.com.jinqingliao.widget.IndexView;

public class MyFriendActivity
        extends RecycleViewActivity<FriendPresenter, FriendAdapter, FriendBean> {


    @Bind(R.id.tv_head)
    TextView mTvHead;
    @Bind(R.id.index)
    IndexView index;
    @Bind(R.id.tv_riv_tip)
    TextView tv_riv_tip;
    public RelativeLayout ll_kefu;
    public ImageView iv_avatar;
    public TextView tv_name, tv_index;

    /**
     * The same instance provideAdapter returns, kept so the index listener can look up section
     * positions.
     */
    private FriendAdapter mFriendAdapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_friend_list;
    }

    @Override
    protected String provideTitle() {
        return "我的好友";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    public FriendPresenter createPresenter() {
        return new FriendPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        index.setTipTv(tv_riv_tip);
        index.setOnChangedListener(new IndexView.OnChangedListener() {

            @Override
            public void onChanged(String s) {
                // The first character of the chosen index string picks the section; -1 means no
                // friend under that letter, so the list does not move.
                int position = mFriendAdapter.getPositionForSection
                        (s.charAt(0));
                if (position != -1) {
                    ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume refreshes the list each time the screen returns to the foreground.
        presenter.getList(rootView, 1, 100);
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected FriendAdapter provideAdapter() {
        // Starts with null data; mTvHead is handed to the adapter.
        mFriendAdapter = new FriendAdapter(getContext(), null, mTvHead);

        return mFriendAdapter;
    }

    @Override
    public void onItemClick(View view, int id) {
        Bundle bundle = new Bundle();
        // The second argument is used as an id, not a position; id 42 is sent as the string "42".
        bundle.putString("other_id", id + "");
        startActivity(UserPageActivity.class, bundle);

    }

}
