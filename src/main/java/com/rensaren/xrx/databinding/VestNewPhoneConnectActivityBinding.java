/*
 * Gives typed access to the back image and ad container of the vest_new_phone_connect_activity
 * layout. It has no bindable variables, so nothing needs setting before binding. The inflate and
 * bind factories end at ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * id. Overloads without a component argument fetch DataBindingUtil's default.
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

public abstract class VestNewPhoneConnectActivityBinding extends ViewDataBinding {

  @NonNull
  public final ATNativeAdView adContainer;

  @NonNull
  public final ImageView imgBack;

  /**
   * Stores the two views in the order given; a subclass supplies them by position.
   */
  public VestNewPhoneConnectActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ATNativeAdView adContainer, ImageView imgBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.imgBack = imgBack;
  }

  @NonNull
  public static VestNewPhoneConnectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VestNewPhoneConnectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates the layout; attachToParent decides whether the root joins parent.
    return ViewDataBinding.<VestNewPhoneConnectActivityBinding>inflateInternal(inflater, R.layout.vest_new_phone_connect_activity, parent, attachToParent, component);
  }

  @NonNull
  public static VestNewPhoneConnectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VestNewPhoneConnectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VestNewPhoneConnectActivityBinding>inflateInternal(inflater, R.layout.vest_new_phone_connect_activity, null, false, component);
  }

  public static VestNewPhoneConnectActivityBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VestNewPhoneConnectActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from vest_new_phone_connect_activity.
    return (VestNewPhoneConnectActivityBinding)bind(component, view, R.layout.vest_new_phone_connect_activity);
  }
}
