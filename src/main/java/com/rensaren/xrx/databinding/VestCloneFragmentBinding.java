/*
 * Declares typed view handles and bindable page and view-model slots for the vest_clone_fragment
 * layout; a subclass supplies setPage and setViewModel. The static factories end in one of two
 * calls. The inflate overloads reach ViewDataBinding.inflateInternal with this layout's id, and
 * the bind overloads reach ViewDataBinding.bind. Each either takes a binding component or fetches
 * the default one from DataBindingUtil.
 */
package com.rensaren.xrx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.rensaren.xrx.R;
import com.rensaren.xrx.home.VestCloneFragment;
import com.rensaren.xrx.home.VestCloneViewModel;

public abstract class VestCloneFragmentBinding extends ViewDataBinding {

  @NonNull
  public final ATNativeAdView adContainer;

  @NonNull
  public final TextView tv1;

  /**
   * Returned by getPage and written only by implementations of setPage.
   */
  @Bindable
  protected VestCloneFragment mPage;

  @Bindable
  protected VestCloneViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track for this layout.
   */
  public VestCloneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView adContainer, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.tv1 = tv1;
  }

  /**
   * Implementations decide whether a new page triggers a rebind.
   */
  public abstract void setPage(@Nullable VestCloneFragment page);

  @Nullable
  public VestCloneFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable VestCloneViewModel viewModel);

  @Nullable
  public VestCloneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VestCloneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VestCloneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates vest_clone_fragment; attachToParent decides whether the new root is added to
    // parent.
    return ViewDataBinding.<VestCloneFragmentBinding>inflateInternal(inflater, R.layout.vest_clone_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static VestCloneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VestCloneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VestCloneFragmentBinding>inflateInternal(inflater, R.layout.vest_clone_fragment, null, false, component);
  }

  public static VestCloneFragmentBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VestCloneFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view whose layout is vest_clone_fragment.
    return (VestCloneFragmentBinding)bind(component, view, R.layout.vest_clone_fragment);
  }
}
