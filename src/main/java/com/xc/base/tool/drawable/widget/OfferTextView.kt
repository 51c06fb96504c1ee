/*
 * An AppCompatTextView that passes its XML attributes to applyOfferBackground; the textViewStyle
 * default keeps the platform text look when no style is supplied.
 */
package com.xc.base.tool.drawable.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class OfferTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        applyOfferBackground(attrs)
    }
}
