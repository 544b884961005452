/*
 * A RadioButton for tab bars with the radio circle removed and its content centred, which keeps
 * its checked-state behaviour inside a RadioGroup.
 */
package zykj.com.jinqingliao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioButton;

/**
 * 不带圆点的单选标签
 */
public class TabButton extends RadioButton {

    public TabButton(Context context) {
        this(context, null);
    }

    public TabButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setButtonDrawable(null);
        setGravity(Gravity.CENTER);
    }
}
