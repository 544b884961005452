/*
 * Shows album images read-only in a RecyclerView, followed by one plus-sign cell at the end. Like
 * the drag grid, it strips empty paths from the caller's list in place and keeps that list. Later
 * changes the caller makes to the list therefore appear once the adapter is notified. Taps on the
 * image in any cell, including the plus cell, go to the listener set through
 * setOnItemClickListener with the raw adapter position.
 */
package zykj.com.jinqingliao.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BaseActivity;

public class AlbumShowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<String> mAlbumList;
    public static final int FOOTER_NUM = 1;
    private int ITEM_FOOTER = 1;
    private int ITEM_NORMAL = 0;
    public OnItemClickListener mOnItemClickListener;

    public AlbumShowAdapter(Context context, List<String> mAlbumList) {
        for (int i = 0; i <mAlbumList.size(); i++) {
            if (mAlbumList.get(i).equals("")){
                mAlbumList.remove(i);
                i--;
            }
        }
        this.mAlbumList = mAlbumList;
        this.context = context;
    }


    @Override
    public int getItemViewType(int position) {
        // The position one past the last path is the footer, so with three paths the footer is
        // position 3.
        if (position == mAlbumList.size()) {
            return ITEM_FOOTER;
        } else {
            return ITEM_NORMAL;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.album_item_grey, parent, false);
        return new AlbumShowHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Both view types share one layout; what tells the plus cell apart is that it gets the
        // plus icon here instead of a loaded image.
        if (position == mAlbumList.size()) {
            ((AlbumShowHolder)holder).album_add.setImageResource(R.mipmap.plus128);
        }else {
            Glide.with(context).load(mAlbumList.get(position))
                    .apply(BaseActivity.mOptions).into(((AlbumShowHolder)holder).album_add);
        }
    }

    @Override
    public int getItemCount() {
        return mAlbumList.size() + FOOTER_NUM;
    }

    class AlbumShowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Nullable
        @Bind(R.id.album_add)
        ImageView album_add;


        public AlbumShowHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is attached to the image rather than the whole cell, so only taps on
            // the image are reported.
            album_add.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // A reported position equal to the path count means the plus cell was tapped.
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view , int position);
    }

}
