/* Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view): a dialog of one or two linked wheels reporting the chosen indexes; only the members the app calls. */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private List<T> items1;
    private List<List<T>> items2;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener,
                             int titleBgColor, int submitColor, int cancelColor) {
        super(context, titleBgColor, submitColor, cancelColor);
        this.listener = listener;
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel2.setVisibility(View.GONE);
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillSecond(newVal);
            }
        });
    }

    /** One wheel over the items. */
    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    /** Two linked wheels: options2Items.get(i) are the choices under options1Items.get(i). */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        items1 = options1Items;
        items2 = options2Items;
        fill(wheel1, items1);
        wheel2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        fillSecond(wheel1.getValue());
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        wheel1.setValue(option1);
        fillSecond(wheel1.getValue());
        wheel2.setValue(option2);
    }

    @Override
    public void returnData() {
        if (listener != null) {
            int option2 = items2 == null ? 0 : wheel2.getValue();
            // The third index is always 0 in this stub, which has no third wheel. The real view
            // also offers a third linked level through setPicker with three lists.
            listener.onOptionsSelect(wheel1.getValue(), option2, 0, btnSubmit);
        }
    }

    private void fillSecond(int option1) {
        if (items2 == null) {
            return;
        }
        fill(wheel2, option1 < items2.size() ? items2.get(option1) : null);
        wheel2.setValue(0);
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        int count = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData
                    ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
    }
}
