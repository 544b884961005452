/*
 * Ranked invite list: each InviteBean row shows an avatar, a membership badge, a nickname, a
 * gender icon, a rank number and one labelled figure. onBindViewHolder takes the figure from the
 * first non-null of total_talk_s, num and scaling2, and scales large reward totals into
 * ten-thousand or hundred-million units. Rows are bound only for TYPE_ITEM view types, and they
 * are read from the inherited mData. A tap goes to the inherited item-click listener with the
 * adapter position.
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
import zykj.com.jinqingliao.beans.InviteBean;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.utils.GlideLoadUtils;
import zykj.com.jinqingliao.utils.TextUtil;

/**
 * 邀请
 */

public class InviteAdapter extends BaseAdapter<InviteAdapter.InviteHolder, InviteBean> {
    private List<InviteBean> activeBeansData = new ArrayList<>();

    public InviteAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    public List<InviteBean> getActiveBeansData() {
        return activeBeansData;
    }

    @Override
    public InviteHolder createVH(View view) {
        return new InviteHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(final InviteHolder holder, int position) {
        // Only item rows are bound; any other view type is left as inflated.
        if (holder.getItemViewType() == TYPE_ITEM) {

            final InviteBean bean = mData.get(position);
            if(bean == null){
                return;
            }
            //头像
            if (bean.avatar != null){
                GlideLoadUtils.getInstance().glideLoad(context, bean.avatar, holder.iv_headPic,2);
            }
            //会员
            if (bean.is_vip != null) {
                // Only the codes "0", "1" and "2" are handled. Any other value leaves the badge's
                // visibility and image as the recycled view last had them.
                switch (bean.is_vip) {
                    case "0":
                        holder.iv_vip.setVisibility(View.INVISIBLE);
                        break;
                    case "1":
                        holder.iv_vip.setVisibility(View.VISIBLE);
                        GlideLoadUtils.getInstance().glideLoad(context, R.mipmap.three_huiyuan_1, holder.iv_vip,1);
                        break;
                    case "2":
                        holder.iv_vip.setVisibility(View.VISIBLE);
                        GlideLoadUtils.getInstance().glideLoad(context, R.mipmap.three_huiyuan2, holder.iv_vip,1);
                        break;
                }
            }
            //昵称
            if (bean.username != null){
                TextUtil.setText(holder.tv_nickname,bean.username);
            }
            //性别
            holder.iv_gender.setImageDrawable(null);
            if (bean.sex != null){
                if ("女".equals(bean.sex)) {
                    GlideLoadUtils.getInstance().glideLoad(context, R.mipmap.one_nv, holder.iv_gender,1);
                }else if ("男".equals(bean.sex)) {
                    GlideLoadUtils.getInstance().glideLoad(context, R.mipmap.one_nan, holder.iv_gender,1);
                }
            }
            // The three figure sources are tried in this order and only one is used. If all are
            // null, tv_type and tv_number keep the recycled view's previous contents.
            if (bean.total_talk_s != null){
                holder.tv_type.setVisibility(View.VISIBLE);
                TextUtil.setText(holder.tv_type, "共奖励");
                // A string that is not a number throws NumberFormatException here.
                double total_talk_s = Double.parseDouble(bean.total_talk_s);
                // Example: 25000 becomes 2.5, goes through doubleFormat and gets the ten-thousand
                // unit. 350000000 takes the next branch, becomes 3.5 and gets the hundred-million
                // unit. Exactly 10000 is not above the bound, so it falls to the last branch and
                // prints as "10000.0聊币", because a double keeps its decimal when concatenated.
                if (total_talk_s > 10000 && total_talk_s < 100000000){
                    total_talk_s = total_talk_s/10000;
                    String floatMoney = GeneralUtil.doubleFormat(total_talk_s);
                    TextUtil.setText(holder.tv_number,""+floatMoney +"万聊币");
                }else if (total_talk_s >= 100000000){
                    total_talk_s = total_talk_s/100000000;
                    String floatMoney = GeneralUtil.doubleFormat(total_talk_s);
                    TextUtil.setText(holder.tv_number,""+ floatMoney +"亿聊币");
                }else {
                    TextUtil.setText(holder.tv_number,""+total_talk_s+"聊币");
                }
            }else if (bean.num != null){
                holder.tv_type.setVisibility(View.VISIBLE);
                TextUtil.setText(holder.tv_type,"共邀请");
                TextUtil.setText(holder.tv_number,""+bean.num+"人");

            }else if (bean.scaling2 != null){
                holder.tv_type.setVisibility(View.VISIBLE);
                TextUtil.setText(holder.tv_type,"提成比例");
                if ("男".equals(bean.sex)) {
                    TextUtil.setText(holder.tv_number,""+bean.scaling2.boy_scaling+"%");
                }else {
                    TextUtil.setText(holder.tv_number,""+bean.scaling2.girl_scaling+"%");
                }
            }

            // The rank is shown 1-based, from the bind position.
            TextUtil.setText(holder.tv_no,""+(position+1));

        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.invite_item;
    }

    public class InviteHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        @Nullable
        @Bind(R.id.iv_headPic)
        ImageView iv_headPic;
        @Nullable
        @Bind(R.id.iv_vip)
        ImageView iv_vip;
        @Nullable
        @Bind(R.id.iv_gender)
        ImageView iv_gender;
        @Nullable
        @Bind(R.id.tv_nickname)
        TextView tv_nickname;
        @Nullable
        @Bind(R.id.tv_number)
        TextView tv_number;
        @Nullable
        @Bind(R.id.tv_no)
        TextView tv_no;
        @Bind(R.id.tv_type)
        TextView tv_type;

        public InviteHolder(View view) {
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
