/*
 * Stand-in for noober BackgroundLibrary (com.noober.background, not served). The real library hooks
 * the layout inflater to build backgrounds from bl_* layout attributes; this app's layouts use no
 * bl_* attributes, so inject has nothing to do.
 */
package com.noober.background;

import android.content.Context;

public final class BackgroundLibrary {

    private BackgroundLibrary() {
    }

    public static void inject(Context context) {
    }
}
