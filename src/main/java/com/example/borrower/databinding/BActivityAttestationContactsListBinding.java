/*
 * Declares the two views that one layout exposes and offers static factories that either inflate
 * that layout or attach to a view already inflated from it. Each short overload fills in
 * DataBindingUtil's default component and delegates to its deprecated twin. The twin passes the
 * fixed layout id to ViewDataBinding, which returns the binding built for that id.
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.borrower.R;
import com.xc.base.view.HeadNavigationView;

public abstract class BActivityAttestationContactsListBinding extends ViewDataBinding {
  @NonNull
  public final HeadNavigationView hnvHead;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Subclasses call this once they have located the views. _localFieldCount tells the base class
   * how many observable fields it must track.
   */
  protected BActivityAttestationContactsListBinding(Object _bindingComponent, View _root, int _localFieldCount, HeadNavigationView hnvHead, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hnvHead = hnvHead;
    this.recycler = recycler;
  }

  @NonNull
  public static BActivityAttestationContactsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BActivityAttestationContactsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters, and the new
    // view is not added to it.
    return ViewDataBinding.<BActivityAttestationContactsListBinding>inflateInternal(inflater, R.layout.b_activity_attestation_contacts_list, root, attachToRoot, component);
  }

  @NonNull
  public static BActivityAttestationContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BActivityAttestationContactsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent. The root view gets no layout parameters from a container, and the
    // caller must add it to the hierarchy.
    return ViewDataBinding.<BActivityAttestationContactsListBinding>inflateInternal(inflater, R.layout.b_activity_attestation_contacts_list, null, false, component);
  }

  public static BActivityAttestationContactsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BActivityAttestationContactsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout. If a binding is already
    // attached to the view, that binding is returned instead of a new one.
    return (BActivityAttestationContactsListBinding)bind(component, view, R.layout.b_activity_attestation_contacts_list);
  }
}
