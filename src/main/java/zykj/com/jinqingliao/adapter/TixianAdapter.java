/*
 * Lists withdrawal records (TixianBean) in a RecyclerView built on the project's BaseAdapter.
 * context, mData, TYPE_ITEM and mOnItemClickListener are inherited from that base class, and this
 * class supplies the holder factory and the withdraw_item layout id. Each item row shows the
 * avatar, remark, application time, amount and review status. ButterKnife fills the holder's
 * fields from the row view.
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

import zykj.com.jinqingliao.Const.Const;
import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BaseAdapter;
import zykj.com.jinqingliao.beans.TixianBean;
import zykj.com.jinqingliao.utils.GlideLoadUtils;
import zykj.com.jinqingliao.utils.TextUtil;

public class TixianAdapter extends BaseAdapter<TixianAdapter.TixianHolder, TixianBean> {

    public TixianAdapter(Context context) {
        super(context);
    }

    @Override
    public TixianHolder createVH(View itemView) {
        return new TixianHolder(itemView);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(TixianHolder holder, final int position) {

        // Only rows of type TYPE_ITEM are filled; any other view type is left untouched here.
        if (holder.getItemViewType() == TYPE_ITEM) {

            if (mData == null) return;
            TixianBean bean = mData.get(position);
            // The amount is shown negated with the coin unit; for example, talk_moneys "100"
            // becomes -100聊币.
            if (bean != null) {

                //时间
                TextUtil.setText(holder.tv_time, bean.applytime);

                //昵称
                TextUtil.setText(holder.iv_nickname, bean.remark);

                //头像
                if (bean.userinfo != null) {
                    // The avatar path is appended to Const.PIC_URL and is skipped when userinfo is
                    // null.
                    GlideLoadUtils.getInstance().glideLoad(context, Const.PIC_URL + bean.userinfo.avatar, holder.iv_headPic, 2);
                }

                //金额
                TextUtil.setText(holder.tv_money, "-" + bean.talk_moneys + "聊币");
                //状态
                if ("0".equals(bean.isagree)) {
                    // isagree "0" means pending, "1" credited and "2" rejected. Any other value
                    // leaves the previous status text in place.
                    TextUtil.setText(holder.tv_status, "待审核");
                } else if ("1".equals(bean.isagree)) {
                    TextUtil.setText(holder.tv_status, "已到账");
                } else if ("2".equals(bean.isagree)) {
                    TextUtil.setText(holder.tv_status, "未通过");
                }

            }

        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.withdraw_item;
    }


    public class TixianHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        //头像
        @Nullable
        @Bind(R.id.iv_headPic)
        ImageView iv_headPic;

        //昵称
        @Nullable
        @Bind(R.id.iv_nickname)
        TextView iv_nickname;

        //时间
        @Nullable
        @Bind(R.id.tv_time)
        TextView tv_time;

        //金额
        @Nullable
        @Bind(R.id.tv_money)
        TextView tv_money;

        //状态
        @Nullable
        @Bind(R.id.tv_status)
        TextView tv_status;

        public TixianHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }

        /**
         * Passes the current adapter position, not the bean, to the inherited listener if one is
         * set.
         */
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

}
