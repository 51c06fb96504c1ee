/*
 * Pages a caller-supplied list of fragments in a ViewPager, hiding and showing them instead of
 * destroying them. instantiateItem records the tag each fragment is attached under.
 * setNewFragments removes every recorded fragment before swapping the list, because
 * getItemPosition always returning POSITION_NONE makes the pager rebuild every page on
 * notifyDataSetChanged.
 */
package com.xc.base.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CommPageAdapter extends FragmentPagerAdapter {
    private FragmentManager fragmentManager;
    private List<Fragment> mFragments;
    //保存Fragment的tag 在调用notifyDataSetChanged时清楚之前所有的fragment防止重叠
    private List<String> tags=new ArrayList<>();


   public CommPageAdapter(FragmentManager fm,List<Fragment> fragments) {
        super(fm);
        this.fragmentManager=fm;
        this.mFragments = fragments;
    }
    //传入新的fragment 刷新问题
    public void setNewFragments(List<Fragment> fragments) {
        if(tags!=null){
            FragmentTransaction ft=fragmentManager.beginTransaction();
            for (int i=0;i<tags.size();i++){
                ft.remove(fragmentManager.findFragmentByTag(tags.get(i)));
            }
            ft.commitAllowingStateLoss();
            // Applies the removals at once, so the pager does not find the old fragments under the
            // same tags when it re-instantiates pages after notifyDataSetChanged.
            fragmentManager.executePendingTransactions();
            tags.clear();
        }
        this.mFragments = fragments;
        notifyDataSetChanged();
    }
    //移除fragment
    public void removeFragment(int index) {
        Fragment toDelete = mFragments.get(index);
        String tag = toDelete.getTag();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.remove(fragmentManager.findFragmentByTag(tag));
        mFragments.remove(toDelete);
        // instantiateItem adds a tag each time a page is instantiated, so one tag can appear
        // several times; every copy is removed, not just the first.
        tags.removeAll(Collections.singleton(tag));
        removeFragmentInternal(toDelete);
    }
    private void removeFragmentInternal(Fragment fragment) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.remove(fragment);
        // commitNow applies the removal synchronously instead of queuing it.
        ft.commitNow();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Mirrors FragmentPagerAdapter's tag format; with the default item id equal to position,
        // page 2 in container 1234 is tagged android:switcher:1234:2.
        tags.add(makeFragmentName(container.getId(),getItemId(position)));
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Hides instead of removing, so the fragment keeps its state in the manager until
        // setNewFragments or removeFragment removes it.
        fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    private static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    //刷新fragment
    @Override
    public int getItemPosition(Object object) {
            return POSITION_NONE;
    }

}
