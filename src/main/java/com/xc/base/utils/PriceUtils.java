/*
 * Builds price text whose currency sign and decimal part get their own text sizes, and converts
 * between sp, dp and pixels using the screen's display metrics.
 */
package com.xc.base.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

public class PriceUtils {
    public static final String SIGN_$ = "¥";

    public static SpannableStringBuilder setPriceSize(Context context, String overallPrice, int signSize, int dotSize) {
        SpannableStringBuilder spanString = new SpannableStringBuilder(overallPrice);
        if (overallPrice.contains(SIGN_$)) {
            // Only the first sign character is resized, using a size converted from sp to pixels.
            spanString.setSpan(new AbsoluteSizeSpan((int) sp2px(signSize, context)), overallPrice.indexOf(SIGN_$), overallPrice.indexOf(SIGN_$) + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (overallPrice.contains(".")) {
            // The span runs from the first dot to the end, so "¥12.50" shows ".50" at dotSize.
            spanString.setSpan(new AbsoluteSizeSpan((int) sp2px(dotSize, context)), overallPrice.indexOf("."), overallPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanString;
    }

    public static float sp2px(int sp, Context context) {
        // Adding 0.5 before truncating rounds to nearest: 14 sp at scaledDensity 2.75 gives 38.5 +
        // 0.5, so 39 px.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // For example 10 dp at density 2.625 gives 26.25 + 0.5, truncated to 26 px.
        return (int) (dpValue * scale + 0.5f);
    }


    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // For example 300 px at density 2 gives 150 + 0.5, truncated to 150 dp.
        return (int) (pxValue / scale + 0.5f);
    }
}
