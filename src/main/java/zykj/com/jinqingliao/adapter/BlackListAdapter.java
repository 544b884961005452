/*
 * Lists blocked users, each row showing an avatar, a name and a gender icon. The data comes from
 * BlackBean records whose details sit in a nested blackuser object. Rows are bound straight from
 * mData at their adapter position. A click on a whole row reports that same position to
 * BaseAdapter's item listener.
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
import zykj.com.jinqingliao.beans.BlackBean;
import zykj.com.jinqingliao.utils.GlideLoadUtils;
import zykj.com.jinqingliao.utils.TextUtil;

public class BlackListAdapter extends BaseAdapter<BlackListAdapter.BlackHolder, BlackBean> {

    private List<BlackBean> activeBeansData = new ArrayList<>();

    public BlackListAdapter(Context context) {
        super(context);
        // Turns off the base adapter's footer row for this list.
        setShowFooter(false);
    }

    public List<BlackBean> getActiveBeansData() {
        return activeBeansData;
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.black_item;
    }

    @Override
    public BlackHolder createVH(View view) {
        return new BlackHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(BlackHolder holder, final int position) {
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case TYPE_ITEM:
                BlackBean activeBean = mData.get(position);
                if (activeBean == null) {
                    return;
                }
                // Each part is set only when its value is present, so a missing avatar or name
                // keeps what a recycled row last showed.
                if (activeBean.blackuser.avatar != null) {
                    GlideLoadUtils.getInstance().glideLoad(context, activeBean.blackuser.avatar, holder.iv_headPic,2);
                }
                if (activeBean.blackuser.username != null) {
                    TextUtil.setText(holder.tv_nickname, activeBean.blackuser.username);
                }
                if (activeBean.blackuser.sex != null) {
                    // "女" selects the female icon, and any other non-null value gets the male
                    // icon.
                    if ("女".equals(activeBean.blackuser.sex)) {
                        holder.iv_sex.setImageResource(R.mipmap.nv);
                    }else {
                        holder.iv_sex.setImageResource(R.mipmap.nan);
                    }
                }
                break;
        }
    }

    public class BlackHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Nullable
        @Bind(R.id.iv_headPic)
        ImageView iv_headPic;

        @Nullable
        @Bind(R.id.tv_nickName)
        TextView tv_nickname;

        @Nullable
        @Bind(R.id.iv_sex)
        ImageView iv_sex;

        public BlackHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is clickable, and onClick passes the unshifted adapter position,
            // matching the mData index used when binding.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }


}
