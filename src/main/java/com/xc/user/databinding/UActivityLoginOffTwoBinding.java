/*
 * Gives typed access to eight views of the u_activity_login_off_two layout, among them two edit
 * texts, a delete icon and a get-code text. A static inflate method creates the tree, or bind
 * wraps an existing one. Each path reaches ViewDataBinding with the fixed layout id, and the
 * concrete subclass it returns fills these fields once through the protected constructor.
 */
package com.xc.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xc.base.tool.drawable.widget.OfferLinearLayout;
import com.xc.base.tool.drawable.widget.OfferTextView;
import com.xc.base.view.HeadNavigationView;
import com.xc.user.R;

public abstract class UActivityLoginOffTwoBinding extends ViewDataBinding {

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final HeadNavigationView hnvHead;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final OfferLinearLayout llContent;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final OfferTextView tvNext;

    @NonNull
    public final TextView tvTips;

    /**
     * Parameters are positional. etCode and etPhone are both EditText, and tvGetCode and tvTips
     * are both TextView, so swapping either pair still compiles but points the fields at the wrong
     * views.
     */
    protected UActivityLoginOffTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etCode, EditText etPhone, HeadNavigationView hnvHead, ImageView ivDelete,
        OfferLinearLayout llContent, TextView tvGetCode, OfferTextView tvNext, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.hnvHead = hnvHead;
        this.ivDelete = ivDelete;
        this.llContent = llContent;
        this.tvGetCode = tvGetCode;
        this.tvNext = tvNext;
        this.tvTips = tvTips;
    }

    /**
     * With attachToParent false the parent only supplies layout params; with true the root is
     * added to it immediately.
     */
    @NonNull
    public static UActivityLoginOffTwoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UActivityLoginOffTwoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<UActivityLoginOffTwoBinding>inflateInternal(inflater, R.layout.u_activity_login_off_two, parent, attachToParent, component);
    }

    @NonNull
    public static UActivityLoginOffTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UActivityLoginOffTwoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<UActivityLoginOffTwoBinding>inflateInternal(inflater, R.layout.u_activity_login_off_two, null, false, component);
    }

    @NonNull
    public static UActivityLoginOffTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed through as given, and the returned binding is cast to this type.
     */
    @Deprecated
    @NonNull
    public static UActivityLoginOffTwoBinding bind(@NonNull View view, @Nullable Object component) {
        return (UActivityLoginOffTwoBinding)bind(component, view, R.layout.u_activity_login_off_two);
    }
}
