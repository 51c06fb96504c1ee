package com.xc.base.tool.drawable.enums

/**
 * GradientDrawable.setShape()的[value]
 */
enum class Shape(internal val value: Int) {
    /**
     * The numbers match GradientDrawable's shape constants.
     */
    RECTANGLE(0),       //矩形
    OVAL(1),            //椭圆
    LINE(2),            //一条线
    RING(3)             //环形
}
