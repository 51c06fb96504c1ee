/*
 * TextView with a generated rounded background. RoundViewDelegate reads the rv_ attributes once
 * and builds a GradientDrawable with the fill colour, corner radius and stroke, then sets it as
 * the view's background. Only the fill colour can change later, which rebuilds the drawable from
 * the stored radius and stroke.
 */
package com.xc.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.xc.base.R;

/**
 * 圆角背景的TextView，背景色、圆角、描边由rv_*属性或getDelegate()设置
 */
public class RoundTextView extends AppCompatTextView {
    private final RoundViewDelegate mDelegate;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDelegate = new RoundViewDelegate(this, context, attrs);
    }

    public RoundViewDelegate getDelegate() {
        return mDelegate;
    }

    public static class RoundViewDelegate {
        private final View mView;
        private int mBackgroundColor;
        private final float mCornerRadius;
        private final int mStrokeWidth;
        private final int mStrokeColor;

        RoundViewDelegate(View view, Context context, AttributeSet attrs) {
            mView = view;
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundTextView);
            // Every attribute defaults to 0, so without XML values the fill and stroke are
            // transparent and the corners square.
            mBackgroundColor = ta.getColor(R.styleable.RoundTextView_rv_backgroundColor, 0);
            mCornerRadius = ta.getDimension(R.styleable.RoundTextView_rv_cornerRadius, 0);
            mStrokeWidth = ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_strokeWidth, 0);
            mStrokeColor = ta.getColor(R.styleable.RoundTextView_rv_strokeColor, 0);
            ta.recycle();
            // Runs after the TextView constructor, so this background replaces any
            // android:background given in XML.
            setBgSelector();
        }

        public void setBackgroundColor(int backgroundColor) {
            mBackgroundColor = backgroundColor;
            setBgSelector();
        }

        private void setBgSelector() {
            // A new drawable is built on each call, so views never share one mutable background.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(mBackgroundColor);
            drawable.setCornerRadius(mCornerRadius);
            drawable.setStroke(mStrokeWidth, mStrokeColor);
            mView.setBackground(drawable);
        }
    }
}
