/*
 * Vertical staggered grid with gap handling turned off, so laid-out items are not moved between
 * spans to fill gaps.
 */
package cpm.xc.mall.ui.widget;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 竖直瀑布流；不做缺口调整，加载更多时已显示的卡片不换列
 */
public class PersistentStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public PersistentStaggeredGridLayoutManager(int spanCount) {
        super(spanCount, VERTICAL);
        setGapStrategy(GAP_HANDLING_NONE);
    }
}
