/*
 * Declares the typed binding for the transfer result screen. It holds the page and view model as
 * bindable fields and leaves their setters to the implementing class. It offers static inflate and
 * bind factories for fragment_vest_result. Each shorter overload fills in DataBindingUtil's
 * default component and delegates to the overload that takes one, which passes the layout id to
 * ViewDataBinding.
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
import com.rensaren.xrx.transmission.VestResultFragment;
import com.rensaren.xrx.transmission.VestResultViewModel;

/**
 * Base binding for R.layout.fragment_vest_result. Its back control and result texts are bound
 * by expression and have no ids, so it has no view fields.
 */
public abstract class FragmentVestResultBinding extends ViewDataBinding {

  /**
   * Protected so the implementing class can assign it; getPage returns the last value set, or
   * null.
   */
  @Bindable
  protected VestResultFragment mPage;

  /**
   * Unlike the page, a new value here marks the result texts for a rebind in the implementing
   * class.
   */
  @Bindable
  protected VestResultViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the implementing class watches.
   */
  public FragmentVestResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable VestResultFragment page);

  @Nullable
  public VestResultFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable VestResultViewModel viewModel);

  @Nullable
  public VestResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even when attachToParent is false, a non-null parent supplies the layout params for the
    // inflated root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding made for
    // its root.
    return ViewDataBinding.<FragmentVestResultBinding>inflateInternal(inflater, R.layout.fragment_vest_result, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentVestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root gets no layout params from a container and stays detached.
    return ViewDataBinding.<FragmentVestResultBinding>inflateInternal(inflater, R.layout.fragment_vest_result, null, false, component);
  }

  public static FragmentVestResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVestResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for a view already inflated from this layout; the cast holds because the
    // layout id selects the binding class.
    return (FragmentVestResultBinding)bind(component, view, R.layout.fragment_vest_result);
  }
}
