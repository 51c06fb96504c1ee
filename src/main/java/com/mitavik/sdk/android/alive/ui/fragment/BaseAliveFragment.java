/*
 * A base fragment that, after each superclass callback runs, forwards the visibility and lifecycle
 * events below to FragmentInjector with the same arguments.
 */
package com.mitavik.sdk.android.alive.ui.fragment;

import androidx.fragment.app.Fragment;

import com.growingio.android.sdk.autotrack.inject.FragmentInjector;

/**
 * 基础 fragment，把生命周期事件转给 FragmentInjector
 */
public class BaseAliveFragment extends Fragment{

    /**
     * Subclasses that override any of these methods must call super to keep the forwarding.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInjector.androidxFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentInjector.androidxFragmentOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentInjector.androidxFragmentOnResume(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        FragmentInjector.androidxFragmentOnDestroyView(this);
    }
}
