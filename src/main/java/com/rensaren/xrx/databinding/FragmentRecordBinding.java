/*
 * Declares the typed binding for the record layout. It exposes the ad view, the tab bar and the
 * pager as final fields and holds the view model variable, which a subclass sets. Every inflate
 * overload resolves to ViewDataBinding.inflateInternal with R.layout.fragment_record, and every
 * bind overload resolves to the library's bind for that layout. Overloads without a component fall
 * back to DataBindingUtil.getDefaultComponent(). Nothing in this class links the tab bar to the
 * pager.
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
import androidx.viewpager.widget.ViewPager;

import com.anythink.nativead.api.ATNativeAdView;
import com.google.android.material.tabs.TabLayout;
import com.rensaren.xrx.R;
import com.rensaren.xrx.record.RecordViewModel;

/**
 * Base binding for R.layout.fragment_record: the sent/received tabs, their pager and the
 * banner container.
 */
public abstract class FragmentRecordBinding extends ViewDataBinding {

  /**
   * Typed as the ad library's native view, so the matching view in the layout must be of that
   * class for the subclass cast to succeed.
   */
  @NonNull
  public final ATNativeAdView adContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Protected so the subclass setter can store it; null until a view model is set.
   */
  @Bindable
  protected RecordViewModel mViewModel;

  /**
   * The three views must come from the tree under _root and be passed in this order: ad view,
   * tabs, pager.
   */
  public FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ATNativeAdView adContainer, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable RecordViewModel viewModel);

  @Nullable
  public RecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout params; with true the inflated
    // root is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated without parent layout params and is left detached.
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, null, false, component);
  }

  public static FragmentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view was inflated from R.layout.fragment_record.
    return (FragmentRecordBinding)bind(component, view, R.layout.fragment_record);
  }
}
