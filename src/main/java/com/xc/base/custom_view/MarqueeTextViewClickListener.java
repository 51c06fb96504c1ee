/*
 * Callback for a click on a view together with its position.
 */
package com.xc.base.custom_view;

import android.view.View;

public interface MarqueeTextViewClickListener {
    /**
     * 点击事件回调
     */
    void onClick(View v, final int position);
}
