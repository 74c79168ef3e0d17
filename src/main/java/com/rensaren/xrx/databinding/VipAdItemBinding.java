/*
 * Static factories that give the binding for R.layout.vip_ad_item, either by inflating that layout
 * or by binding a view already inflated from it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take it. Those forward the
 * layout id to ViewDataBinding, which produces the concrete binding.
 */
package com.rensaren.xrx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensaren.xrx.R;

/**
 * Base binding for R.layout.vip_ad_item. The layout has no views or variables of its own.
 */
public abstract class VipAdItemBinding extends ViewDataBinding {

  /**
   * Called by the concrete binding; _localFieldCount counts the observable fields it watches.
   */
  public VipAdItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VipAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // parent lends its layout params to the inflated root; the root joins parent only if
    // attachToParent is true.
    return ViewDataBinding.<VipAdItemBinding>inflateInternal(inflater, R.layout.vip_ad_item, parent, attachToParent, component);
  }

  @NonNull
  public static VipAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent: the caller attaches the returned root.
    return ViewDataBinding.<VipAdItemBinding>inflateInternal(inflater, R.layout.vip_ad_item, null, false, component);
  }

  public static VipAdItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipAdItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for vip_ad_item on a view that should be that layout's root.
    return (VipAdItemBinding)bind(component, view, R.layout.vip_ad_item);
  }
}
