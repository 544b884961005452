/*
 * Lists shared contacts from the list handed to the constructor, one row per bean with its name
 * and avatar, and reports a tap as the tapped bean rather than a position. The list is held by
 * reference, and both getItemCount and getItem read it, so changes the caller makes show up once
 * the adapter is notified. The inflater is supplied by the caller instead of being taken from the
 * parent view.
 */
package zykj.com.jinqingliao.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.beans.ShareContactsBean;
import zykj.com.jinqingliao.utils.GlideLoadUtils;

public class ContactsListAdapter extends RecyclerView.Adapter {
    private LayoutInflater mLayoutInflater;
    private Context context;
    private ArrayList<ShareContactsBean> mList=null;


    public ContactsListAdapter(Context context, final LayoutInflater inflater, ArrayList<ShareContactsBean> beans) {
        this.context=context;
        mList = beans;
        mLayoutInflater = inflater;
    }

    public void setOnContactsBeanClickListener(OnContactsBeanClickListener listener) {
        this.mOnClickListener = listener;
    }

    public interface OnContactsBeanClickListener {
        void onContactsBeanClicked(ShareContactsBean bean);
    }
    private OnContactsBeanClickListener mOnClickListener;

    private ShareContactsBean getItem(int position) {
        return mList.get(position);
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        return new ContactsViewHolder(mLayoutInflater.inflate(R.layout.item_friend_list_letter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ShareContactsBean bean = getItem(position);

        // Only ContactsViewHolder is created here, so the exception only fires for a holder that
        // came from somewhere else.
        if (holder instanceof ContactsViewHolder) {
            ((ContactsViewHolder) holder).bindBean(bean);
        } else {
            throw new IllegalStateException("Illegal state Exception onBindviewHolder");
         }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }



    private class ContactsViewHolder extends RecyclerView.ViewHolder {
        private TextView nameTx;
        private ImageView iv_headPic;

        ContactsViewHolder(View itemView) {
            super(itemView);
            nameTx = (TextView) itemView.findViewById(R.id.tv_name);
            iv_headPic=(ImageView) itemView.findViewById(R.id.iv_headPic);
        }

        void bindBean(final ShareContactsBean bean) {
            nameTx.setText(bean.getName());
            GlideLoadUtils.getInstance().glideLoad(context,bean.getAvatar(),iv_headPic,2);

            // A fresh listener is attached on each bind so a recycled row reports the bean it now
            // shows, not the one it was created for.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Called without a null check, so setOnContactsBeanClickListener must run
                    // before any row is tapped.
                    mOnClickListener.onContactsBeanClicked(bean);
                }
            });
        }
    }
}
