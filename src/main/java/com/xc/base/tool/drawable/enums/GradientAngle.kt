/*
 * Maps eight directions to the matching GradientDrawable.Orientation. gradientDrawable applies the
 * chosen value only when the gradient type is LINEAR_GRADIENT, and defaults to TOP_BOTTOM.
 */
package com.xc.base.tool.drawable.enums

import android.graphics.drawable.GradientDrawable

/**
 * GradientDrawable.setOrientation()的[value]
 */
enum class GradientAngle(internal val value: GradientDrawable.Orientation)  {
    /**
     * The value is internal, so code outside the module picks a constant here and never passes an
     * Orientation directly.
     */
    LEFT_RIGHT(GradientDrawable.Orientation.LEFT_RIGHT),        //从左到右颜色渐变
    BL_TR(GradientDrawable.Orientation.BL_TR),                  //从左下到右上颜色渐变
    BOTTOM_TOP(GradientDrawable.Orientation.BOTTOM_TOP),        //从下到上颜色渐变
    BR_TL(GradientDrawable.Orientation.BR_TL),                  //从右下到左上颜色渐变
    RIGHT_LEFT(GradientDrawable.Orientation.RIGHT_LEFT),        //从右到左颜色渐变
    TR_BL(GradientDrawable.Orientation.TR_BL),                  //从右上到左下颜色渐变
    TOP_BOTTOM(GradientDrawable.Orientation.TOP_BOTTOM),        //从上到下颜色渐变
    TL_BR(GradientDrawable.Orientation.TL_BR)                   //从左上到右下颜色渐变
}
