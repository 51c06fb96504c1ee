// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.api.RefreshFooter: a footer view
// that shows the layout's state and whether more data remains.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshFooter {
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    boolean setNoMoreData(boolean noMoreData);
}
