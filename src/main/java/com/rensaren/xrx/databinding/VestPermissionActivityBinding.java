/*
 * Gives typed access to the permission screen layout: four included rows, each exposed as its own
 * PermissionItemMergeBinding, and one bindable variable, page. The screen's click handlers are
 * read from page. The field lives here, but setPage is left to the subclass, which also flags a
 * rebind when the page changes. The inflate and bind overloads resolve to inflateInternal or the
 * base class bind with this layout's id. Unless a component is passed, they use DataBindingUtil's
 * default component.
 */
package com.rensaren.xrx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensaren.xrx.R;
import com.rensaren.xrx.permission.VestPermissionActivity;

/**
 * Base binding for R.layout.vest_permission_activity. Each permission row is an included
 * permission_item_merge binding; subclasses supply setPage.
 */
public abstract class VestPermissionActivityBinding extends ViewDataBinding {

  @NonNull
  public final PermissionItemMergeBinding contactPermission;

  @NonNull
  public final PermissionItemMergeBinding externalPermission;

  @NonNull
  public final PermissionItemMergeBinding locationPermission;

  @NonNull
  public final PermissionItemMergeBinding wifiPermission;

  @Bindable
  protected VestPermissionActivity mPage;

  /**
   * The subclass builds the four row bindings from the included layouts; this constructor only
   * stores them.
   */
  public VestPermissionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PermissionItemMergeBinding contactPermission,
      PermissionItemMergeBinding externalPermission,
      PermissionItemMergeBinding locationPermission,
      PermissionItemMergeBinding wifiPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactPermission = contactPermission;
    this.externalPermission = externalPermission;
    this.locationPermission = locationPermission;
    this.wifiPermission = wifiPermission;
  }

  public abstract void setPage(@Nullable VestPermissionActivity page);

  /**
   * Returns the page last set, possibly null, without triggering a rebind.
   */
  @Nullable
  public VestPermissionActivity getPage() {
    return mPage;
  }

  @NonNull
  public static VestPermissionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VestPermissionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<VestPermissionActivityBinding>inflateInternal(inflater, R.layout.vest_permission_activity, parent, attachToParent, component);
  }

  @NonNull
  public static VestPermissionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VestPermissionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent: the caller attaches the returned root.
    return ViewDataBinding.<VestPermissionActivityBinding>inflateInternal(inflater, R.layout.vest_permission_activity, null, false, component);
  }

  /**
   * Wraps an already inflated permission screen view instead of inflating a new one.
   */
  public static VestPermissionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VestPermissionActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VestPermissionActivityBinding)bind(component, view, R.layout.vest_permission_activity);
  }
}
