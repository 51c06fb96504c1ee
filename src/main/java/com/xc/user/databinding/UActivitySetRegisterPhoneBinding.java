/*
 * Declares typed view handles for R.layout.u_activity_set_register_phone and the static entry
 * points that create them. Each inflate or bind overload without a component argument fetches the
 * default component from DataBindingUtil and forwards to its deprecated twin. That twin calls the
 * data binding library with this layout id and casts the result to this type. A concrete subclass
 * supplies the views through the protected constructor, and the final fields never change after
 * that.
 */
package com.xc.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xc.user.R;

public abstract class UActivitySetRegisterPhoneBinding extends ViewDataBinding {

    @NonNull
    public final com.xc.base.view.ClearEditText etCode;
    @NonNull
    public final com.xc.base.view.ClearEditText etPhone;
    @NonNull
    public final com.xc.base.view.ClearEditText etPwd;
    @NonNull
    public final com.xc.base.view.HeadNavigationView hnvHead;
    @NonNull
    public final android.widget.LinearLayout llInputCode;
    @NonNull
    public final android.widget.LinearLayout llInputNewpwd;
    @NonNull
    public final android.widget.LinearLayout llInputPwd;
    @NonNull
    public final android.widget.TextView tvGetCode;
    @NonNull
    public final com.xc.base.tool.drawable.widget.OfferTextView tvSubmit;

    /**
     * Three ClearEditText and three LinearLayout parameters sit side by side, so a subclass must
     * pass views in exactly this order; a swap within one type still compiles but binds each field
     * to the wrong view.
     */
    protected UActivitySetRegisterPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.xc.base.view.ClearEditText etCode
        , com.xc.base.view.ClearEditText etPhone
        , com.xc.base.view.ClearEditText etPwd
        , com.xc.base.view.HeadNavigationView hnvHead
        , android.widget.LinearLayout llInputCode
        , android.widget.LinearLayout llInputNewpwd
        , android.widget.LinearLayout llInputPwd
        , android.widget.TextView tvGetCode
        , com.xc.base.tool.drawable.widget.OfferTextView tvSubmit
    ) {
        // _localFieldCount tells the base class how many observable fields to watch; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.hnvHead = hnvHead;
        this.llInputCode = llInputCode;
        this.llInputNewpwd = llInputNewpwd;
        this.llInputPwd = llInputPwd;
        this.tvGetCode = tvGetCode;
        this.tvSubmit = tvSubmit;
    }

    /**
     * When attachToRoot is true, the inflated tree is added to root; root may be null, in which
     * case nothing is attached.
     */
    public static UActivitySetRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UActivitySetRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the library returning a binding of this type for this layout id.
        return (UActivitySetRegisterPhoneBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.u_activity_set_register_phone, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the returned root view is detached and gets no layout params
     * from a parent.
     */
    public static UActivitySetRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UActivitySetRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (UActivitySetRegisterPhoneBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.u_activity_set_register_phone, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from this layout, this wraps the existing views instead of
     * inflating new ones.
     */
    public static UActivitySetRegisterPhoneBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UActivitySetRegisterPhoneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which layout's view table to map the existing tree with.
        return (UActivitySetRegisterPhoneBinding)bind(bindingComponent, view, R.layout.u_activity_set_register_phone);
    }
}
