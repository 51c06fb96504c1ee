/*
 * Fragment base that inflates getLayoutId, with or without data binding, and calls subclass hooks
 * in a fixed order. onInit runs during view creation. initView, initTitleBar, initViewEvent and
 * init run on the first onStart after each view creation. lazyInitData runs once the fragment is
 * first resumed, visible and not hidden. The fragment can also register with the default EventBus,
 * and it offers helpers for the host's dialog, login and privacy checks.
 */
package com.xc.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.xc.base.manager.SecretDialogManager;
import com.xc.base.utils.UserUtil;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment {
    protected View rootView;
    protected ViewDataBinding dataBinding;
    /**
     * True while the onStart hooks are still pending for the current view; reset each time the
     * view is created.
     */
    private boolean isFirst = true;
    /**
     * Never reset, so lazyInitData runs at most once per fragment instance, even when the view is
     * rebuilt.
     */
    private boolean isLoaded = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (onUserDataBind()) {
            dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            rootView = dataBinding.getRoot();
        } else {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        // Resetting here makes the onStart hooks run again for a view recreated when the fragment
        // comes back from the back stack.
        isFirst = true;
        onInit(savedInstanceState);
        // The isRegistered check prevents a second registration when onCreateView runs again on
        // the same instance.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Guarded so that later onStart calls, such as returning from another screen, do not
        // rebind listeners or repeat setup.
        if (isFirst) {
            initView();
            initTitleBar();
            initViewEvent();
            init();
            isFirst = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLazyInit();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the fragment is resumed, the work is left to onResume, which calls tryLazyInit
        // itself.
        if (isResumed()) tryLazyInit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) tryLazyInit();
    }

    /**
     * All three entry points end here. Data loads only while the user-visible hint is set and the
     * fragment is not hidden, and only the first time both hold.
     */
    private void tryLazyInit() {
        if (!isLoaded && getUserVisibleHint() && !isHidden()) {
            isLoaded = true;
            lazyInitData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (useEventBus())
            EventBus.getDefault().unregister(this);
    }

    protected abstract int getLayoutId();

    protected abstract boolean onUserDataBind();

    protected abstract void onInit(Bundle savedInstanceState);

    /**
     * 第一次可见时加载数据
     */
    protected abstract void lazyInitData();

    public void initTitleBar() {
    }

    public void initView() {
    }

    public void init() {
    }

    public void initViewEvent() {
    }

    protected boolean useEventBus() {
        return false;
    }

    public void needIntercepect(boolean isNeed) {
    }

    /**
     * Unchecked cast to whatever binding type the caller expects; returns null when onUserDataBind
     * is false.
     */
    protected <T extends ViewDataBinding> T getDataBinding() {
        return (T) dataBinding;
    }

    /**
     * Null when the host is not a BaseActivity or the fragment is detached, which turns the dialog
     * helpers below into no-ops.
     */
    public BaseActivity getBaseActivity() {
        return getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
    }

    public void showCDialog() {
        if (getBaseActivity() != null) getBaseActivity().showCDialog();
    }

    public void dismissCDialog() {
        if (getBaseActivity() != null) getBaseActivity().dismissCDialog();
    }

    public void secretAlertDialog() {
        SecretDialogManager.getInstance().secretAlertDialog(getActivity());
    }

    public Boolean isFirstAndAgree() {
        return UserUtil.Companion.isFirstAndAgree();
    }

    /**
     * When the user is not logged in, starts the login flow and returns false so the caller
     * abandons its action.
     */
    public Boolean isLoginTo() {
        if (!UserUtil.Companion.isLogin()) {
            UserUtil.Companion.goLogin();
            return false;
        }
        return true;
    }

    /**
     * When isFirstAndAgree is true, shows the privacy dialog and blocks the action; otherwise the
     * result comes from the login check.
     */
    public Boolean isFirstAndAgreeLogin() {
        if (UserUtil.Companion.isFirstAndAgree()) {
            secretAlertDialog();
            return false;
        }
        return isLoginTo();
    }

    /**
     * Null entries are skipped, so optional views can be passed as they are.
     */
    protected void gone(View... views) {
        for (View view : views) {
            if (view != null) view.setVisibility(View.GONE);
        }
    }

    protected void visible(View... views) {
        for (View view : views) {
            if (view != null) view.setVisibility(View.VISIBLE);
        }
    }
}
