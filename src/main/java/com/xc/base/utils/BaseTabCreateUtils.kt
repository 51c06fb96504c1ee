/*
 * Builds MagicIndicator tab bars. Each function wraps a CommonNavigator around an anonymous
 * adapter that sizes itself from the given list, then installs the navigator on the indicator
 * view. The adapter makes one SimpleThickPagerTitleView per entry and one rounded
 * LinePagerIndicator. The two functions differ only in the list element type, the view's
 * constructor values and the title colours and typefaces. Title clicks are passed out by index
 * through onTitleClickListener, and nothing here changes the selected page.
 */
package com.xc.base.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.xc.base.entity.AgreementListItemEntity
import com.xc.base.extension.getPx
import com.xc.base.view.SimpleThickPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

object BaseTabCreateUtils {

    /**
     * Callback for title taps; index is the position in the list given to the setter.
     */
    interface onTitleClickListener {

        fun onTitleClick(index: Int)
    }


    /**
     * 创建普通tab指示器
     * @param isAdjust 是否填充页面多余宽度
     */
    fun setDataTab(
        context: Context?,
        magicIndicator: MagicIndicator?,
        tabNames: MutableList<AgreementListItemEntity>?,
        isAdjust: Boolean,
        listener: onTitleClickListener?
    ) {
        // A new navigator is built on every call, so calling again replaces the previous tabs as a
        // whole.
        val mCommonNavigator = CommonNavigator(context)
        mCommonNavigator.adjustMode = isAdjust
        // Keeps the navigator from reselecting the current tab when it lays out again.
        mCommonNavigator.isReselectWhenLayout = false
        mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // A null list yields zero tabs; getTitleView below reads the same list with !! and
                // relies on this count.
                return tabNames?.size ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // The four getPx values go straight to SimpleThickPagerTitleView, which decides
                // what they control.
                val simpleThickPagerTitleView =
                    SimpleThickPagerTitleView(
                        context,
                      12.getPx(),
                        12.getPx(),
                        5.getPx(),
                        5.getPx()
                    )
                simpleThickPagerTitleView.text = tabNames!![index]?.name
                // Selected and normal sizes are both 15 and both colours are equal, so only the
                // bold typeface marks the selected tab.
                simpleThickPagerTitleView.setmSelectedSize(15)
                simpleThickPagerTitleView.setmNormalSize(15)
                simpleThickPagerTitleView.normalColor = Color.parseColor("#1B2739")
                simpleThickPagerTitleView.selectedColor = Color.parseColor("#1B2739")
                simpleThickPagerTitleView.setmSelectTypeface(Typeface.DEFAULT_BOLD)
                simpleThickPagerTitleView.setmNormalTypeface(Typeface.DEFAULT)
                // The click only reports the index; switching the page or moving the indicator is
                // left to whoever owns the listener.
                simpleThickPagerTitleView.setOnClickListener {
                    listener?.onTitleClick(index)
                }
                return simpleThickPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth of 19 dp, whatever the title
                // width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 19.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 5.0).toFloat()
                // The start and end edges follow different interpolators, so the line stretches
                // and shrinks as it moves between tabs.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.yOffset = 0f
                indicator.setColors(Color.parseColor("#1A7EFD"))
                return indicator
            }
        }
        // When magicIndicator is null, the navigator built above is dropped and nothing is
        // attached.
        magicIndicator ?: return
        magicIndicator.navigator = mCommonNavigator
    }

    /**
     * 优惠券tab
     * @param isAdjust 是否填充页面多余宽度
     */
    fun setDiscountCouponTab(
        context: Context?,
        magicIndicator: MagicIndicator?,
        tabNames: MutableList<String>?,
        isAdjust: Boolean,
        listener: onTitleClickListener?
    ) {
        // Same construction as setDataTab; only the element type, the view constructor values and
        // the title styling differ.
        val mCommonNavigator = CommonNavigator(context)
        mCommonNavigator.adjustMode = isAdjust
        mCommonNavigator.isReselectWhenLayout = false
        mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabNames?.size ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simpleThickPagerTitleView =
                    SimpleThickPagerTitleView(
                        context,
                        38.getPx(),
                        35.getPx(),
                        1.getPx(),
                        1.getPx()
                    )
                // Entries are plain strings, so the title text is the list item itself.
                simpleThickPagerTitleView.text = tabNames!![index]
                simpleThickPagerTitleView.setmSelectedSize(15)
                simpleThickPagerTitleView.setmNormalSize(15)
                // The #80 prefix is the alpha byte of an ARGB colour, so normal titles use the
                // selected colour at about half opacity. With both typefaces bold and both sizes
                // equal, that opacity is the only selected-state cue.
                simpleThickPagerTitleView.normalColor = Color.parseColor("#803B4664")
                simpleThickPagerTitleView.selectedColor = Color.parseColor("#3B4664")
                simpleThickPagerTitleView.setmSelectTypeface(Typeface.DEFAULT_BOLD)
                simpleThickPagerTitleView.setmNormalTypeface(Typeface.DEFAULT_BOLD)
                simpleThickPagerTitleView.setOnClickListener {
                    listener?.onTitleClick(index)
                }
                return simpleThickPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 19.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 5.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.yOffset = 0f
                indicator.setColors(Color.parseColor("#1A7EFD"))
                return indicator
            }
        }
        // Same null guard as setDataTab: with no indicator, no navigator is installed.
        magicIndicator ?: return
        magicIndicator.navigator = mCommonNavigator
    }


}
