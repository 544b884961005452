/* Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view): a dialog of year/month/day (and optional hour/minute/second) wheels reporting the chosen date; only the members the app calls. */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private final NumberPicker hour;
    private final NumberPicker minute;
    private final NumberPicker second;

    /**
     * type: which of year, month, day, hour, minute, second are shown (null: the date only);
     * date: the first choice (null: now); start/end: the range (null: 1900 to 2100).
     */
    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type,
                          Calendar date, Calendar start, Calendar end,
                          int titleBgColor, int submitColor, int cancelColor) {
        super(context, titleBgColor, submitColor, cancelColor);
        this.listener = listener;
        this.start = start != null ? (Calendar) start.clone() : yearStart(1900);
        this.end = end != null ? (Calendar) end.clone() : yearStart(2101);
        if (end == null) {
            this.end.add(Calendar.MILLISECOND, -1);
        }
        boolean[] shown = type != null && type.length >= 6
                ? type : new boolean[]{true, true, true, false, false, false};

        year = wheel(this.start.get(Calendar.YEAR), this.end.get(Calendar.YEAR), shown[0]);
        month = wheel(1, 12, shown[1]);
        day = wheel(1, 31, shown[2]);
        hour = wheel(0, 23, shown[3]);
        minute = wheel(0, 59, shown[4]);
        second = wheel(0, 59, shown[5]);
        NumberPicker.OnValueChangeListener days = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fitDays();
            }
        };
        year.setOnValueChangedListener(days);
        month.setOnValueChangedListener(days);
        setDate(date != null ? date : Calendar.getInstance());
    }

    /** Puts the wheels on the given date (kept within the range). */
    public void setDate(Calendar date) {
        Calendar c = clamp(date);
        year.setValue(c.get(Calendar.YEAR));
        month.setValue(c.get(Calendar.MONTH) + 1);
        fitDays();
        day.setValue(c.get(Calendar.DAY_OF_MONTH));
        hour.setValue(c.get(Calendar.HOUR_OF_DAY));
        minute.setValue(c.get(Calendar.MINUTE));
        second.setValue(c.get(Calendar.SECOND));
    }

    @Override
    public void returnData() {
        if (listener != null) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year.getValue(), month.getValue() - 1, day.getValue(),
                    hour.getValue(), minute.getValue(), second.getValue());
            // The library passes the view given to show(View) as the second argument; this stub
            // always passes its own confirm button.
            listener.onTimeSelect(clamp(c).getTime(), btnSubmit);
        }
    }

    private NumberPicker wheel(int min, int max, boolean shown) {
        NumberPicker wheel = addWheel();
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
        return wheel;
    }

    private void fitDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private Calendar clamp(Calendar date) {
        if (date.before(start)) {
            return (Calendar) start.clone();
        }
        if (date.after(end)) {
            return (Calendar) end.clone();
        }
        return (Calendar) date.clone();
    }

    private static Calendar yearStart(int y) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, Calendar.JANUARY, 1);
        return c;
    }
}
