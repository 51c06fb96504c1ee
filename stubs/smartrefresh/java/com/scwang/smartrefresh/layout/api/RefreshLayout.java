// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.api.RefreshLayout (1.x is not
// served): the type the listeners are given the layout as.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
