/*
 * Stand-in for GrowingIO's FragmentInjector (not served): the fragment callbacks it is told about
 * are only logged; the fragment handles them itself.
 */
package com.growingio.android.sdk.autotrack.inject;

import android.util.Log;

import androidx.fragment.app.Fragment;

public final class FragmentInjector {

    private FragmentInjector() {
    }

    public static void androidxFragmentOnResume(Fragment fragment) {
        Log.d("GrowingIO", "resume " + fragment);
    }

    public static void androidxFragmentOnDestroyView(Fragment fragment) {
        Log.d("GrowingIO", "destroy view " + fragment);
    }

    public static void androidxFragmentOnHiddenChanged(Fragment fragment, boolean hidden) {
        Log.d("GrowingIO", "hidden " + hidden + " " + fragment);
    }

    public static void androidxFragmentSetUserVisibleHint(Fragment fragment, boolean isVisibleToUser) {
        Log.d("GrowingIO", "visible " + isVisibleToUser + " " + fragment);
    }
}
