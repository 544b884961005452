/*
 * Shows a list of users, one row each, with avatar, name, age, city, the out_time2 text and,
 * unless the VIP type is "0", a spending figure. It builds on the project's BaseAdapter, which
 * supplies mData, the item view type and the load-more footer, and calls createVH and
 * provideItemLayoutId here. Positions are offset by one for a header, both when binding and when
 * reporting clicks, so listeners receive an index into mData.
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
import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.beans.BoyBean;
import zykj.com.jinqingliao.presenter.BoyPresenter;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.utils.GlideLoadUtils;
import zykj.com.jinqingliao.utils.LogUtils;
import zykj.com.jinqingliao.utils.TextUtil;

public class BoyAdapter extends BaseAdapter<BoyAdapter.BoyHolder, BoyBean> {
    public BoyAdapter(Context context, View loadMoreView, BoyPresenter presenter) {
        super(context, loadMoreView);
        this.activePresenter = presenter;
    }

    private BoyPresenter activePresenter;
    private List<BoyBean> activeBeansData = new ArrayList<>();

    public List<BoyBean> getActiveBeansData() {
        return this.activeBeansData;
    }

    @Override
    public BoyHolder createVH(View itemView) {
        return new BoyHolder(itemView);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(BoyHolder holder, int position) {
        LogUtils.e("" + holder.getItemViewType());
        if (holder.getItemViewType() == TYPE_ITEM) {
            // An empty list hides the load-more footer and binds nothing.
            if (mData.size() == 0) {
                setShowFooter(false);
                return;
            }
            // position 0 is taken by the header
            BoyBean bean = mData.get(position - 1);
            if (bean == null) return;
            // Both branches set visibility because holders are recycled, so a row hidden for one
            // user must be shown again when reused.
            if ("0".equals(BaseApp.getModel().getVipType())) {
                holder.tv_boy_money.setVisibility(View.GONE);
            } else {
                holder.tv_boy_money.setVisibility(View.VISIBLE);
                if (bean.total_talk_money != null) {
                    // total_talk_money arrives as text, so a non-numeric value makes parseDouble
                    // throw NumberFormatException. Example: 25000 falls in the first range, so 2.5
                    // goes to doubleFormat and 万 is appended; 300000000 gives 3 with 亿; 500 is
                    // shown as 500.0.
                    double money = Double.parseDouble(bean.total_talk_money);
                    if (money >= 10000 && money < 100000000) {
                        TextUtil.setText(holder.tv_boy_money, "土豪值 " + GeneralUtil.doubleFormat(money / 10000) + "万");
                    } else if (money >= 100000000) {
                        TextUtil.setText(holder.tv_boy_money, "土豪值 " + GeneralUtil.doubleFormat(money / 100000000) + "亿");
                    } else {
                        TextUtil.setText(holder.tv_boy_money, "土豪值 " + money);
                    }
                }
            }
            // Each view is written only when its field is non-null, so a null leaves whatever a
            // recycled holder showed before.
            if (bean.avatar != null) {
                GlideLoadUtils.getInstance().glideLoad(context, bean.avatar, holder.iv_headPic, 2);
            }
            if (bean.username != null) {
                TextUtil.setText(holder.tv_nickname, bean.username);
            }
            if (bean.age != null) {
                TextUtil.setText(holder.tv_age, bean.age);
            }
            if (bean.out_time2 != null) {
                TextUtil.setText(holder.tv_distance, bean.out_time2);
            }
            if (bean.city_name != null) {
                TextUtil.setText(holder.tv_city, bean.city_name);
            }
        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.boy_samecity_item;
    }

    /**
     * Holds the six row views, filled by ButterKnife through the matching ViewBinder; each is null
     * when the layout lacks its id.
     */
    public class BoyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.tv_city)
        TextView tv_city;
        @Nullable
        @Bind(R.id.tv_nickname)
        TextView tv_nickname;
        @Nullable
        @Bind(R.id.tv_age)
        TextView tv_age;
        @Nullable
        @Bind(R.id.tv_distance)
        TextView tv_distance;
        @Nullable
        @Bind(R.id.iv_headPic)
        ImageView iv_headPic;
        @Nullable
        @Bind(R.id.tv_boy_money)
        TextView tv_boy_money;

        public BoyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // Subtracting the header slot gives the mData index, e.g. adapter position 3
                // reports 2.
                mOnItemClickListener.onItemClick(v, getAdapterPosition() - 1);
            }
        }
    }
}
