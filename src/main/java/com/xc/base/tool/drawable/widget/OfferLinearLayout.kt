/*
 * A LinearLayout whose only addition is passing its XML attributes to applyOfferBackground during
 * construction.
 */
package com.xc.base.tool.drawable.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class OfferLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        applyOfferBackground(attrs)
    }
}
