/*
 * Adapter for a list of HomeBean rows inflated from chat_item, built on BaseAdapter with the
 * footer turned off. It holds the HomePresenter passed in and a separate list handed out through
 * getHomeBeansData. Binding writes nothing into the row views, so each row shows its layout as
 * inflated, and a tap on a row goes to the inherited item-click listener with that row's adapter
 * position.
 */
package zykj.com.jinqingliao.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BaseAdapter;
import zykj.com.jinqingliao.beans.HomeBean;
import zykj.com.jinqingliao.presenter.HomePresenter;

public class HomeAdapter extends BaseAdapter<HomeAdapter.HomeHolder, HomeBean> {
    private HomePresenter homePresenter;
    private List<HomeBean> homeBeansData = new ArrayList<>();


    public HomeAdapter(Context context, View view, HomePresenter homePresenter) {
        super(context,view);
        this.homePresenter = homePresenter;
        setShowFooter(false);
    }

    public List<HomeBean> getHomeBeansData() {
        return homeBeansData;
    }

    @Override
    public HomeHolder createVH(View view) {
        return new HomeHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(HomeHolder holder, int position) {
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.chat_item;
    }

    public class HomeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public HomeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The whole row is the click target; getAdapterPosition gives the current position and
            // returns NO_POSITION (-1) while an adapter change is still pending.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }

    }
}
