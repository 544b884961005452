/* Stand-in for PagerSlidingTabStripExtends (com.astuetz): the real PagerSlidingTabStrip under the name the app uses; the app calls only the inherited setViewPager. */
package com.astuetz;

import android.content.Context;
import android.util.AttributeSet;

public class PagerSlidingTabStripExtends extends PagerSlidingTabStrip {

    public PagerSlidingTabStripExtends(Context context) {
        super(context);
    }

    public PagerSlidingTabStripExtends(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PagerSlidingTabStripExtends(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
