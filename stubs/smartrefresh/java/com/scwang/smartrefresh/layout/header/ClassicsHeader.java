// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.header.ClassicsHeader: a header
// with a text for each refresh state and a spinner while refreshing.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    protected String mTextPulling = "下拉可以刷新";
    protected String mTextRelease = "释放立即刷新";
    protected String mTextRefreshing = "正在刷新...";
    protected String mTextFinish = "刷新完成";
    protected TextView mTitleText;
    protected ProgressBar mProgressView;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        mProgressView = new ProgressBar(context);
        mProgressView.setVisibility(GONE);
        LayoutParams progressParams = new LayoutParams(size, size);
        progressParams.rightMargin = size / 2;
        addView(mProgressView, progressParams);
        mTitleText = new TextView(context);
        mTitleText.setTextColor(0xff666666);
        mTitleText.setTextSize(16);
        mTitleText.setText(mTextPulling);
        addView(mTitleText);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                mTitleText.setText(mTextPulling);
                break;
            case ReleaseToRefresh:
                mTitleText.setText(mTextRelease);
                break;
            case Refreshing:
                mTitleText.setText(mTextRefreshing);
                break;
            case RefreshFinish:
                mTitleText.setText(mTextFinish);
                break;
        }
        mProgressView.setVisibility(newState == RefreshState.Refreshing ? VISIBLE : GONE);
    }
}
