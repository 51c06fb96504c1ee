/*
 * Gives typed access to the u_activity_push_message layout: a header, four RelativeLayout rows and
 * four SwitchButton toggles as public final fields. Static inflate methods build the tree and bind
 * wraps an existing one. Both pass the fixed layout id to ViewDataBinding, whose concrete subclass
 * supplies the views to the protected constructor.
 */
package com.xc.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xc.base.custom_view.SwitchButton;
import com.xc.base.view.HeadNavigationView;
import com.xc.user.R;

public abstract class UActivityPushMessageBinding extends ViewDataBinding {

    @NonNull
    public final HeadNavigationView hnvHead;

    @NonNull
    public final RelativeLayout r1;

    @NonNull
    public final RelativeLayout r2;

    @NonNull
    public final RelativeLayout r3;

    @NonNull
    public final RelativeLayout r4;

    @NonNull
    public final SwitchButton scIndividuation;

    @NonNull
    public final SwitchButton scMessage;

    @NonNull
    public final SwitchButton scShake;

    @NonNull
    public final SwitchButton scVoice;

    /**
     * Parameters are positional, and r1 to r4 share one type, as do the four switches. Reordering
     * arguments of the same type compiles silently and attaches a field to the wrong row or
     * toggle.
     */
    protected UActivityPushMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HeadNavigationView hnvHead, RelativeLayout r1, RelativeLayout r2, RelativeLayout r3,
        RelativeLayout r4, SwitchButton scIndividuation, SwitchButton scMessage,
        SwitchButton scShake, SwitchButton scVoice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hnvHead = hnvHead;
        this.r1 = r1;
        this.r2 = r2;
        this.r3 = r3;
        this.r4 = r4;
        this.scIndividuation = scIndividuation;
        this.scMessage = scMessage;
        this.scShake = scShake;
        this.scVoice = scVoice;
    }

    @NonNull
    public static UActivityPushMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflate overloads end in inflateInternal with this layout id; only parent, attachment
     * and component differ.
     */
    @Deprecated
    @NonNull
    public static UActivityPushMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<UActivityPushMessageBinding>inflateInternal(inflater, R.layout.u_activity_push_message, parent, attachToParent, component);
    }

    @NonNull
    public static UActivityPushMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UActivityPushMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<UActivityPushMessageBinding>inflateInternal(inflater, R.layout.u_activity_push_message, null, false, component);
    }

    /**
     * Wraps a tree already inflated from this layout, using the default component.
     */
    @NonNull
    public static UActivityPushMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UActivityPushMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (UActivityPushMessageBinding)bind(component, view, R.layout.u_activity_push_message);
    }
}
