/*
 * Gives each cell of a staggered grid a full spacing on its outer side, half a spacing toward the
 * other column, a full spacing below and none above.
 */
package cpm.xc.mall.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 瀑布流两列之间、行之间留 spacing 像素
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpacing;

    public GridItemDecoration(float spacing) {
        mSpacing = (int) spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With spacing 15, half is 7 by integer division. A left-column cell gets 15 left and 7
        // right, every other cell 7 left and 15 right, so the gap between columns is 14.
        int half = mSpacing / 2;
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams
                && ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex() == 0) {
            outRect.set(mSpacing, 0, half, mSpacing);
        } else {
            outRect.set(half, 0, mSpacing, mSpacing);
        }
    }
}
