// Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.CustomListener (not served): sets up
// the views of a picker's own layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
