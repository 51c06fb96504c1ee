/*
 * Gives typed access to eleven views of the u_activity_safety_attestation layout. Among them are
 * two card image views, the constraint layouts around them, a photo row, a bottom row and a next
 * button. Callers either inflate the layout through a static inflate method or wrap an already
 * inflated tree with bind. Every path passes this layout's fixed id to ViewDataBinding, which
 * returns a concrete subclass. That subclass finds the views and hands them, in declaration order,
 * to the protected constructor.
 */
package com.xc.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xc.base.tool.drawable.widget.OfferConstraintLayout;
import com.xc.base.tool.drawable.widget.OfferLinearLayout;
import com.xc.base.tool.drawable.widget.OfferTextView;
import com.xc.base.view.HeadNavigationView;
import com.xc.user.R;

public abstract class UActivitySafetyAttestationBinding extends ViewDataBinding {

    @NonNull
    public final OfferConstraintLayout clNationalEmblem;

    @NonNull
    public final OfferConstraintLayout clPortraitScan;

    @NonNull
    public final HeadNavigationView hnvHead;

    @NonNull
    public final ImageView ivCardBack;

    @NonNull
    public final ImageView ivCardFront;

    @NonNull
    public final ImageView ivTips;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final OfferLinearLayout llContent;

    @NonNull
    public final LinearLayout llPhoto;

    @NonNull
    public final OfferTextView tvNext;

    @NonNull
    public final TextView tvTips;

    /**
     * Parameters are positional. Several share a type: ivCardBack, ivCardFront and ivTips are all
     * ImageView, and llBottom and llPhoto are both LinearLayout. Swapping two of them compiles yet
     * wires a field to the wrong view.
     */
    protected UActivitySafetyAttestationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, OfferConstraintLayout clNationalEmblem,
        OfferConstraintLayout clPortraitScan, HeadNavigationView hnvHead, ImageView ivCardBack,
        ImageView ivCardFront, ImageView ivTips, LinearLayout llBottom,
        OfferLinearLayout llContent, LinearLayout llPhoto, OfferTextView tvNext,
        TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clNationalEmblem = clNationalEmblem;
        this.clPortraitScan = clPortraitScan;
        this.hnvHead = hnvHead;
        this.ivCardBack = ivCardBack;
        this.ivCardFront = ivCardFront;
        this.ivTips = ivTips;
        this.llBottom = llBottom;
        this.llContent = llContent;
        this.llPhoto = llPhoto;
        this.tvNext = tvNext;
        this.tvTips = tvTips;
    }

    /**
     * With attachToParent true the inflated root joins parent at once; with false parent only
     * supplies layout params, for callers that add the view later.
     */
    @NonNull
    public static UActivitySafetyAttestationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UActivitySafetyAttestationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<UActivitySafetyAttestationBinding>inflateInternal(inflater, R.layout.u_activity_safety_attestation, parent, attachToParent, component);
    }

    @NonNull
    public static UActivitySafetyAttestationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as passing a null parent and false, so the root's layout params are not resolved
     * against any container.
     */
    @Deprecated
    @NonNull
    public static UActivitySafetyAttestationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<UActivitySafetyAttestationBinding>inflateInternal(inflater, R.layout.u_activity_safety_attestation, null, false, component);
    }

    @NonNull
    public static UActivitySafetyAttestationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument reaches ViewDataBinding.bind with this layout's id, and the result is
     * cast to this type.
     */
    @Deprecated
    @NonNull
    public static UActivitySafetyAttestationBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (UActivitySafetyAttestationBinding)bind(component, view, R.layout.u_activity_safety_attestation);
    }
}
