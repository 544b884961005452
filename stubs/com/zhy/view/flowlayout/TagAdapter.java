/* Stand-in for hongyang FlowLayout's TagAdapter (com.zhy.view.flowlayout): gives a TagFlowLayout one view per item; only the members the app calls. */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class TagAdapter<T> {

    private final List<T> data;

    public TagAdapter(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public TagAdapter(T[] data) {
        this.data = data == null ? new ArrayList<T>() : new ArrayList<T>(Arrays.asList(data));
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** The view shown for the item at position. */
    public abstract View getView(FlowLayout parent, int position, T t);
}
