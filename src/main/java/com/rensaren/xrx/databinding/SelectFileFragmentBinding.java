/*
 * Inflation and bind entry points for R.layout.select_file_fragment, returning
 * SelectFileFragmentBinding. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the versions that take a component. Those
 * hand the layout id to ViewDataBinding.inflateInternal or bind. The caller chooses whether the
 * root is attached to a parent.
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
 * Base binding for R.layout.select_file_fragment. The layout has no views or variables of its own.
 */
public abstract class SelectFileFragmentBinding extends ViewDataBinding {

  /**
   * There are no view fields to set, so the constructor only forwards to ViewDataBinding.
   */
  public SelectFileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SelectFileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectFileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true the root is added to parent; otherwise parent, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<SelectFileFragmentBinding>inflateInternal(inflater, R.layout.select_file_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static SelectFileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectFileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent: the caller attaches the returned root.
    return ViewDataBinding.<SelectFileFragmentBinding>inflateInternal(inflater, R.layout.select_file_fragment, null, false, component);
  }

  public static SelectFileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectFileFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for this view before the cast.
    return (SelectFileFragmentBinding)bind(component, view, R.layout.select_file_fragment);
  }
}
