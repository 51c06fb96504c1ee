// Stand-in for SmartRefreshHeader 1.x com.scwang.smartrefresh.header.MaterialHeader: a header that
// shows a circular spinner.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class MaterialHeader extends FrameLayout implements RefreshHeader {
    private final ProgressBar mProgressView;

    public MaterialHeader(Context context) {
        super(context);
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        mProgressView = new ProgressBar(context);
        mProgressView.setVisibility(INVISIBLE);
        addView(mProgressView, new LayoutParams(size, size, Gravity.CENTER));
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        mProgressView.setVisibility(newState == RefreshState.None ? INVISIBLE : VISIBLE);
    }
}
