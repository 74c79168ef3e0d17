/*
 * Gives typed access to the old phone connect screen's layout, which exposes a native ad view and
 * a back image and declares no binding variables. Every inflate overload ends in inflateInternal
 * with this layout's id. Every bind overload ends in the base class bind, which wraps an existing
 * view. Either way the caller gets an instance of this type with both view fields filled.
 * Overloads that take no component pass DataBindingUtil's default component.
 */
package com.rensaren.xrx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.rensaren.xrx.R;

/**
 * Base binding for R.layout.vest_old_phone_connect_activity. It has no variables, only the ad
 * container and the back image.
 */
public abstract class VestOldPhoneConnectActivityBinding extends ViewDataBinding {

  @NonNull
  public final ATNativeAdView adContainer;

  @NonNull
  public final ImageView imgBack;

  /**
   * Stores the two views, which the subclass has already found in the inflated tree.
   * _localFieldCount is the number of observed fields and goes straight to ViewDataBinding.
   */
  public VestOldPhoneConnectActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView adContainer,
      ImageView imgBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.imgBack = imgBack;
  }

  /**
   * Passing a parent with attachToParent false lets the root take its layout parameters from that
   * parent while leaving the attach to the caller.
   */
  @NonNull
  public static VestOldPhoneConnectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VestOldPhoneConnectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<VestOldPhoneConnectActivityBinding>inflateInternal(inflater, R.layout.vest_old_phone_connect_activity, parent, attachToParent, component);
  }

  @NonNull
  public static VestOldPhoneConnectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VestOldPhoneConnectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent: the caller attaches the returned root.
    return ViewDataBinding.<VestOldPhoneConnectActivityBinding>inflateInternal(inflater, R.layout.vest_old_phone_connect_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree.
   */
  public static VestOldPhoneConnectActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VestOldPhoneConnectActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VestOldPhoneConnectActivityBinding)bind(component, view, R.layout.vest_old_phone_connect_activity);
  }
}
