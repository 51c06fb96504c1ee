// Stand-in for Android-PickerView's com.contrarywind.adapter.WheelAdapter (not served).
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
