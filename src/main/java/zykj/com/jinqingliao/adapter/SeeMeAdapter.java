/*
 * Lists users as rows showing an avatar, nickname and city, on top of BaseAdapter, which supplies
 * mData, context, TYPE_ITEM and mOnItemClickListener. createVH builds the holder,
 * provideItemLayoutId names the see_me_item layout, and onBindViewHolder fills each item row from
 * the SeeMeBean at the same position. A tap anywhere on a row reports that row's adapter position
 * to the listener.
 */
package zykj.com.jinqingliao.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BaseAdapter;
import zykj.com.jinqingliao.beans.SeeMeBean;
import zykj.com.jinqingliao.utils.GlideLoadUtils;
import zykj.com.jinqingliao.utils.TextUtil;

public class SeeMeAdapter extends BaseAdapter<SeeMeAdapter.SeeMeHolder, SeeMeBean> {

    private List<SeeMeBean> activeBeansData = new ArrayList<>();

    public List<SeeMeBean> getActiveBeansData() {
        return activeBeansData;
    }

    /**
     * Uses the BaseAdapter constructor that takes no header view, unlike RichAdapter.
     */
    public SeeMeAdapter(Context context) {
        super(context);
    }

    @Override
    public SeeMeHolder createVH(View view) {
        return new SeeMeHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(final SeeMeHolder holder, int position) {
        // Only TYPE_ITEM rows are filled, and position indexes mData directly.
        if (holder.getItemViewType() == TYPE_ITEM) {
            final SeeMeBean bean = mData.get(position);

            if (bean == null)
                return;

            // Each field is written only when its value is present, so a null leaves the recycled
            // row's previous avatar, name or city. The avatar passes 2 as glideLoad's last
            // argument, as ResultAdapter does, where RichAdapter passes 1.
            if (bean.avatar != null) {
                GlideLoadUtils.getInstance().glideLoad(context, bean.avatar,
                        holder.iv_headPic, 2);
            }

            if (bean.username != null) {
                TextUtil.setText(holder.tv_nickname, bean.username);
            }

            if (bean.city_name != null) {
                TextUtil.setText(holder.tv_city, bean.city_name);
            }
        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.see_me_item;
    }

    public class SeeMeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.iv_headPic)
        ImageView iv_headPic;
        @Nullable
        @Bind(R.id.tv_nickName)
        TextView tv_nickname;
        @Nullable
        @Bind(R.id.tv_city)
        TextView tv_city;

        public SeeMeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is reported without subtracting anything, unlike RichAdapter; this
            // adapter is built without a header view.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
