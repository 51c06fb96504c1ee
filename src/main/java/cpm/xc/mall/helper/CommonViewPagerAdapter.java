/*
 * Adapts a list to a ViewPager with one inflated view per page. ViewPager calls instantiateItem,
 * which inflates the layout, fills it through convert and attaches it. The view itself is returned
 * as the page key, so isViewFromObject is an identity check and destroyItem only detaches it.
 * Pages are inflated fresh each time, with no view reuse.
 */
package cpm.xc.mall.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 每页一个 layoutId 布局，由 convert 绑定数据
 */
public abstract class CommonViewPagerAdapter<T> extends PagerAdapter {

    private final Context mContext;
    private final int mLayoutId;
    /**
     * Stored by reference; if the list changes, the pager sees the new size only after
     * notifyDataSetChanged.
     */
    private final List<T> mData;

    public CommonViewPagerAdapter(Context context, @LayoutRes int layoutId, List<T> data) {
        mContext = context;
        mLayoutId = layoutId;
        mData = data;
    }

    protected abstract void convert(View view, T item);

    @Override
    public int getCount() {
        // A null list counts as zero pages, so instantiateItem is never asked for a page.
        return mData == null ? 0 : mData.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false so the container supplies layout params, and the addView below
        // attaches the view exactly once.
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, container, false);
        convert(view, mData.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Works because instantiateItem returns the page view itself as its key.
        return view == object;
    }
}
