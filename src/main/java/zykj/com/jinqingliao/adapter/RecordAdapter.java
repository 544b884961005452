/*
 * Shows the call history as rows of avatar, nickname and call length with time. It builds on
 * BaseAdapter, which supplies the data list, context, item type constant and click listener. Only
 * item rows get data. A click reports the row position to the listener.
 */
package zykj.com.jinqingliao.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BaseAdapter;
import zykj.com.jinqingliao.beans.RecordBean;
import zykj.com.jinqingliao.utils.GlideLoadUtils;
import zykj.com.jinqingliao.utils.TextUtil;

/**
 * 通话记录
 */
public class RecordAdapter extends BaseAdapter<RecordAdapter.RecordHolder, RecordBean.RecordData> {

    public RecordAdapter(Context context) {
        super(context);
        // The base adapter's footer is switched off at construction.
        setShowFooter(false);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.record_item;
    }

    @Override
    public RecordHolder createVH(View view) {
        return new RecordHolder(view);
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        // Other view types get no data.
        if (holder.getItemViewType() == TYPE_ITEM) {
            RecordBean.RecordData bean = mData.get(position);
            if (bean == null) return;
            TextUtil.setText(holder.tv_nickName, bean.username);
            // Splits miao with / and %. For an integer 125 this gives 通话2分5秒, followed by two
            // spaces and addtime.
            TextUtil.setText(holder.tv_time, "通话" + bean.miao / 60 + "分" + bean.miao % 60 + "秒  " + bean.addtime);
            if (bean.avatar != null) {
                GlideLoadUtils.getInstance().glideLoad(context, bean.avatar, holder.iv_headPic, 2);
            }
        }
    }

    public class RecordHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.iv_headPic)
        ImageView iv_headPic;
        @Nullable
        @Bind(R.id.tv_nickName)
        TextView tv_nickName;
        @Nullable
        @Bind(R.id.tv_time)
        TextView tv_time;

        public RecordHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // Unlike RankAdapter, the listener gets the adapter position, so the caller looks
                // the record up itself.
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
