/*
 * Gives a picker's content container a white background with rounded top corners, and returns the
 * same picker for chaining.
 */
package com.xc.base.tool

import android.graphics.Color
import com.bigkoo.pickerview.view.BasePickerView
import com.xc.base.extension.px
import com.xc.base.tool.drawable.gradientDrawable

/**
 * 选择器内容区域白色背景，上方圆角
 */
fun BasePickerView.setContentViewShapeBackground(): BasePickerView = apply {
    // If the picker has no dialog container, the safe call skips this and the background stays
    // unchanged.
    dialogContainerLayout?.background = gradientDrawable(
        solidColor = Color.WHITE, cornersTopRadius = 12.px.toFloat(), cornersRightRadius = 12.px.toFloat()
    )
}
