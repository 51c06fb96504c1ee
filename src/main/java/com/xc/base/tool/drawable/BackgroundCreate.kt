package com.xc.base.tool.drawable

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import com.xc.base.tool.drawable.enums.GradientAngle
import com.xc.base.tool.drawable.enums.GradientType
import com.xc.base.tool.drawable.enums.Shape
import com.xc.base.tool.drawable.enums.State

/**
 * @description: GradientDrawable
 * @param shape The shape of the GradientDrawable. Specified by [Shape.RECTANGLE] [Shape.OVAL] [Shape.LINE] [Shape.RING].Default is [Shape.RECTANGLE].
 * @param solidColor Solid color for the background.Default is 0(transparent color).
 * @param strokeWidth Width of the stroke.Default is 0(transparent stroke).
 * @param strokeColor Color of the stroke.Default is 0(transparent color).
 * @param strokeDashWidth Line dash width.Gives the stroke dashed line properties.
                        The default dashWidth draws a solid line. Default is 0.
 * @param strokeDashGap Distance between dashes in linear units.Gives the stroke dashed line properties.
                        The default dashWidth draws a solid line. Default is 0.
 * @param cornersRadius The corner regions are anti-aliased so that they blend in with the image behind them
                        See [GradientDrawable.setCornerRadius] for more detail.
 * @param cornersLeftRadius The radius in pixels for the bottom left corner.
 * @param cornersTopRadius The radius in pixels for the top left corner.
 * @param cornersRightRadius The radius in pixels for the top right corner.
 * @param cornersBottomRadius The radius in pixels for the bottom right corner.
 * @param gradientStartColor Starting color. Default is 0(transparent color).
 * @param gradientCenterColor OptionalCenter color. Default is 0(transparent color).
 * @param gradientEndColor Ending color. Default is 0(transparent color).
 * @param gradientType The type of gradient. Specified by [GradientType.LINEAR_GRADIENT], [GradientType.SWEEP_GRADIENT], [GradientType.RADIAL_GRADIENT]. Default is [GradientType.LINEAR_GRADIENT].
 * @param gradientAngle Gradient angle. Specified by [GradientAngle.LEFT_RIGHT] [GradientAngle.BL_TR] [GradientAngle.BOTTOM_TOP] [GradientAngle.BR_TL]
 *                      [GradientAngle.RIGHT_LEFT] [GradientAngle.TR_BL] [GradientAngle.TOP_BOTTOM] [GradientAngle.TL_BR].Default is [GradientAngle.TOP_BOTTOM].
 * @param gradientCenterX X coordinate of the origin a gradient within the shape.
                        Expressed as a ratio of width to the full width of the shape, or as an absolute offset. Default is 0.5.
 * @param gradientCenterY Y coordinate of the origin a gradient within the shape.
                        Expressed as a ratio of height to the full height of the shape, or as an absolute offset. Default is 0.5.
 * @param gradientRadius Gradient radius, used only with [GradientType.RADIAL_GRADIENT]. Default is 100.
 * @param gradientUseLevel Whether or not the gradient drawable should use its level to scale its portion.Default is false.
 */
fun gradientDrawable(
    shape: Shape = Shape.RECTANGLE, solidColor: Int = 0x00000000,
    strokeWidth: Int = 0, strokeColor: Int = 0x00000000, strokeDashWidth: Float = 0f, strokeDashGap: Float = 0f,
    cornersRadius: Float = 0f, cornersLeftRadius: Float = cornersRadius, cornersTopRadius: Float = cornersRadius,
    cornersRightRadius: Float = cornersRadius, cornersBottomRadius: Float = cornersRadius,
    gradientStartColor: Int = 0x00000000, gradientCenterColor: Int = 0x00000000, gradientEndColor: Int = 0x00000000,
    gradientType: GradientType = GradientType.LINEAR_GRADIENT, gradientAngle: GradientAngle = GradientAngle.TOP_BOTTOM,
    gradientCenterX: Float = 0.5f, gradientCenterY: Float = 0.5f, gradientRadius: Float = 100f,
    gradientUseLevel: Boolean = false
): GradientDrawable {
    val drawable = GradientDrawable()
    drawable.setShape(shape.value)
    // Zero doubles as "unset". A gradient needs non-zero start and end colors and takes precedence
    // over solidColor, so fully transparent black can never be a gradient end or the solid fill.
    if (gradientStartColor != 0x00000000 && gradientEndColor != 0x00000000) {
        // A non-zero center color gives three stops; otherwise the gradient has two.
        if (gradientCenterColor != 0x00000000) {
            drawable.colors = intArrayOf(gradientStartColor,gradientCenterColor,gradientEndColor)
        } else {
            drawable.colors = intArrayOf(gradientStartColor,gradientEndColor)
        }
    } else if (solidColor != 0x00000000) {
        drawable.setColor(solidColor)
    }
    // The stroke is applied only when both width and color are non-zero, so dash width and gap
    // alone draw nothing.
    if (strokeWidth != 0x00000000 && strokeColor != 0x00000000) {
        drawable.setStroke(strokeWidth,strokeColor,strokeDashWidth,strokeDashGap)
    }
    // When all four radii are zero, no radii are set and the corners stay square.
    if (cornersLeftRadius != 0f || cornersTopRadius != 0f || cornersRightRadius != 0f || cornersBottomRadius != 0f) {
        // The eight values are x/y pairs for top-left, top-right, bottom-right and bottom-left, so
        // "top" rounds top-left and "left" rounds bottom-left. Each corner gets equal x and y, so
        // it is circular. With cornersRadius = 8, all eight entries are 8.
        drawable.cornerRadii = floatArrayOf(cornersTopRadius,cornersTopRadius,cornersRightRadius,cornersRightRadius,
            cornersBottomRadius,cornersBottomRadius,cornersLeftRadius,cornersLeftRadius)
    }
    drawable.gradientType = gradientType.value
    // Orientation is used only for linear gradients, so gradientAngle is ignored for sweep and
    // radial.
    if (gradientType == GradientType.LINEAR_GRADIENT) {
        drawable.orientation = gradientAngle.value
    }
    drawable.setGradientCenter(gradientCenterX, gradientCenterY)
    // The radius is set only for radial gradients. Other types keep the drawable's own radius.
    if (gradientType == GradientType.RADIAL_GRADIENT) {
        drawable.gradientRadius = gradientRadius
    }

    drawable.setUseLevel(gradientUseLevel)

    return drawable
}

/**
 * Int 参数的简写：color/solidColor 填充色，radius/cornerRadius 圆角，campHeight 胶囊高度（圆角取一半）
 */
fun gradientDrawable(
    color: Int = 0x00000000, solidColor: Int = color, radius: Int = 0, cornerRadius: Int = radius,
    campHeight: Int = 0, strokeWidth: Int = 0, strokeColor: Int = 0x00000000
): GradientDrawable = gradientDrawable(
    solidColor = solidColor, strokeWidth = strokeWidth, strokeColor = strokeColor,
    cornersRadius = (if (campHeight > 0) campHeight / 2 else cornerRadius).toFloat()
)

/**
 * StateListDrawable
 * See [StateListDrawable.addState] for more details
 * @param state The Pair first parameters are the drawing status.
 * See [State] for more details. State Pairs order from top to bottom. Default state must be written at last.
 */
fun stateListDrawable(vararg state: Pair<State, Drawable>): StateListDrawable {
    val drawable = StateListDrawable()
    // StateListDrawable picks the first entry whose state set matches, in the order added. Earlier
    // pairs win, and a repeated state after the first is never used.
    state.forEach { (first, second) ->
        if (first == State.DEFAULT_STATE) {
            // An empty state set matches every state, so a DEFAULT_STATE entry placed before
            // others hides them.
            drawable.addState(intArrayOf(),second)
        } else {
            drawable.addState(intArrayOf(first.value),second)
        }
    }
    return drawable
}

/**
 * ColorStateList Color used to return to state for selector
 * @param state The Pair first parameters are the drawing status.
 * See [State] for more details. State Pairs order from top to bottom. Default state must be written at last.
 */
fun colorStateList(vararg state: Pair<State, Int>): ColorStateList {
    // These are parallel lists: the state set at index i selects the color at index i.
    val states = ArrayList<IntArray>()
    val colors = ArrayList<Int>()
    state.forEach { (first, second) ->
        if (first == State.DEFAULT_STATE) {
            // An empty set matches any state and the first match wins, so the default must come
            // last. With no pairs, the result is an empty ColorStateList.
            states.add(intArrayOf())
        } else {
            states.add(intArrayOf(first.value))
        }
        colors.add(second)
    }

    return ColorStateList(states.toTypedArray(),colors.toIntArray())
}
