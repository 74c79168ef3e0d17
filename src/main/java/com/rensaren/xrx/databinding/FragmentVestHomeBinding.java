/*
 * Declares the typed binding for the home layout. It exposes the ad view and the fragment
 * container that hosts the home pages, and it holds the page and view model variables, whose
 * setters a subclass supplies. Every inflate overload resolves to ViewDataBinding.inflateInternal
 * with R.layout.fragment_vest_home, and every bind overload resolves to the library's bind for
 * that layout. Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 * The concrete lookup of the two views happens in the subclass constructor before the fields are
 * set.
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
import androidx.fragment.app.FragmentContainerView;

import com.anythink.nativead.api.ATNativeAdView;
import com.rensaren.xrx.R;
import com.rensaren.xrx.home.VestHomeFragment;
import com.rensaren.xrx.home.VestHomeViewModel;

/**
 * Base binding for R.layout.fragment_vest_home: the navigation host of the home pages
 * (res/xml/nav_home.xml) and the banner container.
 */
public abstract class FragmentVestHomeBinding extends ViewDataBinding {

  /**
   * Typed as the ad library's native view, so the view at this position in the layout must be of
   * that class for the cast to succeed.
   */
  @NonNull
  public final ATNativeAdView adContainer;

  /**
   * A FragmentContainerView, so the home pages are added as child fragments inside it, not as
   * plain views.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Protected so the subclass setter can store it; null until a page is set.
   */
  @Bindable
  protected VestHomeFragment mPage;

  @Bindable
  protected VestHomeViewModel mViewModel;

  /**
   * Both views must belong to the tree under _root and be passed as ad view first, then the
   * container.
   */
  public FragmentVestHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ATNativeAdView adContainer, FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.navHostFragment = navHostFragment;
  }

  public abstract void setPage(@Nullable VestHomeFragment page);

  @Nullable
  public VestHomeFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable VestHomeViewModel viewModel);

  @Nullable
  public VestHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVestHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout params; with true the inflated
    // root is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVestHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVestHomeBinding>inflateInternal(inflater, R.layout.fragment_vest_home, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentVestHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVestHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the root without parent layout params and leaves it
    // detached.
    return ViewDataBinding.<FragmentVestHomeBinding>inflateInternal(inflater, R.layout.fragment_vest_home, null, false, component);
  }

  public static FragmentVestHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVestHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.fragment_vest_home.
    return (FragmentVestHomeBinding)bind(component, view, R.layout.fragment_vest_home);
  }
}
