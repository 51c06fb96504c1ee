/*
 * An image view that passes its attributes to applyOfferBackground, then may replace its image
 * with a selection-aware state list.
 */
package com.xc.base.tool.drawable.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.xc.base.R
import com.xc.base.tool.drawable.enums.State
import com.xc.base.tool.drawable.stateListDrawable

/**
 * 设置了offer_selectedSrc时，选中态(isSelected)显示它，否则显示android:src
 */
class OfferImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        applyOfferBackground(attrs)
        val a = context.obtainStyledAttributes(attrs, R.styleable.OfferView)
        val selected = a.getDrawable(R.styleable.OfferView_offer_selectedSrc)
        // The superclass constructor has already applied android:src by now, so drawable holds
        // that image or null.
        val normal = drawable
        // The state list is built only when both images exist; otherwise the view keeps its
        // original src. The selected pair goes first because a state list uses the first entry
        // whose states match, and the default entry matches everything.
        if (selected != null && normal != null) {
            setImageDrawable(stateListDrawable(State.STATE_SELECTED to selected, State.DEFAULT_STATE to normal))
        }
        a.recycle()
    }
}
