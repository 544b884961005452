/*
 * Lists the users who viewed the current user's profile. SwipeRefreshActivity drives the
 * refreshable list, and this class only supplies the presenter, title, layout, a vertical linear
 * layout manager and the adapter. Tapping a row opens UserPageActivity with that row's user id as
 * other_id.
 */
package zykj.com.jinqingliao.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.adapter.SeeMeAdapter;
import zykj.com.jinqingliao.base.SwipeRefreshActivity;
import zykj.com.jinqingliao.beans.SeeMeBean;
import zykj.com.jinqingliao.presenter.SeeMePresenter;

public class SeeMeActivity extends SwipeRefreshActivity<SeeMePresenter,SeeMeAdapter,SeeMeBean>{
    @Override
    public SeeMePresenter createPresenter() {
        return new SeeMePresenter();
    }

    @Override
    protected String provideTitle() {
        return "谁看过我";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_see_me;
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected SeeMeAdapter provideAdapter() {
        return new SeeMeAdapter(getContext());
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // The id is sent as a string under other_id, the same key and form SearchActivity uses to
        // open a profile.
        bundle.putString("other_id",""+adapter.mData.get(position).id);
        startActivity(UserPageActivity.class,bundle);
    }

}
