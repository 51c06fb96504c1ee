/*
 * Fragment that inflates fragment_social and leaves its init and data hooks empty, so only the
 * layout's static content appears.
 */
package com.xc.xcstore;

import android.os.Bundle;

import com.xc.base.ui.BaseFragment;

@Deprecated
public class SocialFragment extends BaseFragment {
    @Override
    protected boolean onUserDataBind() {
        return false;
    }

    @Override
    protected void lazyInitData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_social;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {

    }
}
