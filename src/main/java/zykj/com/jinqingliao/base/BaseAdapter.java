/*
 * RecyclerView adapter base with an optional header at position 0, the data rows, and a footer as
 * the last row while mShowFooter is true. Subclasses supply the row layout and a ViewHolder
 * factory. onCreateViewHolder builds header, footer or row by the type that getItemViewType
 * derives from the same counts as getItemCount. addDatas replaces or appends rows by page number.
 */
package zykj.com.jinqingliao.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import zykj.com.jinqingliao.R;

/**
 * 列表适配器: 可选的头部(position 0), 数据项(type 1), 加载更多的底部
 */
public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder, M> extends RecyclerView.Adapter<VH> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_FOOTER = 2;

    public Context context;
    /**
     * With a header, data item i sits at adapter position i + 1.
     */
    public List<M> mData = new ArrayList<>();
    public OnItemClickListener mOnItemClickListener;
    private View mHeaderView;
    /**
     * True by default, so a new adapter with no data and no header has one row, the footer.
     */
    private boolean mShowFooter = true;

    public BaseAdapter(Context context) {
        this(context, null);
    }

    public BaseAdapter(Context context, View headerView) {
        this.context = context;
        this.mHeaderView = headerView;
    }

    public abstract int provideItemLayoutId();

    public abstract VH createVH(View view);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // Header and footer holders come from the same createVH as rows, with their click
            // listeners cleared.
            VH header = createVH(mHeaderView);
            header.itemView.setOnClickListener(null);
            return header;
        }
        if (viewType == TYPE_FOOTER) {
            VH footer = createVH(LayoutInflater.from(context).inflate(R.layout.footer, parent, false));
            footer.itemView.setOnClickListener(null);
            return footer;
        }
        return createVH(LayoutInflater.from(context).inflate(provideItemLayoutId(), parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // With a header, 3 items and the footer the count is 5. Position 0 is the header, 1 to 3
        // are items and 4 is the footer.
        if (mHeaderView != null && position == 0) {
            return TYPE_HEADER;
        }
        if (mShowFooter && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return mData.size() + (mHeaderView != null ? 1 : 0) + (mShowFooter ? 1 : 0);
    }

    /**
     * 第一页替换数据, 之后的页追加
     */
    public void addDatas(List<M> datas, int page) {
        // Page 0 also counts as a first page. A null list on page 1 just empties the adapter, and
        // on a later page it only refreshes.
        if (page <= 1) {
            mData.clear();
        }
        if (datas != null) {
            mData.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public boolean isShowFooter() {
        return mShowFooter;
    }

    /**
     * Sends no notify, so the footer row appears or vanishes only on the next refresh.
     */
    public void setShowFooter(boolean showFooter) {
        this.mShowFooter = showFooter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
