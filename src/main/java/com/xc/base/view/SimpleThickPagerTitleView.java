/*
 * Pager title that swaps text size and typeface on selection and deselection, each applied after
 * the superclass's own handling. The defaults are 16 and 14 with bold and normal faces.
 */
package com.xc.base.view;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 选中与未选中分别设置字号(sp)和字体的标题
 */
public class SimpleThickPagerTitleView extends SimplePagerTitleView {
    private int mSelectedSize = 16;
    private int mNormalSize = 14;
    private Typeface mSelectTypeface = Typeface.DEFAULT_BOLD;
    private Typeface mNormalTypeface = Typeface.DEFAULT;

    public SimpleThickPagerTitleView(Context context, int paddingLeft, int paddingRight, int paddingTop, int paddingBottom) {
        super(context);
        // The constructor takes left, right, top, bottom, but setPadding takes left, top, right,
        // bottom, so the middle two are swapped here.
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /**
     * The setters only store values; they take effect at the next onSelected or onDeselected call.
     */
    public void setmSelectedSize(int selectedSize) {
        mSelectedSize = selectedSize;
    }

    public void setmNormalSize(int normalSize) {
        mNormalSize = normalSize;
    }

    public void setmSelectTypeface(Typeface typeface) {
        mSelectTypeface = typeface;
    }

    public void setmNormalTypeface(Typeface typeface) {
        mNormalTypeface = typeface;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // setTextSize with a bare number is in sp.
        setTextSize(mSelectedSize);
        setTypeface(mSelectTypeface);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTextSize(mNormalSize);
        setTypeface(mNormalTypeface);
    }
}
