/*
 * Wraps the single ImageView of the mine_banner_image layout, made either by inflating that layout
 * or by binding a view already inflated from it. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated ones. Those hand
 * R.layout.mine_banner_image to ViewDataBinding.inflateInternal or bind. The image field is set
 * once in the protected constructor, which the mapped subclass calls.
 */
package com.xc.xcstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xc.xcstore.R;

public abstract class MineBannerImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  protected MineBannerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static MineBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root, and the binding still refers to this
    // layout's own root view, not to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineBannerImageBinding>inflateInternal(inflater, R.layout.mine_banner_image, root, attachToRoot, component);
  }

  @NonNull
  public static MineBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineBannerImageBinding>inflateInternal(inflater, R.layout.mine_banner_image, null, false, component);
  }

  public static MineBannerImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineBannerImageBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) goes through the data-binding mapper, which checks the
    // view's tag against this layout before the cast.
    return (MineBannerImageBinding)bind(component, view, R.layout.mine_banner_image);
  }
}
