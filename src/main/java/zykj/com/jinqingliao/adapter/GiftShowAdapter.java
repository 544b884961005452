/*
 * Shows the gifts a user has received as rows of image, name, price and count, read from the
 * gift_list of an ArrayGiftBean set after construction. setDetailList only stores the reference,
 * and getItemCount and binding read through it on each call, so it must be set before the
 * RecyclerView asks for a count. A new list shows once the adapter is notified. Taps report the
 * adapter position.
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

import com.bumptech.glide.Glide;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.beans.ArrayGiftBean;
import zykj.com.jinqingliao.beans.GiftDetailBean;
import zykj.com.jinqingliao.utils.TextUtil;

/**
 * description：个人中心的礼物适配器
 */
public class GiftShowAdapter extends RecyclerView.Adapter<GiftShowAdapter.GiftShowHolder> {

    private ArrayGiftBean<GiftDetailBean> detailList;
    private Context context;
    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public GiftShowAdapter(Context context) {
        this.context = context;
    }

    public void setDetailList(ArrayGiftBean<GiftDetailBean> detailList) {
        this.detailList = detailList;
    }

    @Override
    public GiftShowHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.gift_item, parent, false);

        return new GiftShowHolder(v);
    }

    @Override
    public void onBindViewHolder(GiftShowHolder holder, int position) {
        // A row is skipped entirely when its bean or any of url, name, price or sum is null, so a
        // recycled holder keeps the content it showed before.
        GiftDetailBean giftBean = detailList.gift_list.get(position);
        if (giftBean == null) return;
        if (giftBean.url == null || giftBean.name == null || giftBean.price == null || giftBean.sum == null)
            return;
        // The url goes through TextUtil.getImagePath, and the result is loaded with Glide directly
        // rather than through GlideLoadUtils.
        String path = TextUtil.getImagePath(giftBean.url);
        Glide.with(context).load(path).into(holder.iv_gift);
        TextUtil.setText(holder.tv_name, giftBean.name);
        TextUtil.setText(holder.tv_price, giftBean.price);
        // The count is prefixed with ×, e.g. sum 3 shows ×3.
        TextUtil.setText(holder.tv_number, "×" + giftBean.sum);
    }

    @Override
    public int getItemCount() {
        return detailList.gift_list.size();
    }

    public class GiftShowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Nullable
        @Bind(R.id.iv_gift)
        ImageView iv_gift;
        @Nullable
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Nullable
        @Bind(R.id.tv_price)
        TextView tv_price;
        @Nullable
        @Bind(R.id.tv_number)
        TextView tv_number;

        public GiftShowHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);

    }
}
