/*
 * Gives typed access to three views of the u_activity_login_off_three layout: a header, a next
 * button and a tips text. Static inflate methods create the tree, while bind wraps one already
 * inflated. Both go through ViewDataBinding with the fixed layout id and yield a concrete subclass
 * that supplies the views to the constructor.
 */
package com.xc.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xc.base.tool.drawable.widget.OfferTextView;
import com.xc.base.view.HeadNavigationView;
import com.xc.user.R;

public abstract class UActivityLoginOffThreeBinding extends ViewDataBinding {

    @NonNull
    public final HeadNavigationView hnvHead;

    @NonNull
    public final OfferTextView tvNext;

    @NonNull
    public final TextView tvTips;

    /**
     * Arguments are positional, so a subclass must pass them in this order. _localFieldCount tells
     * the base how many observable fields to watch.
     */
    protected UActivityLoginOffThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HeadNavigationView hnvHead, OfferTextView tvNext, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hnvHead = hnvHead;
        this.tvNext = tvNext;
        this.tvTips = tvTips;
    }

    @NonNull
    public static UActivityLoginOffThreeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UActivityLoginOffThreeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<UActivityLoginOffThreeBinding>inflateInternal(inflater, R.layout.u_activity_login_off_three, parent, attachToParent, component);
    }

    /**
     * Inflates with no parent and no attachment, so layout params in the root's XML are not
     * resolved against any container until someone adds the view.
     */
    @NonNull
    public static UActivityLoginOffThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UActivityLoginOffThreeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<UActivityLoginOffThreeBinding>inflateInternal(inflater, R.layout.u_activity_login_off_three, null, false, component);
    }

    @NonNull
    public static UActivityLoginOffThreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument reaches ViewDataBinding.bind together with this layout's id; the
     * result is cast to this type.
     */
    @Deprecated
    @NonNull
    public static UActivityLoginOffThreeBinding bind(@NonNull View view, @Nullable Object component) {
        return (UActivityLoginOffThreeBinding)bind(component, view, R.layout.u_activity_login_off_three);
    }
}
