/* Stand-in for MarqueeView (com.sunfusheng.marqueeview): a ViewFlipper showing the given texts one after another; only the members the app calls. */
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;
import android.view.animation.AnimationUtils;

import java.util.List;

public class MarqueeView extends ViewFlipper {

    private static final int INTERVAL_MS = 3000;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL_MS);
    }

    /** Shows the texts one after another, one line each. */
    public void startWithList(List<? extends CharSequence> messages) {
        startWithList(messages, 0, 0);
    }

    /** As startWithList(messages), entering and leaving with the given animation resources. */
    public void startWithList(List<? extends CharSequence> messages, int inAnimResId, int outAnimResId) {
        stopFlipping();
        removeAllViews();
        if (messages == null || messages.isEmpty()) {
            return;
        }
        for (CharSequence message : messages) {
            TextView tv = new TextView(getContext());
            tv.setSingleLine(true);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setText(message);
            addView(tv);
        }
        if (inAnimResId != 0 && outAnimResId != 0) {
            try {
                setInAnimation(AnimationUtils.loadAnimation(getContext(), inAnimResId));
                setOutAnimation(AnimationUtils.loadAnimation(getContext(), outAnimResId));
            } catch (Resources.NotFoundException e) {
                setInAnimation(null);
                setOutAnimation(null);
            }
        }
        if (messages.size() > 1) {
            startFlipping();
        }
    }
}
