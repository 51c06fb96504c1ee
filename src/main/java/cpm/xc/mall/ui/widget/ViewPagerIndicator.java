/*
 * Draws one dot per real page, centred in the view. The dot for the pager's position modulo the
 * count is white, and the others are half-transparent white. setViewPager2 must be called before
 * any dots appear; it moves the page-change callback to the new pager and redraws.
 */
package cpm.xc.mall.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * 轮播圆点，当前页 = 位置 % count
 */
public class ViewPagerIndicator extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mSpace;
    private int mCount;
    private int mSelected;
    private ViewPager2 mViewPager;
    private ViewPager2.OnPageChangeCallback mCallback;

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        mSpace = 6 * density;
    }

    public void setViewPager2(ViewPager2 viewPager2, int count) {
        mCount = count;
        // The modulo maps positions of a repeating adapter onto dots: with 4 dots, position 9
        // selects dot 1. A count of 0 keeps dot 0 and avoids dividing by zero.
        mSelected = count > 0 ? viewPager2.getCurrentItem() % count : 0;
        // Unregistering from the previous pager keeps it from moving these dots after a switch.
        if (mViewPager != null && mCallback != null) {
            mViewPager.unregisterOnPageChangeCallback(mCallback);
        }
        mViewPager = viewPager2;
        mCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                mSelected = mCount > 0 ? position % mCount : 0;
                invalidate();
            }
        };
        viewPager2.registerOnPageChangeCallback(mCallback);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each dot is 2r wide with one gap between neighbours. With count 3, radius 3dp and space
        // 6dp the row is 18 + 12 = 30dp wide, and x starts at the first dot's centre.
        float width = mCount * mRadius * 2 + Math.max(0, mCount - 1) * mSpace;
        float x = (getWidth() - width) / 2 + mRadius;
        for (int i = 0; i < mCount; i++) {
            mPaint.setColor(i == mSelected ? Color.WHITE : 0x80FFFFFF);
            canvas.drawCircle(x, getHeight() / 2f, mRadius, mPaint);
            x += mRadius * 2 + mSpace;
        }
    }
}
