/* Stand-in for Android-PickerView's WheelView (com.contrarywind.view): only the divider type the app names (the pickers here use NumberPickers). */
package com.contrarywind.view;

public class WheelView {

    public enum DividerType {
        FILL, WRAP
    }

    /**
     * Unlike the library's WheelView, which is a View, this class cannot be created.
     */
    private WheelView() {
    }
}
