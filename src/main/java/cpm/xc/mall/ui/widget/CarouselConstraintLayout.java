/*
 * Moves a ViewPager2 on by one page every three seconds, wrapping from the last page to the first,
 * and pauses while a finger is down anywhere inside this layout. startCarousel stores the pager
 * and posts one shared Runnable on this view's queue. The Runnable posts itself again on every
 * run, touch handling cancels and reposts it, and detaching from the window removes it.
 */
package cpm.xc.mall.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * 专区容器：每 3 秒翻到下一页，最后一页后回到第一页；按住时暂停
 */
public class CarouselConstraintLayout extends ConstraintLayout {

    private static final long INTERVAL = 3000;
    private ViewPager2 mViewPager2;
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> adapter = mViewPager2.getAdapter();
            if (adapter != null && adapter.getItemCount() > 1) {
                int next = mViewPager2.getCurrentItem() + 1;
                // With 5 pages on page 4, next is 5, so 5 % 5 jumps to page 0 with smoothScroll
                // false instead of sliding back across every page; on any other page the move is
                // animated.
                mViewPager2.setCurrentItem(next % adapter.getItemCount(), next < adapter.getItemCount());
            }
            // The repost runs even when the adapter is null or holds one page, so the loop keeps
            // ticking and takes up pages added later.
            postDelayed(this, INTERVAL);
        }
    };

    public CarouselConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCarousel(ViewPager2 viewPager2) {
        mViewPager2 = viewPager2;
        // Removing first means repeated calls never leave two loops running.
        removeCallbacks(mNext);
        postDelayed(mNext, INTERVAL);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mViewPager2 != null) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                removeCallbacks(mNext);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                removeCallbacks(mNext);
                postDelayed(mNext, INTERVAL);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the Runnable here ends the loop once the view is off screen.
        removeCallbacks(mNext);
    }
}
