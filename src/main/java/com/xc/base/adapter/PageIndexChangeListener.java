/*
 * Receives the index of a tapped page title.
 */
package com.xc.base.adapter;

public interface PageIndexChangeListener {
    void onPageIndexChange(int index);
}
