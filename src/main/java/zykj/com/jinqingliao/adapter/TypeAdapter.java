/*
 * Lists report reasons (ReportBean) as a single-choice list on top of BaseAdapter, which supplies
 * mData, context, the click listener and the layout and holder hooks used here. Each row shows the
 * bean's text, and its highlight depends on whether its isSelect flag is 1. Tapping a row clears
 * every flag, marks the tapped row, notifies the listener and redraws all rows.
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
import zykj.com.jinqingliao.beans.ReportBean;
import zykj.com.jinqingliao.utils.TextUtil;

public class TypeAdapter extends BaseAdapter<TypeAdapter.ReportHolder, ReportBean> {

    public TypeAdapter(Context context) {
        super(context);
        // Turns off the footer row for this list.
        setShowFooter(false);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.type_item;
    }

    @Override
    public ReportHolder createVH(View view) {
        return new ReportHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(ReportHolder holder, int position) {
        // Only TYPE_ITEM rows get data bound; other view types are left as they are.
        switch (holder.getItemViewType()) {
            case TYPE_ITEM:
                if (mData == null) return;
                if (mData.get(position) != null) {
                    TextUtil.setText(holder.tv_report, mData.get(position).str);
                    // An isSelect of 1 gives the colorReport background, and any other value gives
                    // white.
                    if (mData.get(position).isSelect == 1) {
                        TextUtil.setBackgroundColor(holder.tv_report, context.getResources().getColor(R.color.colorReport));
                    } else {
                        TextUtil.setBackgroundColor(holder.tv_report, context.getResources().getColor(R.color.colorWhite));
                    }
                }
                break;
        }
    }

    public class ReportHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.tv_report)
        TextView tv_report;

        public ReportHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            tv_report.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Selection only changes while a listener is set; without one, a tap does nothing.
            if (mOnItemClickListener != null) {
                // Clearing every flag before setting the tapped one keeps at most one row
                // selected. For example, tapping row 2 after row 0 sets row 0 back to 0 and row 2
                // to 1.
                for (ReportBean r : mData) r.isSelect = 0;
                mData.get(getAdapterPosition()).isSelect = 1;
                mOnItemClickListener.onItemClick(view, getAdapterPosition());
                // Redraws every row so that the previously selected row loses its highlight, not
                // only the tapped one.
                notifyDataSetChanged();
            }
        }
    }
}
