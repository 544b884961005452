/* Stand-in for Android-PickerView's OptionsPickerBuilder (com.bigkoo.pickerview.builder): keeps the settings the app gives and builds the options dialog; only the members the app calls. */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;

public class OptionsPickerBuilder {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private int titleBgColor;
    private int submitColor;
    private int cancelColor;
    /* Kept but not drawn: the NumberPicker wheels have their own look. */
    private float lineSpacingMultiplier;
    private int textColorCenter;
    private int dividerColor;
    private WheelView.DividerType dividerType;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleBgColor(int color) {
        titleBgColor = color;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        textColorCenter = color;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int color) {
        dividerColor = color;
        return this;
    }

    public OptionsPickerBuilder setDividerType(WheelView.DividerType type) {
        dividerType = type;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        // Only the title background, submit and cancel colours reach the view in this stub. The
        // real builder also applies the centre text colour, the divider colour and type, and the
        // line spacing to its wheels.
        return new OptionsPickerView<T>(context, listener, titleBgColor, submitColor, cancelColor);
    }
}
