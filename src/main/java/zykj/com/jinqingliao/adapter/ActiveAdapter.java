/*
 * Fills user cards, each with a picture and a per-minute video price, below a view that is passed
 * to the base constructor and takes the first adapter position. Binding and clicks both shift
 * positions down by one to index mData. The presenter passed in is stored in a field.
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

import zykj.com.jinqingliao.Const.Const;
import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BaseAdapter;
import zykj.com.jinqingliao.beans.ActiveBean;
import zykj.com.jinqingliao.presenter.ActivePresenter;
import zykj.com.jinqingliao.utils.GlideLoadUtils;
import zykj.com.jinqingliao.utils.TextUtil;

public class ActiveAdapter extends BaseAdapter<ActiveAdapter.ActiveHolder, ActiveBean> {

    private List<ActiveBean> activeBeansData = new ArrayList<>();
    private ActivePresenter activePresenter;

    public ActiveAdapter(Context context, View view, ActivePresenter activePresenter) {
        super(context, view);
        this.activePresenter = activePresenter;
    }

    public List<ActiveBean> getActiveBeansData() {
        return activeBeansData;
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.user_item;
    }

    @Override
    public ActiveHolder createVH(View view) {
        return new ActiveHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(ActiveHolder holder, final int position) {
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case TYPE_ITEM:
                // position 0 is taken by the header view
                ActiveBean activeBean = mData.get(position - 1);
                if (activeBean == null) {
                    return;
                }
                // The price text is set only when a marked price exists, so "30" shows "30聊币/分".
                // Otherwise a recycled card keeps its old price text.
                if (null != activeBean.video_marked_price) {
                    TextUtil.setText(holder.tv_price, activeBean.video_marked_price + "聊币/分");
                }
                // The first album photo, joined to Const.PIC_URL as a relative path, takes
                // priority over the avatar URL. With no photos and no avatar, the picture is not
                // reloaded.
                if (activeBean.photo_img.size() > 0) {
                    GlideLoadUtils.getInstance().glideLoad(context, Const.PIC_URL + activeBean.photo_img.get(0), holder.iv_headPic, 1);
                } else {
                    if (activeBean.avatar != null) {
                        GlideLoadUtils.getInstance().glideLoad(context, activeBean.avatar, holder.iv_headPic, 1);
                    }
                }
                break;
        }
    }

    public class ActiveHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Nullable
        @Bind(R.id.tv_price)
        TextView tv_price;

        @Nullable
        @Bind(R.id.iv_headPic)
        ImageView iv_headPic;

        public ActiveHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // Subtracting one gives the listener the index into mData, matching
                // onBindViewHolder; the first card, at adapter position 1, reports 0.
                mOnItemClickListener.onItemClick(v, getAdapterPosition() - 1);
            }
        }
    }


}
