/*
 * A vertical A–Z and '#' index bar that draws 27 letters in equal rows and maps the touch height
 * to a row. While the finger moves, each newly touched letter is shown in the optional tip
 * TextView and passed to the optional listener. Lifting or cancelling the touch hides the tip and
 * resets the selection, so the next touch reports again.
 */
package zykj.com.jinqingliao.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import zykj.com.jinqingliao.R;

/**
 * 好友列表右侧的字母索引条: 触摸到的字母显示在提示框并回调
 */
public class IndexView extends View {

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView mTipTv;
    private OnChangedListener mListener;
    /**
     * Index of the letter last reported, or -1 between touches, so each letter is reported only
     * when the row changes.
     */
    private int mChoose = -1;

    public IndexView(Context context) {
        this(context, null);
    }

    public IndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setColor(getResources().getColor(R.color.indexbar_letter_color));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTipTv(TextView tipTv) {
        mTipTv = tipTv;
    }

    public void setOnChangedListener(OnChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // The baseline sits a quarter row above the row's bottom. For example, a 540 px height
            // gives 20 px rows, so 'A' is drawn at y=15.
            canvas.drawText(LETTERS[i], getWidth() / 2f, h * (i + 1) - h / 4, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // For example, y=300 in a 540 px view gives 300/540*27 = 15, which is 'P'. The value is
        // clamped because the finger may leave the view.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            mChoose = -1;
            if (mTipTv != null) {
                mTipTv.setVisibility(GONE);
            }
            return true;
        }
        if (index != mChoose) {
            mChoose = index;
            if (mTipTv != null) {
                mTipTv.setText(LETTERS[index]);
                mTipTv.setVisibility(VISIBLE);
            }
            if (mListener != null) {
                mListener.onChanged(LETTERS[index]);
            }
        }
        // Returning true for every event keeps the later MOVE events of the gesture coming to this
        // view.
        return true;
    }

    public interface OnChangedListener {
        void onChanged(String s);
    }
}
