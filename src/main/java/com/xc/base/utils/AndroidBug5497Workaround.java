/*
 * Shrinks the content view when the soft keyboard covers a large part of the window and restores
 * it when the keyboard goes away. Call assistActivity after the content view is set: the
 * constructor takes the first child of android.R.id.content and attaches a global layout listener
 * to it. That listener also keeps the instance alive.
 */
package com.xc.base.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 全屏页面弹出键盘时缩小内容区域，避免输入框被遮挡
 */
public class AndroidBug5497Workaround {
    /**
     * The activity's root layout, whose height is adjusted.
     */
    private final View childOfContent;
    private final FrameLayout.LayoutParams layoutParams;
    /**
     * Visible bottom seen at the last resize, so layout passes with an unchanged frame do nothing.
     */
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        layoutParams = (FrameLayout.LayoutParams) childOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        // r.bottom is the lowest visible pixel of the window, and an open keyboard raises it.
        childOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom;
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = childOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A gap of more than a quarter of the root height counts as a keyboard. With a root of
            // 2000 px and a bottom of 1200, the gap is 800, which is above 500, so the height
            // becomes 1200. A bottom of 1950 gives a gap of 50, so the height returns to
            // MATCH_PARENT.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                layoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            }
            childOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
