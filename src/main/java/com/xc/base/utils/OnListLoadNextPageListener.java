/*
 * Callback a list calls with a view when its next page should be loaded.
 */
package com.xc.base.utils;

import android.view.View;

/**
 * 列表使用监听
 * 
 */
public interface OnListLoadNextPageListener {
	void onLoadNextPage(View view);
}
