/*
 * Builds a view's background from the OfferView styled attributes given at inflation. If any of
 * the solid, stroke or gradient-start colours is present, it creates a normal drawable from shape,
 * stroke, corner radius and gradient. If a selected solid colour is also set, it pairs the two in
 * a state list.
 */
package com.xc.base.tool.drawable.widget

import android.util.AttributeSet
import android.view.View
import com.xc.base.R
import com.xc.base.tool.drawable.enums.GradientAngle
import com.xc.base.tool.drawable.enums.Shape
import com.xc.base.tool.drawable.enums.State
import com.xc.base.tool.drawable.gradientDrawable
import com.xc.base.tool.drawable.stateListDrawable

/**
 * Offer*控件的背景：按布局里的offer_*属性用gradientDrawable生成，设置了offer_selectedSolidColor时选中态换色。
 * 没有offer_*属性时不动原背景
 */
internal fun View.applyOfferBackground(attrs: AttributeSet?) {
    // The TypedArray must be recycled; recycle runs at the end on both branches. A null attrs
    // gives no values, so the background is left alone.
    val a = context.obtainStyledAttributes(attrs, R.styleable.OfferView)
    if (a.hasValue(R.styleable.OfferView_offer_solidColor) || a.hasValue(R.styleable.OfferView_offer_strokeColor)
        || a.hasValue(R.styleable.OfferView_offer_gradientStartColor)
    ) {
        // The attribute's integer indexes Shape.entries by ordinal, defaulting to the first entry,
        // so the XML values must follow the enum order; an out-of-range value throws.
        val shape = Shape.entries[a.getInt(R.styleable.OfferView_offer_shape, 0)]
        val strokeWidth = a.getDimensionPixelSize(R.styleable.OfferView_offer_strokeWidth, 0)
        // Colours default to 0, which is fully transparent, and the stroke width defaults to 0
        // pixels.
        val strokeColor = a.getColor(R.styleable.OfferView_offer_strokeColor, 0)
        val radius = a.getDimension(R.styleable.OfferView_offer_cornersRadius, 0f)
        val startColor = a.getColor(R.styleable.OfferView_offer_gradientStartColor, 0)
        val endColor = a.getColor(R.styleable.OfferView_offer_gradientEndColor, 0)
        // Gradient angle also indexes by ordinal, defaulting to TOP_BOTTOM when the attribute is
        // absent.
        val angle = GradientAngle.entries[a.getInt(R.styleable.OfferView_offer_gradientAngle, GradientAngle.TOP_BOTTOM.ordinal)]
        val normal = gradientDrawable(
            shape = shape, solidColor = a.getColor(R.styleable.OfferView_offer_solidColor, 0),
            strokeWidth = strokeWidth, strokeColor = strokeColor, cornersRadius = radius,
            gradientStartColor = startColor, gradientEndColor = endColor, gradientAngle = angle
        )
        background = if (a.hasValue(R.styleable.OfferView_offer_selectedSolidColor)) {
            // The selected drawable has the same shape, stroke and radius but no gradient colours,
            // so a gradient set on the view is not shown while the view is selected.
            val selected = gradientDrawable(
                shape = shape, solidColor = a.getColor(R.styleable.OfferView_offer_selectedSolidColor, 0),
                strokeWidth = strokeWidth, strokeColor = strokeColor, cornersRadius = radius
            )
            // Selected is listed before default because a state list uses the first entry whose
            // states match.
            stateListDrawable(State.STATE_SELECTED to selected, State.DEFAULT_STATE to normal)
        } else {
            normal
        }
    }
    a.recycle()
}
