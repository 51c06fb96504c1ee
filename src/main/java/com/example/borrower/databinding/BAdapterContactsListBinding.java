/*
 * Abstract binding type for the contacts list item layout, exposing a name TextView and a phone
 * TextView along with static factories for instances. inflate builds a new tree from the layout,
 * optionally under a parent, and bind wraps a view already inflated from it. The shorter overloads
 * fill in the library's default binding component and delegate to the longer ones.
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;

public abstract class BAdapterContactsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * The fields are final and set only here, so each binding keeps pointing at the views of the
   * tree it was made from.
   */
  protected BAdapterContactsListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static BAdapterContactsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BAdapterContactsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BAdapterContactsListBinding>inflateInternal(inflater, R.layout.b_adapter_contacts_list, root, attachToRoot, component);
  }

  @NonNull
  public static BAdapterContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BAdapterContactsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BAdapterContactsListBinding>inflateInternal(inflater, R.layout.b_adapter_contacts_list, null, false, component);
  }

  public static BAdapterContactsListBinding bind(@NonNull View view) {
    // Use this when the view tree already exists; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BAdapterContactsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (BAdapterContactsListBinding)bind(component, view, R.layout.b_adapter_contacts_list);
  }
}
