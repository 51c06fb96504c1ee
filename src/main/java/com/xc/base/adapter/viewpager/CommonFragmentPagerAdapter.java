/*
 * ViewPager adapter over a fragment list that can be replaced. resetData swaps the list, while
 * getItemId and getItemPosition are overridden so that after notifyDataSetChanged the pager can
 * tell the old fragments from the new ones.
 */
package com.xc.base.adapter.viewpager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommonFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments = new ArrayList<>();

    public CommonFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * 替换页面，调用方再notifyDataSetChanged
     */
    public void resetData(List<Fragment> fragments) {
        mFragments.clear();
        if (fragments != null) {
            mFragments.addAll(fragments);
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public long getItemId(int position) {
        // The id follows the fragment instance, not the slot, so a different fragment placed at
        // the same position gets a different id.
        return mFragments.get(position).hashCode();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = mFragments.indexOf(object);
        // A fragment no longer in the list returns POSITION_NONE, so the pager drops it. Fragments
        // still present report their current index.
        return index >= 0 ? index : POSITION_NONE;
    }
}
