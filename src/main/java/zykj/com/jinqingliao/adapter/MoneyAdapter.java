/*
 * Recharge list adapter over a caller-supplied list of MoneyBean packages. Each row is inflated
 * from item_recharge_liaobi and shows the coin amount, a price prefixed with ¥ and, for a male
 * current user, a bonus note. The list is stored as given, not copied, so the count and clicks
 * follow the caller's list. A row tap hands the listener the MoneyBean at the tapped position
 * rather than an index.
 */
package zykj.com.jinqingliao.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.beans.MoneyBean;
import zykj.com.jinqingliao.utils.TextUtil;

/**
 * 充值 Adapter
 */

public class MoneyAdapter extends RecyclerView.Adapter<MoneyAdapter.MoneyHolder>{
    private Context context;
    private List<MoneyBean> mDetailList;
    private OnItemClickListener mOnItemClickListener;

    public MoneyAdapter(Context context, List<MoneyBean> mDetailList) {
        this.context = context;
        if (this.mDetailList != null){
            this.mDetailList.clear();
        }
        this.mDetailList = mDetailList;
    }

    @Override
    public MoneyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge_liaobi, parent, false);
        return new MoneyHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(MoneyHolder holder, int position) {

        MoneyBean bean = mDetailList.get(position);
        if (bean == null) {
            return;
        }
        if (bean.talk_money != null){
            TextUtil.setText(holder.tv_number,bean.talk_money);
        }
        if (bean.money != null){
            TextUtil.setText(holder.tv_price,"¥ "+bean.money);
        }

        // The note depends on the app-wide model's sex, not on the bean. For "男" it is shown with
        // tape_num, or blanked when tape_num is null or empty. For anyone else it is set to GONE,
        // so it takes no layout space.
        if ("男".equals(BaseApp.getModel().getSex())){
            holder.tv_note.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.tape_num)) {
                TextUtil.setText(holder.tv_note, "送" + bean.tape_num + "个情书");
            }else {
                TextUtil.setText(holder.tv_note, "");
            }
        }else {
            holder.tv_note.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list given to the constructor, so that list must be
        // non-null.
        return mDetailList.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public class MoneyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Nullable
        @Bind(R.id.tv_note)
        TextView tv_note;
        @Nullable
        @Bind(R.id.tv_price)
        TextView tv_price;
        @Nullable
        @Bind(R.id.tv_number)
        TextView tv_number;

        public MoneyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                // The listener receives the bean itself, looked up at the holder's current adapter
                // position.
                mOnItemClickListener.onItemClick(view,mDetailList.get(getAdapterPosition()));
            }
        }

    }

    public interface OnItemClickListener {
        void onItemClick(View view, MoneyBean detailBean);
    }
}
