/*
 * Grid that reorders items by long press and drag. A long press in drag mode 1 on a sortable cell
 * records mDragPosition and reports the cell through onDragSelect. While a drag is active, moves
 * call dragTo, which has the DragAdapter move the data, and up or cancel calls putDown, which ends
 * the drag and reports onPutDown. The last mFootCount cells never move.
 */
package zykj.com.jinqingliao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;

import zykj.com.jinqingliao.adapter.DragAdapter;

/**
 * 可长按拖动排序的网格: 拖到另一格时交换数据, 松手时回调 onPutDown; 末尾若干格(如添加按钮)不参与排序
 */
public class DragSortGridView extends GridView {

    private DragAdapter mAdapter;
    private OnDragSelectListener mListener;
    /**
     * Only the value 1 enables dragging; the default 0 leaves long presses unhandled here.
     */
    private int mDragModel;
    private int mFootCount;
    /**
     * INVALID_POSITION means no drag is active; onTouchEvent checks this first.
     */
    private int mDragPosition = INVALID_POSITION;

    public DragSortGridView(Context context) {
        this(context, null);
    }

    public DragSortGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                return startDrag(position);
            }
        });
    }

    /** 1: 长按后拖动 */
    public void setDragModel(int dragModel) {
        mDragModel = dragModel;
    }

    /** 末尾不参与排序的格数 */
    public void setFootNoPositionChangeItemCount(int count) {
        mFootCount = count;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // An adapter that is not a DragAdapter leaves mAdapter null, which makes every position
        // unsortable.
        mAdapter = adapter instanceof DragAdapter ? (DragAdapter) adapter : null;
    }

    public void setOnDragSelectListener(OnDragSelectListener listener) {
        mListener = listener;
    }

    private boolean isSortable(int position) {
        // For example, 5 items with mFootCount 1 allow positions 0 to 3; position 4 stays fixed.
        return mAdapter != null && position >= 0 && position < mAdapter.getCount() - mFootCount;
    }

    public boolean startDrag(int position) {
        if (mDragModel != 1 || !isSortable(position)) {
            return false;
        }
        mDragPosition = position;
        if (mListener != null) {
            // getChildAt takes an index among visible children, so the adapter position is offset
            // by the first visible position.
            mListener.onDragSelect(getChildAt(position - getFirstVisiblePosition()));
        }
        return true;
    }

    /** 把正在拖动的格移到 position */
    public void dragTo(int position) {
        // A move outside any cell yields INVALID_POSITION, which isSortable rejects, so the item
        // stays where it is.
        if (mDragPosition == INVALID_POSITION || !isSortable(position) || position == mDragPosition) {
            return;
        }
        mAdapter.onDataModelMove(mDragPosition, position);
        mAdapter.notifyDataSetChanged();
        // The new slot becomes the drag origin, so a drag across several cells moves the item one
        // step at a time.
        mDragPosition = position;
    }

    public void putDown() {
        if (mDragPosition == INVALID_POSITION) {
            return;
        }
        // The view is captured before the position is cleared, so the listener receives the cell
        // where the drag ended.
        View view = getChildAt(mDragPosition - getFirstVisiblePosition());
        mDragPosition = INVALID_POSITION;
        if (mListener != null) {
            mListener.onPutDown(view);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mDragPosition != INVALID_POSITION) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    dragTo(pointToPosition((int) ev.getX(), (int) ev.getY()));
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    putDown();
                    return true;
            }
        }
        return super.onTouchEvent(ev);
    }

    public interface OnDragSelectListener {
        void onDragSelect(View view);

        void onPutDown(View view);
    }
}
