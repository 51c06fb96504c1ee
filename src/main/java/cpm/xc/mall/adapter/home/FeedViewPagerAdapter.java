/*
 * Supplies a ViewPager2 with one MallHomeFeedListFragment per FeedTabEntity, so the page count
 * equals the tab count. The list is kept by reference, not copied.
 */
package cpm.xc.mall.adapter.home;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cpm.xc.mall.MallHomeFeedListFragment;
import cpm.xc.mall.bean.FeedTabEntity;

import java.util.List;

public class FeedViewPagerAdapter extends FragmentStateAdapter {

    private List<FeedTabEntity> tabs;
    public FeedViewPagerAdapter(@NonNull FragmentActivity fragmentActivity,List<FeedTabEntity> tabs) {
        super(fragmentActivity);
        this.tabs = tabs;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The position comes from the pager within 0 to getItemCount() - 1 and indexes tabs
        // directly.
        return MallHomeFeedListFragment.Companion.create(tabs.get(position));
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }
}
