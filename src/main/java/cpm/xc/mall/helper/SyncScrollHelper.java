/*
 * Moves a header background so it follows a RecyclerView: it rises as the list scrolls up and
 * shifts down with the list while the refresh layout is pulled. A scroll listener and a pre-draw
 * listener both feed one sync method. sync combines the running scroll total with the list's
 * current translationY. initLayout must run after the fragment's view exists; until then sync does
 * nothing.
 */
package cpm.xc.mall.helper;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xc.mall.R;

/**
 * 商城首页顶部背景跟随列表滚动和下拉
 */
public class SyncScrollHelper {

    private final Fragment mFragment;
    private View mHeaderBg;
    private RecyclerView mRecyclerView;
    /**
     * Running sum of vertical scroll deltas since the listener was attached; nothing here resets
     * it.
     */
    private int mScrollY;

    public SyncScrollHelper(Fragment fragment) {
        mFragment = fragment;
    }

    public void initLayout() {
        mHeaderBg = mFragment.requireView().findViewById(R.id.iv_mall_home_bg);
    }

    /**
     * 列表上滑时背景一起上移
     */
    public void syncRecyclerViewScroll(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // dy is positive when the list scrolls up, so the total grows as content moves up.
                mScrollY += dy;
                sync();
            }
        });
    }

    /**
     * 下拉刷新时列表被下移，背景跟着下移
     */
    public void syncRefreshPullDown(SmartRefreshLayout refreshLayout) {
        ViewTreeObserver.OnPreDrawListener listener = () -> {
            sync();
            // Returning true lets the frame draw; sync runs before every draw so the background
            // tracks the pull frame by frame.
            return true;
        };
        refreshLayout.getViewTreeObserver().addOnPreDrawListener(listener);
        // getViewLifecycleOwner needs the fragment's view to exist, so call this after the view is
        // created.
        mFragment.getViewLifecycleOwner().getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                mFragment.requireActivity().getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(listener);
            }
        });
    }

    private void sync() {
        if (mHeaderBg == null) return;
        float pull = mRecyclerView == null ? 0 : mRecyclerView.getTranslationY();
        // Example: header 300 high, scrolled 120, list pulled down 80 gives 80 - 120 = -40; past
        // 300 of scrolling the upward part stays at -300, so the rise never exceeds the header's
        // height.
        mHeaderBg.setTranslationY(pull - Math.min(mScrollY, mHeaderBg.getHeight()));
    }
}
