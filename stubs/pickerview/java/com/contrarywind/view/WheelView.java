// Stand-in for Android-PickerView's com.contrarywind.view.WheelView (not served): a wheel of text
// rows, the middle row chosen; it scrolls and flings by touch and settles on a row.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.OverScroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final float ROW_HEIGHT_RATE = 2.2f;
    private static final int IDLE = 0;
    private static final int FLINGING = 1;
    private static final int SETTLING = 2;

    private WheelAdapter<?> mAdapter;
    private OnItemSelectedListener mOnItemSelectedListener;
    private boolean mCyclic;
    private int mItemsVisibleCount = 7;
    private int mTextColorOut = 0xFFA8A8A8;
    private int mTextColorCenter = 0xFF2A2A2A;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint();
    private final OverScroller mScroller;
    private VelocityTracker mVelocityTracker;
    private float mLastY;
    // rows scrolled from the first: the row at the middle
    private float mPosition;
    private int mState = IDLE;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new OverScroller(context);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
        mDividerPaint.setColor(0xFFD5D5D5);
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    public void setItemsVisibleCount(int visibleCount) {
        // The count is stored as given. Android-PickerView's WheelView turns an even count into an
        // odd one and adds two more rows.
        mItemsVisibleCount = visibleCount;
        requestLayout();
    }

    public void setTextColorOut(int textColorOut) {
        mTextColorOut = textColorOut;
        invalidate();
    }

    public void setTextColorCenter(int textColorCenter) {
        mTextColorCenter = textColorCenter;
        invalidate();
    }

    public void setTextSize(float size) {
        mTextPaint.setTextSize(size * getResources().getDisplayMetrics().scaledDensity);
        requestLayout();
    }

    public WheelAdapter<?> getAdapter() {
        return mAdapter;
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        mAdapter = adapter;
        mScroller.forceFinished(true);
        mState = IDLE;
        mPosition = 0;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    public int getCurrentItem() {
        int count = count();
        if (count == 0) return 0;
        int index = Math.round(mPosition);
        return mCyclic ? Math.floorMod(index, count) : Math.max(0, Math.min(count - 1, index));
    }

    public void setCurrentItem(int currentItem) {
        mScroller.forceFinished(true);
        mState = IDLE;
        mPosition = currentItem;
        invalidate();
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private float rowHeight() {
        return mTextPaint.getTextSize() * ROW_HEIGHT_RATE;
    }

    private String textOf(Object item) {
        if (item instanceof IPickerViewData) return ((IPickerViewData) item).getPickerViewText();
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (rowHeight() * mItemsVisibleCount), heightMeasureSpec));
    }

    /**
     * Draws flat rows. Android-PickerView's WheelView bends its rows as on a drum and can add a
     * label to the centre item.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float rowHeight = rowHeight();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - rowHeight / 2, getWidth(), centerY - rowHeight / 2, mDividerPaint);
        canvas.drawLine(0, centerY + rowHeight / 2, getWidth(), centerY + rowHeight / 2, mDividerPaint);
        int count = count();
        if (count == 0) return;
        float textOffset = -(mTextPaint.descent() + mTextPaint.ascent()) / 2;
        int half = mItemsVisibleCount / 2 + 1;
        int middle = Math.round(mPosition);
        for (int row = middle - half; row <= middle + half; row++) {
            int index = mCyclic ? Math.floorMod(row, count) : row;
            if (index < 0 || index >= count) continue;
            float y = centerY + (row - mPosition) * rowHeight;
            mTextPaint.setColor(Math.abs(row - mPosition) < 0.5f ? mTextColorCenter : mTextColorOut);
            canvas.drawText(textOf(mAdapter.getItem(index)), getWidth() / 2f, y + textOffset, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mVelocityTracker == null) mVelocityTracker = VelocityTracker.obtain();
        mVelocityTracker.addMovement(event);
        float rowHeight = rowHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mState = IDLE;
                mLastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                mPosition = clamp(mPosition + (mLastY - event.getY()) / rowHeight);
                mLastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) -mVelocityTracker.getYVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                int min = mCyclic ? Integer.MIN_VALUE / 2 : 0;
                int max = mCyclic ? Integer.MAX_VALUE / 2 : (int) (Math.max(0, count() - 1) * rowHeight);
                mScroller.fling(0, (int) (mPosition * rowHeight), 0, velocity, 0, 0, min, max);
                mState = FLINGING;
                postInvalidateOnAnimation();
                break;
        }
        return true;
    }

    private float clamp(float position) {
        return mCyclic ? position : Math.max(0, Math.min(Math.max(0, count() - 1), position));
    }

    // a fling runs out, then the wheel settles on the nearest row and reports it
    @Override
    public void computeScroll() {
        if (mState != FLINGING && mState != SETTLING) return;
        float rowHeight = rowHeight();
        if (mScroller.computeScrollOffset()) {
            mPosition = clamp(mScroller.getCurrY() / rowHeight);
            postInvalidateOnAnimation();
        } else if (mState == FLINGING) {
            mState = SETTLING;
            int from = (int) (mPosition * rowHeight);
            mScroller.startScroll(0, from, 0, (int) (Math.round(mPosition) * rowHeight) - from);
            postInvalidateOnAnimation();
        } else {
            mState = IDLE;
            mPosition = Math.round(mPosition);
            invalidate();
            if (mOnItemSelectedListener != null) mOnItemSelectedListener.onItemSelected(getCurrentItem());
        }
    }
}
