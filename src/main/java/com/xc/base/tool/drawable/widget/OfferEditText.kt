/*
 * An AppCompatEditText that passes its XML attributes to applyOfferBackground; the editTextStyle
 * default keeps the platform edit-text look when no style is given.
 */
package com.xc.base.tool.drawable.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class OfferEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        applyOfferBackground(attrs)
    }
}
