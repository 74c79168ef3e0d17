/*
 * Entry points for inflating or binding R.layout.layout_vest_splash into a
 * LayoutVestSplashBinding. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin calls
 * ViewDataBinding.inflateInternal or bind with the layout id, so every path ends in one of these
 * two framework calls.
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
 * Base binding for R.layout.layout_vest_splash: nothing is looked up, so it has no view fields.
 */
public abstract class LayoutVestSplashBinding extends ViewDataBinding {

  /**
   * Passes the local field count through unchanged; the subclass gives 0, because the layout
   * observes nothing.
   */
  public LayoutVestSplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutVestSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVestSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutVestSplashBinding>inflateInternal(inflater, R.layout.layout_vest_splash, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutVestSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVestSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the returned root stays detached for the caller to
    // add.
    return ViewDataBinding.<LayoutVestSplashBinding>inflateInternal(inflater, R.layout.layout_vest_splash, null, false, component);
  }

  public static LayoutVestSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVestSplashBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the library builds for the view, and the result is cast
    // to this base type.
    return (LayoutVestSplashBinding)bind(component, view, R.layout.layout_vest_splash);
  }
}
