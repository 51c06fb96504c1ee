// Stand-in for BGASwipeItemLayout (cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout, not served):
// a row whose top view (second child) swipes left to show the bottom view (first child) at its right
// edge, telling its delegate when it starts to open, opens and closes.
package cn.bingoogolapple.swipeitemlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

/**
 * Unlike the library, which reads swipe direction, bottom mode, spring distance and swipe-ability
 * from its XML attributes, this stub ignores attrs and only swipes the top view left by the bottom
 * view's width.
 */
public class BGASwipeItemLayout extends FrameLayout {
    private final ViewDragHelper mDragHelper;
    private BGASwipeItemLayoutDelegate mDelegate;
    private boolean mSwipeAble = true;
    private boolean mOpened;
    private boolean mMoving;

    public BGASwipeItemLayout(Context context) {
        this(context, null);
    }

    public BGASwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return mSwipeAble && child == topView();
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                if (mMoving) return;
                mMoving = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (!mOpened && mDelegate != null) mDelegate.onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout.this);
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return bottomWidth();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return Math.max(-bottomWidth(), Math.min(0, left));
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                boolean open = xvel < -mDragHelper.getMinVelocity()
                        || xvel <= mDragHelper.getMinVelocity() && releasedChild.getLeft() < -bottomWidth() / 2;
                mDragHelper.settleCapturedViewAt(open ? -bottomWidth() : 0, releasedChild.getTop());
                invalidate();
            }

            @Override
            public void onViewDragStateChanged(int state) {
                if (state == ViewDragHelper.STATE_IDLE) onSettled();
            }
        });
    }

    private View topView() {
        return getChildAt(1);
    }

    private int bottomWidth() {
        return getChildAt(0).getWidth();
    }

    private void onSettled() {
        mMoving = false;
        boolean opened = topView().getLeft() < 0;
        if (opened == mOpened) return;
        mOpened = opened;
        if (mDelegate == null) return;
        if (opened) mDelegate.onBGASwipeItemLayoutOpened(this);
        else mDelegate.onBGASwipeItemLayoutClosed(this);
    }

    public void setSwipeAble(boolean swipeAble) {
        mSwipeAble = swipeAble;
    }

    public void setDelegate(BGASwipeItemLayoutDelegate delegate) {
        mDelegate = delegate;
    }

    public void closeWithAnim() {
        if (mDragHelper.smoothSlideViewTo(topView(), 0, topView().getTop())) invalidate();
        else onSettled();
    }

    // the bottom view sits at the right edge, under the top view
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        View bottomView = getChildAt(0);
        bottomView.layout(width - bottomView.getMeasuredWidth(), 0, width, bottomView.getMeasuredHeight());
        int offset = mOpened ? -bottomView.getMeasuredWidth() : 0;
        topView().layout(offset, 0, offset + topView().getMeasuredWidth(), topView().getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    // a tap still clicks the row; a swipe cancels the click
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragHelper.processTouchEvent(event);
        if (mMoving) {
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        } else {
            super.onTouchEvent(event);
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) postInvalidateOnAnimation();
    }

    public interface BGASwipeItemLayoutDelegate {
        void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout);

        void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout);

        void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout);
    }
}
