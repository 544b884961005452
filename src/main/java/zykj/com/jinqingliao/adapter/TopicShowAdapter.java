/*
 * Shows a list of topic strings in a RecyclerView, followed by one extra footer row that holds a
 * plus image. getItemCount reports the topic count plus FOOTER_NUM, and getItemViewType marks the
 * position equal to the topic count as the footer. onCreateViewHolder inflates the layout that
 * matches each type, and onBindViewHolder fills it. Taps on the footer image go to the listener
 * set through setOnItemClickListener.
 */
package zykj.com.jinqingliao.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;

import zykj.com.jinqingliao.R;

/**
 * 选择话题：adapter
 */

public class TopicShowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int FOOTER_NUM = 1;
    private int ITEM_FOOTER = 1;
    private int ITEM_NORMAL = 0;
    List<String> mTopicList;

    public TopicShowAdapter(Context context, List<String> topicList) {

        // Drops empty strings from the caller's list in place, so the list object the caller holds
        // is changed too. Every element must be non-null, since equals is called on each one.
        for (int i = 0; i < topicList.size(); i++) {
            String topic = topicList.get(i);
            if (topic.equals("")) {
                topicList.remove(i);
                // Steps back after a removal so the element that shifted into index i is checked
                // as well. For ["a","","","b"], removing index 1 moves the second "" into index 1,
                // and without the decrement that element would be skipped.
                i--;
            }
        }
        mTopicList = topicList;
        this.context = context;
    }

    Context context;


    /**
     * Only the position equal to the topic count is the footer. With three topics, positions 0 to
     * 2 give ITEM_NORMAL and position 3 gives ITEM_FOOTER.
     */
    @Override
    public int getItemViewType(int position) {
        /*位置索引等于主表的长度，则返回ITEM_FOOTER*/
        if (position == mTopicList.size()) {
            return ITEM_FOOTER;
        } else {
            return ITEM_NORMAL;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        /*根据类型，创建ViewHolder*/
        if (viewType == ITEM_NORMAL) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.topic_item, parent, false);
            return new TopicShowHolder(itemView);
        } else {
            // Any view type other than ITEM_NORMAL gets the footer layout and holder.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_1_item, parent, false);
            return new TopicAddHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TopicAddHolder) {//确定对应的ViewHolder
            TopicAddHolder holders = (TopicAddHolder) holder;
            // The footer image is set again on every bind, whatever the recycled view showed
            // before.
            holders.iv_topic_choice.setImageResource(R.mipmap.plus48);
        } else if (holder instanceof TopicShowHolder) {
            String entity = mTopicList.get(position);
            // Text, color and the pink oval background are applied only to non-empty topics. The
            // constructor has already removed empty strings, so this check only catches empty
            // strings added to the list afterwards.
            if (!"".equals(entity)) {
                TopicShowHolder holders = (TopicShowHolder) holder;
                holders.tv_topic.setText(entity);//将数据设置到item上
                holders.tv_topic.setTextColor(context.getResources().getColor(R.color.colorOk2));
                holders.tv_topic.setBackground(context.getResources().getDrawable(R.drawable.shape_oval_splash_pink));
            }
        }
    }

    /**
     * Static, so it holds no reference to the adapter, and it finds its TextView directly instead
     * of through ButterKnife.
     */
    static class TopicShowHolder extends RecyclerView.ViewHolder {
        TextView tv_topic;

        public TopicShowHolder(View view) {
            super(view);
            tv_topic = (TextView) view.findViewById(R.id.tv_topic);
        }

    }

    /**
     * Non-static so that onClick can reach the adapter's mOnItemClickListener. The image view gets
     * this holder as its click listener.
     */
    class TopicAddHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.iv_topic_choice)
        ImageView iv_topic_choice;

        public TopicAddHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            iv_topic_choice.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position passed is the footer's adapter position, which equals the topic count.
            // Nothing happens while no listener is set.
            if (mOnItemClickListener != null)
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
        }
    }

    /**
     * Always one more than the topic list size, so an empty list still shows the footer row by
     * itself.
     */
    @Override
    public int getItemCount() {
        /*因为有表尾的item，所以返回给RecyclerView的长度要加 FOOTER_NUM*/
        return mTopicList.size() + FOOTER_NUM;
    }

    /*定义一个监听点击事件的接口*/
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Stays null until it is set, and while it is null footer clicks are ignored.
     */
    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
