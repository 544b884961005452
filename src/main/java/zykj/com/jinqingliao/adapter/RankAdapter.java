/*
 * Binds a ranking list to rows of rank badge, nickname, avatar, VIP mark and a number column. The
 * number column depends on the type given to the constructor. The adapter keeps the list reference
 * passed in, so changes to that list show after a notify call. Clicks go through RankHolder to the
 * optional listener, carrying the user id parsed from the row's bean.
 */
package zykj.com.jinqingliao.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.beans.RankBean;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.utils.GlideLoadUtils;
import zykj.com.jinqingliao.utils.TextUtil;

/**
 * 排行榜: 10 土豪榜, 11 魅力榜, 12 邀请榜; 点击回调该用户的 id
 */
public class RankAdapter extends RecyclerView.Adapter<RankAdapter.RankHolder> {

    private Context context;
    private List<RankBean> mData;
    private int type;
    private OnItemClickListener mOnItemClickListener;

    public RankAdapter(Context context, List<RankBean> data, int type) {
        this.context = context;
        this.mData = data;
        this.type = type;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public RankHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RankHolder(LayoutInflater.from(context).inflate(R.layout.user_rank_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RankHolder holder, int position) {
        RankBean bean = mData.get(position);
        // The first three places get a medal image and no text. Later rows show their 1-based
        // place on a blank background, so position 4 reads "5".
        if (position < 3) {
            int[] medals = {R.mipmap.no_1, R.mipmap.no_2, R.mipmap.no_3};
            TextUtil.setBackgroundResource(holder.tv_no, medals[position]);
            TextUtil.setText(holder.tv_no, "");
        } else {
            TextUtil.setBackgroundResource(holder.tv_no, R.mipmap.iv_blank);
            TextUtil.setText(holder.tv_no, (position + 1) + "");
        }
        TextUtil.setText(holder.tv_nickname, bean.username);
        if (bean.avatar != null) {
            GlideLoadUtils.getInstance().glideLoad(context, bean.avatar, holder.iv_headPic, 1);
        }
        // Every branch sets the image, including clearing it, so a recycled holder does not keep
        // the previous row's VIP mark.
        if ("1".equals(bean.is_vip)) {
            holder.iv_vip.setImageResource(R.mipmap.three_huiyuan_1);
        } else if ("2".equals(bean.is_vip)) {
            holder.iv_vip.setImageResource(R.mipmap.three_huiyuan2);
        } else {
            holder.iv_vip.setImageDrawable(null);
        }
        // Type 12 shows a head count. The other types show the price, skipped when it is null. A
        // non-numeric price makes parseDouble throw NumberFormatException.
        if (type == 12) {
            TextUtil.setText(holder.tv_number, bean.num + "人");
        } else if (bean.price != null) {
            double d = Double.parseDouble(bean.price);
            // Values above 10000 are shown in units of 万, so 25000 becomes doubleFormat(2.5) +
            // "万". Smaller values print as a double, so "800" shows as "800.0".
            TextUtil.setText(holder.tv_number, d > 10000 ? GeneralUtil.doubleFormat(d / 10000) + "万" : d + "");
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return mData == null ? 0 : mData.size();
    }

    public class RankHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_no, tv_nickname, tv_number;
        ImageView iv_headPic, iv_vip;

        public RankHolder(View itemView) {
            super(itemView);
            tv_no = (TextView) itemView.findViewById(R.id.tv_no);
            tv_nickname = (TextView) itemView.findViewById(R.id.tv_nickname);
            tv_number = (TextView) itemView.findViewById(R.id.tv_number);
            iv_headPic = (ImageView) itemView.findViewById(R.id.iv_headPic);
            iv_vip = (ImageView) itemView.findViewById(R.id.iv_vip);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // Passes the user's id, not the row position. An id that is not an integer throws
                // NumberFormatException.
                mOnItemClickListener.onItemClick(v, Integer.parseInt(mData.get(getAdapterPosition()).id));
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int id);
    }
}
