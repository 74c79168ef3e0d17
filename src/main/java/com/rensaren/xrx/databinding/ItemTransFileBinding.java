/*
 * Gives the transfer file item its typed binding, with no view fields or variables, only inflate
 * and bind factories for item_trans_file. Short overloads fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads, which pass the layout id to ViewDataBinding.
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
 * Base binding for R.layout.item_trans_file: nothing is looked up, so it has no view fields.
 */
public abstract class ItemTransFileBinding extends ViewDataBinding {

  /**
   * _localFieldCount counts observed fields; the implementing class passes 0.
   */
  public ItemTransFileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTransFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params to the root even if it is not attached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates item_trans_file through DataBindingUtil and returns the binding for its root.
    return ViewDataBinding.<ItemTransFileBinding>inflateInternal(inflater, R.layout.item_trans_file, parent, attachToParent, component);
  }

  @NonNull
  public static ItemTransFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is left detached, without layout params from any container.
    return ViewDataBinding.<ItemTransFileBinding>inflateInternal(inflater, R.layout.item_trans_file, null, false, component);
  }

  public static ItemTransFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding of a view already inflated from item_trans_file; the layout id chooses
    // the class, so the cast holds.
    return (ItemTransFileBinding)bind(component, view, R.layout.item_trans_file);
  }
}
