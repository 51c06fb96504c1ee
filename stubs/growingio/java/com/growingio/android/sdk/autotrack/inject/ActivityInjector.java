/*
 * Stand-in for GrowingIO's ActivityInjector (not served): the activity callbacks it is told about
 * are only logged; the activity handles them itself.
 */
package com.growingio.android.sdk.autotrack.inject;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.MenuItem;

public final class ActivityInjector {

    private ActivityInjector() {
    }

    public static void menuItemOnOptionsItemSelected(Activity activity, MenuItem item) {
        Log.d("GrowingIO", "menu item " + item.getItemId() + " in " + activity);
    }

    public static void onActivityNewIntent(Activity activity, Intent intent) {
        Log.d("GrowingIO", "new intent in " + activity);
    }
}
