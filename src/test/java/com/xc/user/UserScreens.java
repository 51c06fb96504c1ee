package com.xc.user;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.TextView;



import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** Support for the user screens' tests: permissions, toasts, and the server calls other areas' screens make. */
final class UserScreens {

    private UserScreens() {
    }

    /** The user lets the app read incoming SMS (the code screens ask for it). */
    static void grantSms() {
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS);
    }

    /** A tap after the last one has long passed (ClickHelper's time lives on between tests). */
    static void tap(android.view.View v) throws Exception {
        java.lang.reflect.Field last = com.xc.base.utils.ClickHelper.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.set(null, 0L);
        v.performClick();
    }

    /** A list row's view, once the list has laid it out. */
    static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
