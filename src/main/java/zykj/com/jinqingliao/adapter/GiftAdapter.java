/*
 * Shows gifts in a picker, one row per GiftData with name, price in 聊币 and image, and marks
 * selected gifts by each row's background. Selection lives in each bean's select field rather than
 * in the adapter, so whoever changes it through getDatas must notify the adapter before the
 * background updates. Taps report the adapter position to the public listener.
 */
package zykj.com.jinqingliao.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;

import zykj.com.jinqingliao.Const.Const;
import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.beans.GiftBean;
import zykj.com.jinqingliao.utils.GlideLoadUtils;
import zykj.com.jinqingliao.utils.TextUtil;

/**
 * 礼物弹窗适配器
 */

public class GiftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * Held by reference from the constructor; getDatas returns this same list.
     */
    List<GiftBean.GiftData> datas;
    public OnItemClickListener mOnItemClickListener;

    public GiftAdapter(Context context, List<GiftBean.GiftData> datas) {
        this.datas = datas;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift, parent, false);

        return new GiftHolder(v);
    }


    public List<GiftBean.GiftData> getDatas() {
        return datas;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any select value other than 0 counts as selected; both branches set a background because
        // holders are recycled.
        if (datas.get(position).select == 0) {//未被 选中
            ((GiftHolder) holder).ll_rose.setBackground(context.getResources().getDrawable(R.drawable.gift_default_bg));
        } else {
            ((GiftHolder) holder).ll_rose.setBackground(context.getResources().getDrawable(R.drawable.gift_selected_bg));
        }
        GiftHolder giftHolder = (GiftHolder) holder;
        // The price gets 聊币 appended, e.g. price 10 shows 10聊币.
        TextUtil.setText(giftHolder.tv_price, datas.get(position).price + "聊币");
        TextUtil.setText(giftHolder.tv_name, datas.get(position).name);
        // The stored url is joined to Const.PIC_URL to form the address that is loaded.
        GlideLoadUtils.getInstance().glideLoad(context, Const.PIC_URL + datas.get(position).url, giftHolder.iv_gift, 1);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    class GiftHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Nullable
        @Bind(R.id.tv_price)
        TextView tv_price;
        @Nullable
        @Bind(R.id.iv_gift)
        ImageView iv_gift;
        @Nullable
        @Bind(R.id.ll_rose)
        LinearLayout ll_rose;

        public GiftHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // No header offset applies, so the position indexes datas directly.
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);

    }
}
