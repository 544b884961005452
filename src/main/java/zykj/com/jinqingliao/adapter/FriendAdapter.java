/*
 * Shows the friend list grouped by the initial letter of each bean's topc, drawing a letter
 * heading only above the first friend of each letter and writing the total count into a TextView
 * passed in by the caller. A section is the character code of an upper-cased initial, found by a
 * linear scan of mData, so each letter forms a single block only when mData is ordered by topc.
 * Clicks report the friend's id, not its position.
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
import zykj.com.jinqingliao.beans.FriendsBean;
import zykj.com.jinqingliao.utils.GlideLoadUtils;
import zykj.com.jinqingliao.utils.TextUtil;

public class FriendAdapter extends BaseAdapter<FriendAdapter.FriendHolder, FriendsBean> {

    TextView mTextView;

    public FriendAdapter(Context context, View loadMoreView, TextView textView) {
        super(context, loadMoreView);
        setShowFooter(false);
        this.mTextView=textView;
    }


    @Override
    public FriendHolder createVH(View itemView) {
        return new FriendHolder(itemView);
    }

    @Override
    public void onBindViewHolder(FriendHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {
            final FriendsBean bean = mData.get(position);
            // Rewritten on every bind, e.g. 12 friends gives 我的好友(共12位好友).
            mTextView.setText("我的好友(共"+mData.size()+"位好友)");
            if (bean == null) return;
            // show the letter index only on the first item of each section
            if (position == getPositionForSection(getSectionForPosition(position))) {
                holder.tv_index.setVisibility(View.VISIBLE);
                holder.tv_index.setText(bean.topc);
            } else {
                holder.tv_index.setVisibility(View.GONE);
            }
            TextUtil.setText(holder.tv_name, bean.username);
            GlideLoadUtils.getInstance().glideLoad(context, bean.avatar, holder.iv_avatar, 2);
        }
    }

    public int getSectionForPosition(int position) {
        // Returns the upper-cased first char of topc as an int, e.g. "b" gives 66; topc must be
        // non-empty for charAt(0).
        return mData.get(position).topc.toUpperCase().charAt(0);
    }

    /**
     * Returns the first index whose initial matches, or -1. Example: initials a, A, b give section
     * 65 first at index 0, so only row 0 of the two A rows shows the heading.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).topc.toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_friend;
    }

    public class FriendHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.iv_avatar)
        ImageView iv_avatar;
        @Nullable
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Nullable
        @Bind(R.id.tv_index)
        TextView tv_index;

        public FriendHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // Passes the friend's id in the listener's position argument; no header offset
                // applies here.
                mOnItemClickListener.onItemClick(v, mData.get(getAdapterPosition()).id);
            }
        }
    }
}
