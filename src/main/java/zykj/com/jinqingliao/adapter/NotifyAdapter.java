/*
 * Notification list adapter on BaseAdapter, with the footer turned off. Each NotifyBean row,
 * inflated from item_notify, shows a title, the content and the time it was added. Binding runs
 * only for TYPE_ITEM rows and reads them from the inherited mData. A tap forwards the view and the
 * adapter position to the inherited item-click listener.
 */
package zykj.com.jinqingliao.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BaseAdapter;
import zykj.com.jinqingliao.beans.BlackBean;
import zykj.com.jinqingliao.beans.NotifyBean;
import zykj.com.jinqingliao.utils.TextUtil;

/**
 * 通知 adapter
 */
public class NotifyAdapter extends BaseAdapter<NotifyAdapter.NotifyHolder, NotifyBean> {
    /**
     * Kept apart from mData, which is the list binding reads. This list holds BlackBean items and
     * is only handed out by the getter.
     */
    private List<BlackBean> activeBeansData = new ArrayList<>();

    public NotifyAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    public List<BlackBean> getActiveBeansData() {
        return activeBeansData;
    }

    @Override
    public NotifyHolder createVH(View view) {
        return new NotifyHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(NotifyHolder holder, int position) {
        // Rows of any other view type are not bound.
        if (holder.getItemViewType() == TYPE_ITEM) {

            NotifyBean bean = mData.get(position);
            if (bean == null){
                return;
            }

            // The same addtime string fills both time views. Each field here is written only when
            // its value is non-null, so a null value leaves what the recycled row showed before.
            if (bean.addtime != null){
                TextUtil.setText(holder.tv_time_1,bean.addtime);
                TextUtil.setText(holder.tv_time_2,bean.addtime);
            }
            if (bean.title != null){
                TextUtil.setText(holder.tv_title,bean.title);
            }
            if (bean.content != null){
                TextUtil.setText(holder.tv_content,bean.content);
            }
        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.item_notify;
    }

    public class NotifyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        @Nullable
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Nullable
        @Bind(R.id.tv_time_1)
        TextView tv_time_1;
        @Nullable
        @Bind(R.id.tv_time_2)
        TextView tv_time_2;
        @Nullable
        @Bind(R.id.tv_content)
        TextView tv_content;

        public NotifyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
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
