/*
 * Declares typed handles for the user text and the WeChat login row of vest_login_activity, plus
 * bindable slots for the login page and a WeChatLoginViewModel. A subclass supplies the setters.
 * The static inflate overloads reach ViewDataBinding.inflateInternal with this layout id, and the
 * bind overloads reach ViewDataBinding.bind. Overloads without a component argument fill in
 * DataBindingUtil's default.
 */
package com.rensaren.xrx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ahzy.common.module.wechatlogin.WeChatLoginViewModel;
import com.rensaren.xrx.R;
import com.rensaren.xrx.VestLoginActivity;

public abstract class VestLoginActivityBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final LinearLayout wechatLogin;

  /**
   * Only setPage implementations write this; getPage just returns it.
   */
  @Bindable
  protected VestLoginActivity mPage;

  /**
   * Holds the view model whose state and actions the concrete binding wires to views.
   */
  @Bindable
  protected WeChatLoginViewModel mViewModel;

  /**
   * The two view arguments are stored in declaration order; a subclass passes them by position.
   */
  public VestLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvUser, LinearLayout wechatLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUser = tvUser;
    this.wechatLogin = wechatLogin;
  }

  public abstract void setPage(@Nullable VestLoginActivity page);

  @Nullable
  public VestLoginActivity getPage() {
    return mPage;
  }

  /**
   * Abstract so the concrete binding can mark itself dirty when the view model changes.
   */
  public abstract void setViewModel(@Nullable WeChatLoginViewModel viewModel);

  @Nullable
  public WeChatLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VestLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VestLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Produces a vest_login_activity binding; with attachToParent true the root is also added to
    // parent.
    return ViewDataBinding.<VestLoginActivityBinding>inflateInternal(inflater, R.layout.vest_login_activity, parent, attachToParent, component);
  }

  @NonNull
  public static VestLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VestLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VestLoginActivityBinding>inflateInternal(inflater, R.layout.vest_login_activity, null, false, component);
  }

  public static VestLoginActivityBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VestLoginActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view comes from vest_login_activity.
    return (VestLoginActivityBinding)bind(component, view, R.layout.vest_login_activity);
  }
}
