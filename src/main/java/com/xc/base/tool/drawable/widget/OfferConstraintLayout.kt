/*
 * A ConstraintLayout that hands its XML attributes to applyOfferBackground once the superclass has
 * finished constructing.
 */
package com.xc.base.tool.drawable.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class OfferConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        applyOfferBackground(attrs)
    }
}
