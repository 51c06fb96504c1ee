/*
 * Stand-in for GrowingIO's ViewClickInjector (not served). The app calls it from inside its own
 * onClick, so the click itself has already run: this only logs it.
 */
package com.growingio.android.sdk.autotrack.inject;

import android.util.Log;
import android.view.View;

public final class ViewClickInjector {

    private ViewClickInjector() {
    }

    public static void viewOnClick(View.OnClickListener listener, View view) {
        Log.d("GrowingIO", "click " + view);
    }
}
