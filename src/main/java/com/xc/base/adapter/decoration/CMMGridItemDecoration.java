/*
 * Grid decoration that spaces columns and rows and paints the gaps. getItemOffsets spreads each
 * column gap over the cells, so they keep equal widths, and leaves the last row's bottom open
 * unless showLastLine is set. onDraw fills each child's bottom, right and left offsets with the
 * colour. Instances come only from Builder, which turns dimension and colour resources into pixels
 * and a colour int.
 */
package com.xc.base.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距：列间horizontalSpan，行间verticalSpan，showLastLine时最后一行下方也留verticalSpan，间隙以color填充
 */
public class CMMGridItemDecoration extends RecyclerView.ItemDecoration {
    private final int mHorizontalSpan;
    private final int mVerticalSpan;
    private final boolean mShowLastLine;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private CMMGridItemDecoration(int horizontalSpan, int verticalSpan, int color, boolean showLastLine) {
        mHorizontalSpan = horizontalSpan;
        mVerticalSpan = verticalSpan;
        mShowLastLine = showLastLine;
        mPaint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, keeps the offsets it was
        // given.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = getSpanCount(parent);
        // Assumes every item takes exactly one span.
        int column = position % spanCount;
        // Each column gives up the same share of the gaps, so every cell ends up equally wide.
        outRect.left = column * mHorizontalSpan / spanCount;
        // Example with 3 columns and a 30 px gap: column 0 gets left 0 and right 20, column 1 gets
        // 10 and 10, column 2 gets 20 and 0. Each cell gives up 20 px, and neighbouring right and
        // left offsets add up to 30.
        outRect.right = mHorizontalSpan - (column + 1) * mHorizontalSpan / spanCount;
        // The rect starts at zero, so the last row gets no bottom space when showLastLine is
        // false.
        if (mShowLastLine || !isLastRow(parent, position, spanCount)) {
            outRect.bottom = mVerticalSpan;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Colour 0 is fully transparent and is the Builder's value when setColorResource is never
        // called, so drawing is skipped.
        if (mPaint.getColor() == 0) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Rect offsets = new Rect();
            // These are the combined insets of every decoration on the RecyclerView, not only this
            // one's.
            manager.calculateItemDecorationsForChild(child, offsets);
            // The bottom strip reaches from the left offset to the right offset, so it also fills
            // the corners under the side gaps.
            c.drawRect(child.getLeft() - offsets.left, child.getBottom(), child.getRight() + offsets.right, child.getBottom() + offsets.bottom, mPaint);
            // The side strips cover only the cell's height, because the bottom strip has already
            // filled the corners.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + offsets.right, child.getBottom(), mPaint);
            c.drawRect(child.getLeft() - offsets.left, child.getTop(), child.getLeft(), child.getBottom(), mPaint);
        }
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Any other layout manager counts as one column, which makes both side offsets 0.
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    private boolean isLastRow(RecyclerView parent, int position, int spanCount) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        // Example with 3 columns: 10 items give a remainder of 1, so the last row starts at 9; 9
        // items give 0, so the last row starts at 6.
        int lastRowStart = count - (count % spanCount == 0 ? spanCount : count % spanCount);
        return position >= lastRowStart;
    }

    public static class Builder {
        private final Context mContext;
        private int mHorizontalSpan;
        private int mVerticalSpan;
        /**
         * Stays 0, and therefore transparent, unless setColorResource is called.
         */
        private int mColor;
        private boolean mShowLastLine = true;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setHorizontalSpan(@DimenRes int horizontalSpan) {
            // getDimensionPixelSize rounds the dimension to whole pixels.
            mHorizontalSpan = mContext.getResources().getDimensionPixelSize(horizontalSpan);
            return this;
        }

        public Builder setVerticalSpan(@DimenRes int verticalSpan) {
            mVerticalSpan = mContext.getResources().getDimensionPixelSize(verticalSpan);
            return this;
        }

        public Builder setColorResource(@ColorRes int color) {
            mColor = ContextCompat.getColor(mContext, color);
            return this;
        }

        public Builder setShowLastLine(boolean showLastLine) {
            mShowLastLine = showLastLine;
            return this;
        }

        public CMMGridItemDecoration build() {
            return new CMMGridItemDecoration(mHorizontalSpan, mVerticalSpan, mColor, mShowLastLine);
        }
    }
}
