/*
 * ViewPager that catches IllegalArgumentException thrown by its touch handling and treats that
 * event as unhandled instead of crashing.
 */
package zykj.com.jinqingliao.utils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 与可缩放图片共用时, 忽略多指触摸引起的越界异常
 */
public class ViewPagerFixed extends ViewPager {

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            // Only the failing event is dropped, by returning false; all other events pass through
            // unchanged.
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // Interception gets the same guard, since the exception can come from either touch
            // path.
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
