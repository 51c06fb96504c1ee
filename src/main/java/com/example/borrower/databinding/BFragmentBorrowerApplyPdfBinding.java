/*
 * Abstract binding for the b_fragment_borrower_apply_pdf layout that exposes its WebView as a
 * public final field, set once in the constructor. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id, and the non-deprecated ones supply
 * DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view that is already inflated
 * instead of creating one.
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;

public abstract class BFragmentBorrowerApplyPdfBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  protected BFragmentBorrowerApplyPdfBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  /**
   * Passing attachToRoot true adds the inflated view to root. With false, root is used only for
   * layout parameters and the caller attaches the view.
   */
  @NonNull
  public static BFragmentBorrowerApplyPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BFragmentBorrowerApplyPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BFragmentBorrowerApplyPdfBinding>inflateInternal(inflater, R.layout.b_fragment_borrower_apply_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static BFragmentBorrowerApplyPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BFragmentBorrowerApplyPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached.
    return ViewDataBinding.<BFragmentBorrowerApplyPdfBinding>inflateInternal(inflater, R.layout.b_fragment_borrower_apply_pdf, null, false, component);
  }

  public static BFragmentBorrowerApplyPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BFragmentBorrowerApplyPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this view is of another type.
    return (BFragmentBorrowerApplyPdfBinding)bind(component, view, R.layout.b_fragment_borrower_apply_pdf);
  }
}
