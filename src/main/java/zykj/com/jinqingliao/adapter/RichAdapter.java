/*
 * Fills a ranking list in which each RankBean becomes a row showing its rank, avatar, nickname,
 * VIP badge and amount. mData, context, TYPE_ITEM and mOnItemClickListener are inherited from
 * BaseAdapter, and the constructor passes a header view on to it. This class supplies the holder
 * through createVH, the row layout through provideItemLayoutId, and the binding of each item row.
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
import zykj.com.jinqingliao.beans.RankBean;
import zykj.com.jinqingliao.presenter.RichPresenter;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.utils.GlideLoadUtils;
import zykj.com.jinqingliao.utils.TextUtil;

public class RichAdapter extends BaseAdapter<RichAdapter.RankHolder, RankBean> {

    private List<RankBean> activeBeansData = new ArrayList<>();

    private RichPresenter rankPresenter;

    public List<RankBean> getActiveBeansData() {
        return activeBeansData;
    }

    public RichAdapter(Context context, View header,RichPresenter rankPresenter) {
        super(context, header);
        this.rankPresenter = rankPresenter;
    }

    @Override
    public RichAdapter.RankHolder createVH(View view) {
        return new RankHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(final RankHolder holder, int position) {
        // Only TYPE_ITEM rows are filled; rows of any other view type are left untouched.
        if (holder.getItemViewType() == TYPE_ITEM) {
            // position indexes mData directly and also sets the displayed rank below.
            final RankBean bean = mData.get(position);

            if (bean == null)
                return;

            // The first three positions get a medal image with empty text; later ones get a blank
            // background and the 1-based rank, e.g. position 3 shows "4". Every branch sets both
            // background and text, so a recycled row never keeps an old medal or number.
            switch (position) {
                case 0:
                    TextUtil.setBackgroundResource(holder.tv_no, R.mipmap.no_1);
                    TextUtil.setText(holder.tv_no, "");
                    break;
                case 1:
                    TextUtil.setBackgroundResource(holder.tv_no, R.mipmap.no_2);
                    TextUtil.setText(holder.tv_no, "");
                    break;
                case 2:
                    TextUtil.setBackgroundResource(holder.tv_no, R.mipmap.no_3);
                    TextUtil.setText(holder.tv_no, "");
                    break;
                default:
                    TextUtil.setBackgroundResource(holder.tv_no, R.mipmap.iv_blank);
                    TextUtil.setText(holder.tv_no, (position + 1) + "");
                    break;
            }
            // A null name or avatar leaves the recycled row's previous value in place.
            if (bean.username != null) {
                TextUtil.setText(holder.tv_nickname, bean.username);
            }

            if (bean.avatar != null) {
                GlideLoadUtils.getInstance().glideLoad(context, bean.avatar,
                        holder.iv_headPic, 1);
            }

            // Cleared first, so a row recycled from a VIP user shows no badge unless is_vip is "1"
            // or "2".
            holder.iv_vip.setImageDrawable(null);
            if (bean.is_vip != null) {
                switch (bean.is_vip) {
                    case "1":
                        GlideLoadUtils.getInstance().glideLoad(context, R.mipmap.three_huiyuan_1,
                                holder.iv_vip, 1);
                        break;
                    case "2":
                        GlideLoadUtils.getInstance().glideLoad(context, R.mipmap.three_huiyuan2,
                                holder.iv_vip, 1);
                        break;
                    default:
                        break;
                }
            }

            // price is parsed as a double. Above 10000 it is divided by 10000 and shown with the 万
            // (ten-thousand) suffix, e.g. "25000" passes 2.5 to doubleFormat. Otherwise the raw
            // double is printed, so "500" shows as "500.0" and exactly 10000 stays unscaled. A
            // non-numeric price throws NumberFormatException.
            if (bean.price != null) {
                double i = Double.parseDouble(bean.price);
                if (i > 10000) {
                    TextUtil.setText(holder.tv_number, GeneralUtil.doubleFormat(i / 10000) + "万");
                } else {
                    TextUtil.setText(holder.tv_number, i + "");
                }
            }

        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.user_rank_item;
    }

    public class RankHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.tv_no)
        TextView tv_no;
        @Nullable
        @Bind(R.id.iv_headPic)
        ImageView iv_headPic;
        @Nullable
        @Bind(R.id.tv_nickname)
        TextView tv_nickname;
        @Nullable
        @Bind(R.id.iv_vip)
        ImageView iv_vip;
        @Nullable
        @Bind(R.id.tv_number)
        TextView tv_number;

        public RankHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is the click target here, unlike ResultAdapter, where only two child
            // views are.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reports the adapter position less one, e.g. adapter position 4 is reported as 3, and
            // NO_POSITION (-1) becomes -2.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition() - 1);
            }
        }
    }

}
