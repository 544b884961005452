/*
 * Shows user search results in a RecyclerView. The caller builds it with a Context, hands over the
 * user list with setDetailList, and may register an OnItemClickListener. Each row is inflated from
 * search_item, its views are found by ButterKnife inside ResultHolder, and the row is then filled
 * from the UserInfoBean at that position: avatar, name, age, city and a gender icon. Taps on the
 * avatar or the video button go back to the listener with the tapped view and the row's adapter
 * position.
 */
package zykj.com.jinqingliao.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.beans.UserInfoBean;
import zykj.com.jinqingliao.utils.GlideLoadUtils;
import zykj.com.jinqingliao.utils.TextUtil;

public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ResultHolder> {

    private List<UserInfoBean> detailList;
    private Context context;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    /**
     * Every ResultHolder reads this at tap time, so a listener set after rows already exist still
     * receives clicks.
     */
    public OnItemClickListener mOnItemClickListener;

    public ResultAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is stored as given, not copied; getItemCount and onBindViewHolder read it directly,
     * so it must be set before the RecyclerView asks for items.
     */
    public void setDetailList(List<UserInfoBean> list) {
        detailList = list;
    }

    @Override
    public ResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 初始化ViewHolder，加载布局文件
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_item, parent, false);
        return new ResultHolder(view);
    }

    @Override
    public void onBindViewHolder(ResultHolder holder, int position) {
        // 给holder设置内容
        UserInfoBean bean = detailList.get(position);
        // A null entry is skipped, leaving the recycled row with whatever it showed before.
        if (bean == null)
            return;
        // The avatar path is built by TextUtil.getImagePath from bean.avatar, and the same URL is
        // sent to the head picture by both Glide and GlideLoadUtils.
        String url = TextUtil.getImagePath(bean.avatar);
        Glide.with(context).load(url).into(holder.iv_headPic);
        GlideLoadUtils.getInstance().glideLoad(context, url, holder.iv_headPic, 2);
        TextUtil.setText(holder.tv_name, bean.username);
        TextUtil.setText(holder.tv_age, bean.age);
        TextUtil.setText(holder.tv_city, bean.city_name);
        // The literal is compared against sex, so a null sex cannot throw; any value other than
        // the two strings leaves iv_gender with its previous image.
        if ("男".equals(bean.sex)) {
            Glide.with(context).load(R.mipmap.one_nan).into(holder.iv_gender);
        } else if ("女".equals(bean.sex)) {
            Glide.with(context).load(R.mipmap.one_nv).into(holder.iv_gender);
        }

    }

    /**
     * detailList starts null, so this throws until setDetailList has been called.
     */
    @Override
    public int getItemCount() {
        // 返回用户数据的条数
        return detailList.size();
    }

    /**
     * 自定义ViewHolder
     */
    public class ResultHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.iv_headPic)
        ImageView iv_headPic;
        @Nullable
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Nullable
        @Bind(R.id.tv_age)
        TextView tv_age;
        @Nullable
        @Bind(R.id.tv_city)
        TextView tv_city;
        @Nullable
        @Bind(R.id.iv_gender)
        ImageView iv_gender;
        @Nullable
        @Bind(R.id.bt_video)
        Button bt_video;


        public ResultHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            iv_headPic.setOnClickListener(this);
            bt_video.setOnClickListener(this);
        }

        /**
         * getAdapterPosition can return NO_POSITION (-1) while a row is being removed; the value
         * is passed on unchanged.
         */
        @Override
        public void onClick(View v) {

            if (mOnItemClickListener!=null){
                mOnItemClickListener.onItemClick(v,getAdapterPosition());
            }
        }
    }
    /**
     * The tapped child view is handed over, so one callback can tell the avatar from the video
     * button by its id.
     */
    public interface OnItemClickListener {

        // 子条目中某个View被点击时回调
        void onItemClick(View view, int pos);

    }
}
