/*
 * Base list fragment that sets up a RecyclerView once its views exist. It asks the subclass for a
 * layout manager and an adapter, adds a divider decoration (white 3 dp lines by default), and
 * registers itself as the adapter's click listener. loadData hands the work to the presenter, and
 * addNews passes incoming rows straight to the adapter. The decoration decides per position which
 * sides of an item get a line. getItemOffsets reserves that space and onDraw paints it, and both
 * read the same boolean array.
 */
package zykj.com.jinqingliao.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import butterknife.Bind;

import java.util.List;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.presenter.ListPresenter;
import zykj.com.jinqingliao.view.ArrayView;

/**
 * 基类使用recycleView
 */
public abstract class RecycleViewFragment<P extends ListPresenter, A extends BaseAdapter, M> extends ToolBarFragment<P> implements BaseAdapter.OnItemClickListener, ArrayView<M> {

    /**
     * Filled by the generated ViewBinder and set back to null on unbind, so it can only be used
     * while the views are bound.
     */
    @Bind(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Both stay null until initAllMembersView runs.
     */
    public A adapter;
    public RecyclerView.LayoutManager layoutManager;

    @Override
    protected void initAllMembersView(View view) {
        // recyclerView must already be non-null here, so view binding has to happen before this
        // method; otherwise the calls below throw a NullPointerException.
        super.initAllMembersView(view);
        layoutManager = provideLayoutManager();
        recyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that adapter changes do not change its own size, so content updates
        // do not trigger a re-layout of the RecyclerView itself.
        recyclerView.setHasFixedSize(true);
        adapter = provideAdapter();
        recyclerView.setAdapter(adapter);
        RecyclerView.ItemDecoration itemDecoration = provideItemDecoration();
        // A subclass can return null from provideItemDecoration to get a list with no divider
        // lines.
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Item clicks come back to this fragment through the BaseAdapter.OnItemClickListener
        // interface it implements.
        adapter.setOnItemClickListener(this);

    }

    protected abstract RecyclerView.LayoutManager provideLayoutManager();

    protected abstract A provideAdapter();

    /**
     * Default decoration: a 3 dp white line, passed as an int so the int constructor is chosen.
     * Position 0 gets only a bottom line. Later even positions get left and bottom lines, and odd
     * positions get right and bottom. For example, position 4 gets left and bottom, and position 5
     * gets right and bottom.
     */
    protected RecyclerView.ItemDecoration provideItemDecoration() {
        int mColor;
        mColor = getResources().getColor(R.color.colorWhite);
        return new RecyclerItemDecoration(getContext(), 3, mColor) {
            @Override
            public boolean[] getItemSidesIsHaveOffsets(int itemDataIndex) {
                // The entries are read as left, top, right, bottom. Top is never set here, so no
                // item gets a line above it.
                boolean[] booleen = new boolean[]{false, false, false, false};
                if (itemDataIndex == 0) {
                    booleen[3] = true;
                } else {
                    switch (itemDataIndex % 2) {
                        case 0:
                            booleen[0] = true;
                            booleen[3] = true;
                            break;
                        case 1:
                            booleen[2] = true;
                            booleen[3] = true;
                            break;
                    }
                }
                return booleen;
            }
        };
    }


    /**
     * Inner class, so creating one needs an enclosing fragment. Subclasses supply the per-position
     * side flags.
     */
    public abstract class RecyclerItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Line thickness in whole pixels after the dp conversion.
         */
        private int lineWidth;
        private Paint mPaint;


        public RecyclerItemDecoration(Context context, float lineWidth, @ColorInt int lineColor) {
            // applyDimension returns a float and the cast truncates it. For example, 3 dp at
            // density 1.5 is 4.5, which becomes 4 px.
            this.lineWidth = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, lineWidth, context.getResources().getDisplayMetrics());
            mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mPaint.setColor(lineColor);
            mPaint.setStyle(Paint.Style.FILL);
        }

        public RecyclerItemDecoration(Context context, int dpLineWidth, @ColorInt int lineColor) {
            this(context, (float) dpLineWidth, lineColor);
        }

        /**
         * The returned array must have at least four entries, because indexes 0 to 3 are read; a
         * shorter array throws ArrayIndexOutOfBoundsException.
         */
        public abstract boolean[] getItemSidesIsHaveOffsets(int position);

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            // Only children currently attached to the RecyclerView are drawn, not every adapter
            // item.
            int childCount = parent.getChildCount();
            for (int index = 0; index < childCount; index++) {
                View childView = parent.getChildAt(index);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) childView.getLayoutParams();
                // Uses the same layout position as getItemOffsets, so the painted lines land in
                // the space reserved for them.
                boolean[] booleen = getItemSidesIsHaveOffsets(params.getViewLayoutPosition());
                if (booleen[0]) {
                    drawChildLeftVertical(childView, c, parent);
                }
                if (booleen[1]) {
                    drawChildTopHorizontal(childView, c, parent);
                }
                if (booleen[2]) {
                    drawChildRightVertical(childView, c, parent);
                }
                if (booleen[3]) {
                    drawChildBottomHorizontal(childView, c, parent);
                }
            }
        }

        /**
         * The line starts below the child's bottom margin and extends lineWidth past both side
         * margins so it meets vertical lines at the corners. For example, a child with left 0,
         * right 100, bottom 200, no margins and lineWidth 6 gives the rect (-6, 200, 106, 206).
         */
        private void drawChildBottomHorizontal(View childView, Canvas c, RecyclerView parent) {
            RecyclerView.LayoutParams lpf = (RecyclerView.LayoutParams) childView.getLayoutParams();
            int left = childView.getLeft() - lpf.leftMargin - lineWidth;
            int right = childView.getRight() + lpf.rightMargin + lineWidth;
            int top = childView.getBottom() + lpf.bottomMargin;
            int bottom = top + lineWidth;
            c.drawRect(left, top, right, bottom, mPaint);
        }

        /**
         * Mirror of the bottom line: it ends at the top margin edge and is lineWidth tall.
         */
        private void drawChildTopHorizontal(View childView, Canvas c, RecyclerView parent) {
            RecyclerView.LayoutParams lpf = (RecyclerView.LayoutParams) childView.getLayoutParams();
            int left = childView.getLeft() - lpf.leftMargin - lineWidth;
            int right = childView.getRight() + lpf.rightMargin + lineWidth;
            int bottom = childView.getTop() - lpf.topMargin;
            int top = bottom - lineWidth;
            c.drawRect(left, top, right, bottom, mPaint);
        }

        /**
         * The vertical line ends at the left margin edge and reaches lineWidth above and below the
         * child's margins.
         */
        private void drawChildLeftVertical(View childView, Canvas c, RecyclerView parent) {
            RecyclerView.LayoutParams lpf = (RecyclerView.LayoutParams) childView.getLayoutParams();
            int top = childView.getTop() - lpf.topMargin - lineWidth;
            int bottom = childView.getBottom() + lpf.bottomMargin + lineWidth;
            int right = childView.getLeft() - lpf.leftMargin;
            int left = right - lineWidth;
            c.drawRect(left, top, right, bottom, mPaint);
        }

        /**
         * Starts at the right margin edge and is lineWidth wide.
         */
        private void drawChildRightVertical(View childView, Canvas c, RecyclerView parent) {
            RecyclerView.LayoutParams lpf = (RecyclerView.LayoutParams) childView.getLayoutParams();
            int top = childView.getTop() - lpf.topMargin - lineWidth;
            int bottom = childView.getBottom() + lpf.bottomMargin + lineWidth;
            int left = childView.getRight() + lpf.rightMargin;
            int right = left + lineWidth;
            c.drawRect(left, top, right, bottom, mPaint);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            boolean[] booleen = getItemSidesIsHaveOffsets(params.getViewLayoutPosition());
            // Left and right offsets are half the line width, while top and bottom get the full
            // width. With lineWidth 6, position 4 gets the offsets (3, 0, 0, 6).
            int left = booleen[0] ? lineWidth / 2 : 0;
            int top = booleen[1] ? lineWidth : 0;
            int right = booleen[2] ? lineWidth / 2 : 0;
            int bottom = booleen[3] ? lineWidth : 0;
            outRect.set(left, top, right, bottom);
        }
    }

    /**
     * Left empty, so progress calls have no visible effect unless a subclass overrides them.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void loadData() {
        // presenter and rootView come from the superclass and must be set before this is called;
        // the arguments 1 and 0 are fixed.
        presenter.getList(rootView, 1, 0);
    }

    @Override
    public void addNews(List<M> datas, int type) {
        // The list and type are passed on unchanged, and how type is interpreted is up to the
        // adapter.
        adapter.addDatas(datas, type);
    }
}
