/*
 * Shows the top_pai ranking from an ArrayGiftBean as rows inflated from protect_item, each with an
 * avatar, a name and a rank badge image. The data must be supplied through setDetailList before
 * the RecyclerView asks for a count, since both getItemCount and binding read detailList.top_pai.
 * Only positions 0 to 3 are bound, each with its own badge. Taps report the adapter position to
 * the public listener.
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

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.beans.ArrayGiftBean;
import zykj.com.jinqingliao.beans.GiftDetailBean;
import zykj.com.jinqingliao.utils.GlideLoadUtils;
import zykj.com.jinqingliao.utils.TextUtil;

public class ProtectAdapter extends RecyclerView.Adapter<ProtectAdapter.ProtectHolder> {
    private Context context;
    private ArrayGiftBean<GiftDetailBean> detailList;
    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public ProtectAdapter(Context context) {
        this.context = context;
    }

    /**
     * This only replaces the reference and makes no notify call, so the caller has to refresh the
     * adapter for new data to appear.
     */
    public void setDetailList(ArrayGiftBean<GiftDetailBean> detailList) {
        this.detailList = detailList;
    }

    @Override
    public ProtectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.protect_item, parent, false);
        return new ProtectHolder(view);
    }

    @Override
    public void onBindViewHolder(ProtectHolder holder, int position) {
        // Rows from index 4 on get no data, so at most four rows are filled even when top_pai is
        // longer.
        if(position>3){
            return;
        }
        GiftDetailBean bean =detailList.top_pai.get(position);
        if (bean == null) {
            return;
        }
        // A bean without a username is skipped before any view is set, so its row keeps whatever
        // it showed before.
        if (bean.username == null){
            return;
        }
        //头像
        String headPath= TextUtil.getImagePath(bean.avatar);
            GlideLoadUtils.getInstance().glideLoad(context, headPath,holder.iv_headPic,2);
        //昵称
        TextUtil.setText(holder.tv_name,bean.username);

        // One badge per rank: position 0 gets one_xin1, up to position 3 with one_xin4. The
        // earlier check keeps the position inside this range.
        switch(position){
            case 0:
                GlideLoadUtils.getInstance().glideLoad(context, R.mipmap.one_xin1,holder.iv_number,2);
                break;
            case 1:
                GlideLoadUtils.getInstance().glideLoad(context, R.mipmap.one_xin2,holder.iv_number,2);
                break;
            case 2:
                GlideLoadUtils.getInstance().glideLoad(context, R.mipmap.one_xin3,holder.iv_number,2);
                break;
            case 3:
                GlideLoadUtils.getInstance().glideLoad(context, R.mipmap.one_xin4,holder.iv_number,2);
                break;
        }

    }

    @Override
    public int getItemCount() {
        // Requires setDetailList to have been called. The count is the full top_pai size and is
        // not capped at four.
        return detailList.top_pai.size();
    }

    public class ProtectHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Nullable
        @Bind(R.id.iv_headPic)
        ImageView iv_headPic;

        @Nullable
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Nullable
        @Bind(R.id.iv_number)
        ImageView iv_number;

        public ProtectHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view,getAdapterPosition());
            }
        }

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }
}
