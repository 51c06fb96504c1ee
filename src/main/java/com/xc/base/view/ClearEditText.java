/*
 * Adds a clear button to an EditText. The right compound drawable shows only while the field has
 * focus and holds text, and a tap released over it empties the field. The focus and text-change
 * callbacks both call setClearIconVisible, which swaps only the right drawable and keeps the other
 * three.
 */
package com.xc.base.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * 带清除按钮的输入框：获得焦点且有内容时右侧显示清除图标，点击清空
 */
public class ClearEditText extends AppCompatEditText {
    private Drawable mClearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A drawableRight from XML (index 2) is reused as the clear icon; without one, the
        // platform's clear icon is used.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        }
        int size = (int) getTextSize();
        // The icon is a square the size of the text, e.g. 42px text gives a 42x42 icon;
        // setCompoundDrawables uses these bounds as they are.
        mClearDrawable.setBounds(0, 0, size, size);
        setClearIconVisible(false);
    }

    private void setClearIconVisible(boolean visible) {
        // onTextChanged can run from inside the super constructor before mClearDrawable is
        // assigned, so null has to be tolerated here.
        if (mClearDrawable == null) {
            return;
        }
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        setClearIconVisible(focused && length() > 0);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        setClearIconVisible(hasFocus() && text.length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The tap counts only when released between the text area's right edge and the right
        // padding. E.g. with width 300, padding 10 and a 42px icon with no drawable padding, x
        // must lie between 248 and 290.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight() && event.getX() < getWidth() - getPaddingRight()) {
            setText("");
        }
        // The event still goes to super, so focus and cursor handling continue after clearing.
        return super.onTouchEvent(event);
    }
}
