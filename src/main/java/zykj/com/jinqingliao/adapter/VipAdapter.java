/*
 * Shows VIP recharge offers (VIPBean) in a RecyclerView, one item_recharge_vip row per bean. The
 * type passed to the constructor picks the head image used on every row. Each bind writes the
 * bean's name, price and discount note into the row's text views. A tap anywhere on a row passes
 * that row's bean to the listener set with setOnItemClickListener.
 */
package zykj.com.jinqingliao.adapter;

import android.annotation.SuppressLint;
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
import zykj.com.jinqingliao.beans.VIPBean;
import zykj.com.jinqingliao.utils.TextUtil;

public class VipAdapter extends RecyclerView.Adapter<VipAdapter.VipHolder> {

    private List<VIPBean> mDetailList;
    private OnItemClickListener mOnItemClickListener;
    private Context context;
    private int type;

    public VipAdapter(Context context, List<VIPBean> detailList, int type) {
        this.context = context;
        if (mDetailList != null) {
            mDetailList.clear();
        }
        // Keeps the caller's list itself rather than a copy. getItemCount reads its size directly,
        // so the list must not be null.
        mDetailList = detailList;
        this.type = type;
    }

    @Override
    public VipHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge_vip, parent, false);
        return new VipHolder(itemView);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(VipHolder holder, int position) {
        VIPBean detailBean = mDetailList.get(position);
        // Null entries still count as rows but are skipped without binding.
        if (detailBean == null)
            return;
        // Type 1 and type 2 choose between two head images. Any other value leaves the image as
        // the layout or an earlier bind set it.
        if (type == 1) {
            holder.iv_headPic.setImageResource(R.mipmap.three_huiyuan_1);
        } else if (type == 2) {
            holder.iv_headPic.setImageResource(R.mipmap.three_huiyuan2);
        }
        if (detailBean.name != null) {
            TextUtil.setText(holder.tv_number, detailBean.name);
        }
        if (detailBean.zui_price != null) {
            // A zui_price of "30" shows as "¥ 30"; a null price leaves the existing text in place.
            TextUtil.setText(holder.tv_price, "¥ " + detailBean.zui_price);
        }
        // The note shows only when zhe is set and is not "0", so zhe "5" gives "优惠5元". Otherwise
        // the note is cleared, so a recycled row does not keep an earlier discount.
        if (detailBean.zhe != null && !"0".equals(detailBean.zhe)) {
            TextUtil.setText(holder.tv_note, "优惠" + detailBean.zhe + "元");
        } else {
            TextUtil.setText(holder.tv_note, "");
        }
    }

    @Override
    public int getItemCount() {
        return mDetailList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * 定义一个监听点击事件的接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, VIPBean data);
    }

    public class VipHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Nullable
        @Bind(R.id.tv_note)
        TextView tv_note;
        @Nullable
        @Bind(R.id.tv_price)
        TextView tv_price;
        @Nullable
        @Bind(R.id.tv_number)
        TextView tv_number;
        @Nullable
        @Bind(R.id.iv_headPic)
        ImageView iv_headPic;

        public VipHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The whole row view takes clicks, not a single child view.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                // Passes the bean at the holder's current adapter position at click time, not the
                // bean it was bound with.
                mOnItemClickListener.onItemClick(view, mDetailList.get(getAdapterPosition()));
            }
        }
    }
}
