/*
 * Gives typed access to the views of the u_activity_login_off_one layout, keeping six of them as
 * public final fields. Callers get an instance in one of two ways: a static inflate method
 * inflates the layout, or bind wraps a tree that is already inflated. Every path passes the fixed
 * layout id to ViewDataBinding. That returns an instance of a concrete subclass, which looks the
 * views up and hands them to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.xc.base.tool.drawable.widget.OfferEditText;
import com.xc.base.tool.drawable.widget.OfferLinearLayout;
import com.xc.base.tool.drawable.widget.OfferTextView;
import com.xc.base.view.HeadNavigationView;
import com.xc.user.R;

public abstract class UActivityLoginOffOneBinding extends ViewDataBinding {

    @NonNull
    public final OfferEditText etMsg;

    @NonNull
    public final HeadNavigationView hnvHead;

    @NonNull
    public final OfferLinearLayout llSpecific;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final OfferTextView tvNext;

    @NonNull
    public final TextView tvNum;

    /**
     * Only subclasses call this, passing views they found in the inflated tree; _localFieldCount
     * is how many observable fields the base class should track.
     */
    protected UActivityLoginOffOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        OfferEditText etMsg, HeadNavigationView hnvHead, OfferLinearLayout llSpecific,
        RecyclerView recycler, OfferTextView tvNext, TextView tvNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMsg = etMsg;
        this.hnvHead = hnvHead;
        this.llSpecific = llSpecific;
        this.recycler = recycler;
        this.tvNext = tvNext;
        this.tvNum = tvNum;
    }

    /**
     * With attachToParent true the inflated root is added to parent at once. With false, parent
     * only supplies layout params, which suits adapters and fragments that add the view
     * themselves.
     */
    @NonNull
    public static UActivityLoginOffOneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UActivityLoginOffOneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The component is passed through as given; the default from
        // DataBindingUtil.getDefaultComponent is null unless the app installed one with
        // setDefaultComponent.
        return ViewDataBinding.<UActivityLoginOffOneBinding>inflateInternal(inflater, R.layout.u_activity_login_off_one, parent, attachToParent, component);
    }

    @NonNull
    public static UActivityLoginOffOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UActivityLoginOffOneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<UActivityLoginOffOneBinding>inflateInternal(inflater, R.layout.u_activity_login_off_one, null, false, component);
    }

    /**
     * Wraps a tree already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static UActivityLoginOffOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UActivityLoginOffOneBinding bind(@NonNull View view, @Nullable Object component) {
        return (UActivityLoginOffOneBinding)bind(component, view, R.layout.u_activity_login_off_one);
    }
}
