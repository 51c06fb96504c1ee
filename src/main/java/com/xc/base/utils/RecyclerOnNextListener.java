/*
 * Tracks how far a RecyclerView has been scrolled and calls onLoadNextPage once scrolling stops
 * with the final item in view, which drives paged loading. onScrolled works out the layout manager
 * type on its first call, caches it, and updates lastVisibleItemPosition on every scroll.
 * onScrollStateChanged reads that cached position, so it depends on onScrolled having run first.
 * When homeLineOffset is nonzero, the linear case also records the first child that reaches below
 * that offset line. onLoadNextPage is empty here and is meant to be overridden.
 */
package com.xc.base.utils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class RecyclerOnNextListener extends RecyclerView.OnScrollListener implements OnListLoadNextPageListener {
    private OrientationHelper mOrientationHelper;
    protected LayoutManagerType layoutManagerType;
    /**
     * Distance added to the top padding edge when findOneVisibleChild decides which child counts
     * as visible; zero turns that lookup off.
     */
    protected int homeLineOffset;
    /**
     * Adapter position of the first child crossing the offset line, or -1 when no child does; it
     * is only refreshed in the linear case while homeLineOffset is nonzero.
     */
    protected int visibleOffsetItemPosition;
    /**
     * Starts at 0, which is the value of RecyclerView.SCROLL_STATE_IDLE.
     */
    private int currentScrollState = 0;
    /**
     * Stays 0 until the first onScrolled call, and onScrollStateChanged compares against it.
     */
    private int lastVisibleItemPosition;
    /**
     * Holds one slot per span, allocated once on first use and reused on later scrolls.
     */
    private int[] lastPositions;
    private RequestManager mRequestManager;

    public RecyclerOnNextListener() {
    }

    /**
     * mOrientationHelper is only set here, and it measures along the vertical axis, so
     * findOneVisibleChild needs this constructor.
     */
    public RecyclerOnNextListener(Context context, int homeLineOffset, LinearLayoutManager linearLayoutManager) {
        this.homeLineOffset = homeLineOffset;
        this.mOrientationHelper = OrientationHelper
                .createVerticalHelper(linearLayoutManager);
        this.mRequestManager = Glide.with(context);
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The type is resolved only once, so the listener must stay with a single kind of layout
        // manager; any unrecognised manager throws on the first scroll.
        if (layoutManagerType == null) {
            if (layoutManager instanceof LinearLayoutManager) {
                layoutManagerType = LayoutManagerType.LinearLayout;
            } else if (layoutManager instanceof GridLayoutManager) {
                layoutManagerType = LayoutManagerType.GridLayout;
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                layoutManagerType = LayoutManagerType.StaggeredGridLayout;
            } else {
                throw new RuntimeException(
                        "Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
            }
        }

        switch (layoutManagerType) {
            case LinearLayout:
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                // With the default offset of 0 this step is skipped, so the orientation helper is
                // never touched when it was not set.
                if (homeLineOffset != 0) {
                    View oneVisibleChild = findOneVisibleChild(0, linearLayoutManager.getChildCount(), linearLayoutManager);
                    visibleOffsetItemPosition = oneVisibleChild == null ? -1 : linearLayoutManager.getPosition(oneVisibleChild);
                }
                break;
            case GridLayout:
                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();
                break;
            case StaggeredGridLayout:
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                if (lastPositions == null) {
                    lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                }
                staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
                // Takes the highest position over all spans; for example, spans ending at 5, 7 and
                // 6 give 7.
                lastVisibleItemPosition = findMax(lastPositions);
                break;
        }

    }

    View findOneVisibleChild(int fromIndex, int toIndex, LinearLayoutManager linearLayoutManager) {
        // The visible band runs from the top padding plus homeLineOffset down to the bottom
        // padding edge; with padding 0 and an offset of 100, it starts at 100.
        final int start = mOrientationHelper.getStartAfterPadding() + homeLineOffset;
        final int end = mOrientationHelper.getEndAfterPadding();
        final int next = toIndex > fromIndex ? 1 : -1;
        for (int i = fromIndex; i != toIndex; i += next) {
            final View child = linearLayoutManager.getChildAt(i);
            final int childStart = mOrientationHelper.getDecoratedStart(child);
            final int childEnd = mOrientationHelper.getDecoratedEnd(child);
            // Partial overlap is enough, so with the band starting at 100, a child spanning 40 to
            // 90 is skipped and one spanning 80 to 160 is returned.
            if (childStart < end && childEnd > start) {
                return child;
            }
        }
        return null;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        this.currentScrollState = newState;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        // The item count is turned into the last index, so with 20 items, a last visible position
        // of 19 or more triggers loading.
        totalItemCount = totalItemCount - 1;
        // Loading fires only when scrolling settles to idle with at least one child laid out, not
        // during flings or drags.
        if ((visibleItemCount > 0)
                && (this.currentScrollState == RecyclerView.SCROLL_STATE_IDLE)
                && (lastVisibleItemPosition >= totalItemCount)) {
            onLoadNextPage(recyclerView);
        }

    }

    @Override
    public void onLoadNextPage(View view) {

    }

    /**
     * Assumes a non-empty array; the span count sizes it, so it has at least one slot.
     */
    private int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }


    public enum LayoutManagerType {
        LinearLayout,
        StaggeredGridLayout,
        GridLayout
    }
}
