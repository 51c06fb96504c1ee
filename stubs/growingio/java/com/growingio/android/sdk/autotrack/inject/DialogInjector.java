/*
 * Stand-in for GrowingIO's DialogInjector (not served). The app calls it from inside its own
 * DialogInterface.OnClickListener, so this only logs the click.
 */
package com.growingio.android.sdk.autotrack.inject;

import android.content.DialogInterface;
import android.util.Log;

public final class DialogInjector {

    private DialogInjector() {
    }

    public static void dialogOnClick(DialogInterface.OnClickListener listener, DialogInterface dialog, int which) {
        Log.d("GrowingIO", "dialog click " + which);
    }
}
