// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.api.RefreshHeader: a header view
// that shows the layout's state.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshHeader {
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
