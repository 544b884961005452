/*
 * Shows a list of NotifyBean notices in a RecyclerView and picks a row layout and a fill-in
 * routine from each bean's tui_type string. getItemViewType maps the codes "5", "7", "8", "9",
 * "10" and "11" to view-type constants. onCreateViewHolder inflates the layout for that type, and
 * onBindViewHolder branches on the holder's type to copy only the fields that kind of notice uses.
 * Every layout shares one holder class, and findViewById gives null for any view a layout lacks,
 * so each branch touches only the views its layout is expected to have. Taps and long taps go to
 * optional listeners together with the bean at the tapped position.
 */
package zykj.com.jinqingliao.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import zykj.com.jinqingliao.Const.Const;
import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.beans.NotifyBean;
import zykj.com.jinqingliao.utils.GlideLoadUtils;
import zykj.com.jinqingliao.utils.TextUtil;

public class SystemAdapter extends RecyclerView.Adapter<SystemAdapter.SystemHolder> {

    private Context context;

    /**
     * The list is held by reference, not copied. It is read on every count, type and bind call, so
     * a caller that changes it must notify the adapter.
     */
    private List<NotifyBean> mDetailList;

    /**
     * Each view-type constant equals the numeric tui_type code it comes from; for example, code
     * "7" yields 7. Any other code yields the default type 0 from super.getItemViewType.
     */
    private static final int PINGJIA_ITEM = 7;//评价
    private static final int YAOQING_ITEM = 8;//邀请
    private static final int JUBAO_ITEM = 9;//举报
    private static final int ALBUM_ITEM = 10;//相册
    private static final int YQ_SUCCESS_ITEM = 11;//邀请成功
    private static final int ZHUBO_ITEM = 5;//申请主播审核


    public SystemAdapter(Context context, List<NotifyBean> mDetailList) {
        this.context = context;
        if (this.mDetailList != null) {
            this.mDetailList.clear();
        }
        this.mDetailList = mDetailList;
    }

    /**
     * Invite rows (8) and anchor-review rows (5) share item_shouyi_notify. Type 10 and unknown
     * codes both get item_notify.
     */
    @Override
    public SystemHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == PINGJIA_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pingjia_notify, parent, false);
            return new SystemHolder(view);
        }
        if (viewType == YAOQING_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shouyi_notify, parent, false);
            return new SystemHolder(view);
        }
        if (viewType == JUBAO_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jubao_notify, parent, false);
            return new SystemHolder(view);
        }
        if (viewType == YQ_SUCCESS_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yaoqing_notify, parent, false);
            return new SystemHolder(view);
        }

        if (viewType == ZHUBO_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shouyi_notify, parent, false);
            return new SystemHolder(view);
        }


        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notify, parent, false);
        return new SystemHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(SystemHolder holder, int position) {

        // Each field is set only when it is non-null, so a view whose field is missing keeps the
        // text it already had.
        NotifyBean bean = mDetailList.get(position);

        if (bean == null) {
            return;
        }

        if (holder.getItemViewType() == PINGJIA_ITEM) {

            // The rating layout shows the same timestamp in two places.
            if (bean.addtime != null) {
                TextUtil.setText(holder.tv_time_1, bean.addtime);
                TextUtil.setText(holder.tv_time_2, bean.addtime);
            }

            if (bean.title != null) {
                TextUtil.setText(holder.tv_title, bean.title);
            }
            if (bean.beizhu != null) {
                // Here beizhu carries the star count; for example, "4" renders as 星级：4颗星.
                TextUtil.setText(holder.tv_content, "星级：" + bean.beizhu + "颗星");
            }
            if (bean.username != null) {
                TextUtil.setText(holder.tv_from, "来自：" + bean.username);
            }
            if (bean.content != null) {
                TextUtil.setText(holder.tv_beizhu, bean.content);
            }

        } else if (holder.getItemViewType() == YAOQING_ITEM) {

            if (bean.beizhu != null) {
                // For invite rows beizhu is an image path, appended to Const.PIC_URL to form the
                // URL.
                GlideLoadUtils.getInstance().glideLoad(context, Const.PIC_URL + bean.beizhu, holder.iv_invite, 1);
            }
            if (bean.addtime != null) {
                TextUtil.setText(holder.tv_time_1, bean.addtime);
            }
            if (bean.title != null) {
                TextUtil.setText(holder.tv_title, bean.title);
            }
            // TextUtils.isEmpty also covers null. A missing or empty price prints as 0, so the
            // earnings line is never blank.
            if (bean.price != null && !TextUtils.isEmpty(bean.price)) {
                TextUtil.setText(holder.tv_content, "昨日收益聊币：" + bean.price);
            } else {
                TextUtil.setText(holder.tv_content, "昨日收益聊币：0");
            }
            if (bean.content != null) {
                TextUtil.setText(holder.tv_beizhu, bean.content);
            }

        } else if (holder.getItemViewType() == JUBAO_ITEM) {

            if (bean.addtime != null) {
                TextUtil.setText(holder.tv_time_1, bean.addtime);
            }
            if (bean.title != null) {
                TextUtil.setText(holder.tv_title, bean.title);
            }
            if (bean.content != null) {
                TextUtil.setText(holder.tv_beizhu, bean.content);
            }
            if (bean.other_zi != null) {
                // Report rows take the reported text from other_zi rather than from content.
                TextUtil.setText(holder.tv_content, "举报内容：" + bean.other_zi);
            }
        } else if (holder.getItemViewType() == YQ_SUCCESS_ITEM) {

            if (bean.addtime != null) {
                TextUtil.setText(holder.tv_time_1, bean.addtime);
                TextUtil.setText(holder.tv_time_2, bean.addtime);
            }

            // Invite-success rows read everything except the time from the nested other_zi2
            // object. Each field is guarded on its own, so a partly filled object still sets the
            // views it can.
            if (bean.other_zi2 != null) {
                if (bean.other_zi2.title != null) {
                    TextUtil.setText(holder.tv_title, bean.other_zi2.title);
                }
            }

            if (bean.other_zi2 != null) {
                if (bean.other_zi2.username != null) {
                    TextUtil.setText(holder.tv_nickname, "昵称：" + bean.other_zi2.username);
                }
            }

            if (bean.other_zi2 != null) {
                if (bean.other_zi2.sex != null) {
                    TextUtil.setText(holder.tv_sex, "性别：" + bean.other_zi2.sex);
                }
            }

            if (bean.other_zi2 != null) {
                // The commission shows boy_scaling when sex is 男 and girl_scaling when it is 女,
                // and any other value leaves tv_ticheng unchanged. For example, sex 女 with
                // girl_scaling "15" prints 提成：15%.
                if (bean.other_zi2.sex != null && "男".equals(bean.other_zi2.sex)) {
                    if (bean.other_zi2.boy_scaling != null) {
                        TextUtil.setText(holder.tv_ticheng, "提成：" + bean.other_zi2.boy_scaling + "%");
                    }
                } else if (bean.other_zi2 != null && bean.other_zi2.sex != null && "女".equals(bean.other_zi2.sex)) {
                    if (bean.other_zi2.girl_scaling != null) {
                        TextUtil.setText(holder.tv_ticheng, "提成：" + bean.other_zi2.girl_scaling + "%");
                    }
                }
            }

            if (bean.other_zi2 != null) {
                if (bean.other_zi2.sex != null && bean.other_zi2.people != null && bean.other_zi2.xu_scaling != null) {
                    // The tip needs people, sex and xu_scaling to be present. For example, people
                    // "3", sex 男 and xu_scaling "20" give 每周邀请3个男生,提成升为20%.
                    TextUtil.setText(holder.tv_tips2, "每周邀请" + bean.other_zi2.people + "个" + bean.other_zi2.sex + "生,提成升为" + bean.other_zi2.xu_scaling + "%");
                }
            }

            if (bean.other_zi2 != null) {
                if (bean.other_zi2.content != null) {
                    TextUtil.setText(holder.tv_content, bean.other_zi2.content);
                }
            }
        } else if (holder.getItemViewType() == ZHUBO_ITEM) {

            // A message starting with 对不起 hides the image, and any other non-empty message shows
            // it. A null or empty message leaves the visibility as it was.
            if (bean.content != null && !TextUtils.isEmpty(bean.content)) {
                if (bean.content.startsWith("对不起")) {
                    holder.iv_invite.setVisibility(View.GONE);
                } else {
                    holder.iv_invite.setVisibility(View.VISIBLE);
                }
                TextUtil.setText(holder.tv_beizhu, bean.content);
            }
            if (bean.beizhu != null) {
                // The image is loaded whether or not it is currently visible.
                GlideLoadUtils.getInstance().glideLoad(context, Const.PIC_URL + bean.beizhu, holder.iv_invite, 1);
            }
            if (bean.addtime != null) {
                TextUtil.setText(holder.tv_time_1, bean.addtime);
            }
            if (bean.title != null) {
                TextUtil.setText(holder.tv_title, bean.title);
            }
            // In this layout tv_content receives the timestamp, while the message itself went to
            // tv_beizhu above.
            if (bean.addtime != null) {
                TextUtil.setText(holder.tv_content, bean.addtime);
            }
        } else if (holder.getItemViewType() == ALBUM_ITEM) {

            if (bean.addtime != null) {
                TextUtil.setText(holder.tv_time_1, bean.addtime);
                TextUtil.setText(holder.tv_time_2, bean.addtime);
            }

            // Album rows use a fixed title instead of bean.title.
            TextUtil.setText(holder.tv_title, "相册审核提醒");

            if (bean.content != null) {
                TextUtil.setText(holder.tv_content, bean.content);
            }

        } else {

            // This branch serves type 0, that is, every tui_type not matched in getItemViewType.
            if (bean.addtime != null) {
                TextUtil.setText(holder.tv_time_1, bean.addtime);
                TextUtil.setText(holder.tv_time_2, bean.addtime);
            }

            if (bean.title != null) {
                TextUtil.setText(holder.tv_title, bean.title);
            }
            if (bean.content != null) {
                TextUtil.setText(holder.tv_content, bean.content);
            }

        }

    }

    @Override
    public int getItemCount() {
        // Reads the list size directly, so mDetailList must be non-null before the RecyclerView
        // queries it.
        return mDetailList.size();
    }

    /**
     * Each check puts the constant first in equals, so a null tui_type falls through to the
     * default type instead of throwing.
     */
    @Override
    public int getItemViewType(int position) {

        //5 申请主播审核
        if ("5".equals(mDetailList.get(position).tui_type)) {
            return ZHUBO_ITEM;
        }

        //7 评价
        if ("7".equals(mDetailList.get(position).tui_type)) {
            return PINGJIA_ITEM;
        }
        //8 邀请
        if ("8".equals(mDetailList.get(position).tui_type)) {
            return YAOQING_ITEM;
        }
        //9 举报审核
        if ("9".equals(mDetailList.get(position).tui_type)) {
            return JUBAO_ITEM;
        }
        //10 相册审核
        if ("10".equals(mDetailList.get(position).tui_type)) {
            return ALBUM_ITEM;
        }

        //11 邀请成功
        if ("11".equals(mDetailList.get(position).tui_type)) {
            return YQ_SUCCESS_ITEM;
        }

        // The default of 0 matches none of the constants, so the generic layout and the generic
        // bind branch are used.
        return super.getItemViewType(position);
    }

    /**
     * One holder serves all layouts. Fields whose id is absent from the inflated layout stay null,
     * and only the bind branch for that layout's type uses them.
     */
    public class SystemHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        //标题
        TextView tv_title;
        //时间
        TextView tv_time_1;
        TextView tv_time_2;
        //内容
        TextView tv_content;
        //来自
        TextView tv_from;
        //小提示
        TextView tv_tips;
        //备注
        TextView tv_beizhu;
        //图片
        ImageView iv_invite;
        //昵称
        TextView tv_nickname;
        //性别
        TextView tv_sex;
        //提成
        TextView tv_ticheng;
        //提成升级提示
        TextView tv_tips2;


        public SystemHolder(View view) {
            super(view);

            // The whole row is the target for both tap and long tap.
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);

            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_time_1 = (TextView) view.findViewById(R.id.tv_time_1);
            tv_time_2 = (TextView) view.findViewById(R.id.tv_time_2);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
            tv_from = (TextView) view.findViewById(R.id.tv_from);
            tv_tips = (TextView) view.findViewById(R.id.tv_tips);
            tv_beizhu = (TextView) view.findViewById(R.id.tv_beizhu);
            iv_invite = (ImageView) view.findViewById(R.id.iv_invite);
            tv_nickname = (TextView) view.findViewById(R.id.tv_nickname);
            tv_sex = (TextView) view.findViewById(R.id.tv_sex);
            tv_ticheng = (TextView) view.findViewById(R.id.tv_ticheng);
            tv_tips2 = (TextView) view.findViewById(R.id.tv_tips2);

        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                if (mDetailList.size() > 0) {
                    // Looks up the bean at the holder's current adapter position at tap time, not
                    // at the position it was bound with.
                    mOnItemClickListener.onItemClick(v, mDetailList.get(getAdapterPosition()));
                }
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (mOnItemLongClickListener != null) {
                mOnItemLongClickListener.onItemLongClick(v, mDetailList.get(getAdapterPosition()));
            }
            // Returning false leaves the long press unconsumed, so other long-click handling on
            // the view can still run.
            return false;
        }

    }

    //声明接口
    public interface OnItemClickListener {
        void onItemClick(View view, NotifyBean bean);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, NotifyBean bean);
    }

    /**
     * Both listeners start null, and taps are ignored until the matching setter is called.
     */
    private SystemAdapter.OnItemClickListener mOnItemClickListener;

    private SystemAdapter.OnItemLongClickListener mOnItemLongClickListener;

    public void setOnItemClickListener(SystemAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(SystemAdapter.OnItemLongClickListener onItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener;
    }

}
