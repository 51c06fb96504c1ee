/*
 * Reads the system status bar height from the platform dimension resource and pushes a view's
 * content down by that amount.
 */
package com.xc.base.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class StatusBarUtil {
    public static int getStatusBarHeight(Context context) {
        // Looks up the framework dimen by name; an id of 0 means it is not defined, and the height
        // falls back to 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * 顶部增加状态栏高度的内边距
     */
    public static void setPaddingSmart(Context context, View view) {
        int height = getStatusBarHeight(context);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only a fixed height grows, since MATCH_PARENT and WRAP_CONTENT are negative. E.g. a 48px
        // view with a 24px bar becomes 72px tall with 24px more top padding, so its content keeps
        // 48px.
        if (lp != null && lp.height > 0) {
            lp.height += height;
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }
}
