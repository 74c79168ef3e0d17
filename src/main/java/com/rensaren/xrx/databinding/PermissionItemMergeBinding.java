/*
 * Typed handle on the three text views of the merge layout R.layout.permission_item_merge, exposed
 * as public final fields that the constructor sets once. Inflation needs a parent because the
 * views are attached to it. Binding from an existing view goes by the layout id. Both paths fall
 * back to the default binding component when none is passed.
 */
package com.rensaren.xrx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensaren.xrx.R;

/**
 * Base binding for the merge layout R.layout.permission_item_merge: one permission row.
 */
public abstract class PermissionItemMergeBinding extends ViewDataBinding {

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvOpen;

  /**
   * Parameter order is subTitle, title, tvOpen. The subclass passes slots 2, 1 and 3 in that
   * order, so a change on either side must keep them matched.
   */
  public PermissionItemMergeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subTitle,
      TextView title,
      TextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subTitle = subTitle;
    this.title = title;
    this.tvOpen = tvOpen;
  }

  @NonNull
  public static PermissionItemMergeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return inflate(inflater, parent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionItemMergeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      @Nullable Object component) {
    // A merge layout has no root of its own, so its views are always added to parent.
    return ViewDataBinding.<PermissionItemMergeBinding>inflateInternal(inflater, R.layout.permission_item_merge, parent, true, component);
  }

  public static PermissionItemMergeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionItemMergeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PermissionItemMergeBinding)bind(component, view, R.layout.permission_item_merge);
  }
}
