/*
 * Integer codes for setGradientType. RADIAL_GRADIENT is declared last but carries 1, so ordinal
 * cannot replace value.
 */
package com.xc.base.tool.drawable.enums

/**
 * GradientDrawable.setGradientType()的[value]
 */
enum class GradientType(internal val value: Int) {
    LINEAR_GRADIENT(0),     //线性渐变
    SWEEP_GRADIENT(2),      //横向扫描渐变，就是一些菜单常有的光线效果
    RADIAL_GRADIENT(1)      //辐射渐变，以一个点为中心，呈放射状
}
