/*
 * Shows account records as rows, each with a time, a remark, an income or spending label and a
 * signed amount. BaseAdapter supplies the data list mData, the item click listener and the
 * view-type constants. This class gives BaseAdapter the row layout and the holder factory, and
 * fills each row in onBindViewHolder. The label and the sign come from type_p, and the unit comes
 * from type.
 */
package zykj.com.jinqingliao.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BaseAdapter;
import zykj.com.jinqingliao.beans.AccountBean;
import zykj.com.jinqingliao.utils.TextUtil;

public class AccountAdapter extends BaseAdapter<AccountAdapter.AccountHolder, AccountBean> {

    public AccountAdapter(Context context) {
        super(context);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.account_item;
    }

    @Override
    public AccountHolder createVH(View view) {
        return new AccountHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(AccountHolder holder, final int position) {
        // Only TYPE_ITEM rows are filled here; a holder of any other view type is left as it was
        // inflated.
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case TYPE_ITEM:
                if (mData == null) {
                    return;
                }
                // A null record returns early, so the views keep whatever text a recycled holder
                // last showed.
                if (mData.get(position) == null) {
                    return;
                } else {
                    TextUtil.setText(holder.tv_time, mData.get(position).add_time);
                    TextUtil.setText(holder.tv_des, mData.get(position).remark);
                    // A type_p of "+" marks income. Types "5" and "6" are amounts in yuan, and
                    // every other type is in chat coins. Type "100" is shown with a minus even
                    // under income, so price 20 with type "100" reads "- 20聊币".
                    if ("+".equals(mData.get(position).type_p)){
                        TextUtil.setText(holder.tv_type, "收入");
                        if (mData.get(position).type.equals("6") || mData.get(position).type.equals("5")){
                            TextUtil.setText(holder.tv_number, "+ " + mData.get(position).price + "元");
                        }else {
                            if (mData.get(position).type.equals("100")){
                                TextUtil.setText(holder.tv_number, "- " + mData.get(position).price + "聊币");
                            }else {
                                TextUtil.setText(holder.tv_number, "+ " + mData.get(position).price + "聊币");
                            }
                        }
                    }else if ("-".equals(mData.get(position).type_p)){
                        TextUtil.setText(holder.tv_type, "支出");
                        if (mData.get(position).type.equals("6") || mData.get(position).type.equals("5")){
                            TextUtil.setText(holder.tv_number, "- " + mData.get(position).price + "元");
                        }else {
                            if (mData.get(position).type.equals("100")){
                                TextUtil.setText(holder.tv_number, "- " + mData.get(position).price + "聊币");
                            }else {
                                TextUtil.setText(holder.tv_number, "- " + mData.get(position).price + "聊币");
                            }
                        }
                    }
                }
                break;
        }
    }

    public class AccountHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Nullable
        @Bind(R.id.tv_time)
        TextView tv_time;

        @Nullable
        @Bind(R.id.tv_type)
        TextView tv_type;

        @Nullable
        @Bind(R.id.tv_des)
        TextView tv_des;

        @Nullable
        @Bind(R.id.tv_number)
        TextView tv_number;

        public AccountHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Reports the holder's current adapter position, without any shift, to the shared item
         * listener when one is set.
         */
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }


}
