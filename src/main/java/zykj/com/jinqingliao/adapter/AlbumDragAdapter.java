/*
 * Backs a draggable album grid with one cell per image path and a final plus-sign cell for adding.
 * The constructor removes empty paths from the caller's list in place and then keeps that same
 * list. As a result, reordering done by onDataModelMove is seen through getAlbumList and by the
 * caller. The footer sits at index mAlbumList.size().
 */
package zykj.com.jinqingliao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BaseActivity;

public class AlbumDragAdapter extends DragAdapter{
    Context context;
    List<String> mAlbumList;
    public static final int FOOTER_NUM = 1;
    private int ITEM_FOOTER = 1;
    private int ITEM_NORMAL = 0;
    private int position;

    public AlbumDragAdapter(Context context, List<String> mAlbumList) {
        // Decrementing i after a removal rechecks the index that the next element slid into, so
        // two adjacent empty strings are both removed.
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
    public void onDataModelMove(int fromPosition, int toPosition) {
        // Removing first and then inserting shifts the items in between, so moving 0 to 2 in [a,
        // b, c] gives [b, c, a].
        String item = mAlbumList.remove(fromPosition);
        mAlbumList.add(toPosition, item);
    }

    public List<String> getAlbumList() {
        return mAlbumList;
    }

    @Override
    public int getCount() {
        return mAlbumList.size() + FOOTER_NUM;
    }

    /**
     * Returns the view-type code rather than the path, matching getItemViewType.
     */
    @Override
    public Object getItem(int position) {
        if (position == mAlbumList.size()) {
            return ITEM_FOOTER;
        } else {
            return ITEM_NORMAL;
        }
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        position = pos;
        // A fresh view is inflated on each call, without reusing convertView.
        View view = LayoutInflater.from(context).inflate(R.layout.album_item, parent, false);
        ImageView album_add = view.findViewById(R.id.album_add);
        if (pos == mAlbumList.size()) {
            album_add.setImageResource(R.mipmap.plus128);
        } else {
            if (pos >= 0) {
                Glide.with(context).load(mAlbumList.get(pos)).apply(BaseActivity.mOptions).into(album_add);
            }
        }
        return view;
    }

    @Override
    public int getItemViewType(int pos) {
        if (pos == mAlbumList.size()) {
            return ITEM_FOOTER;
        } else {
            return ITEM_NORMAL;
        }
    }

}
