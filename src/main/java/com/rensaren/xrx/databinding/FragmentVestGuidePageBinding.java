/*
 * Declares the typed binding for the guide page layout. It exposes the next text view and the
 * image pager as final fields and holds the page and view model variables, whose setters a
 * subclass supplies. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_vest_guide_page, and each bind overload ends in the library's bind for that
 * layout. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager.widget.ViewPager;

import com.rensaren.xrx.R;
import com.rensaren.xrx.guide.GuidePageViewModel;
import com.rensaren.xrx.guide.VestGuidePageFragment;

/**
 * Base binding for R.layout.fragment_vest_guide_page: the guide image pager and the next button.
 */
public abstract class FragmentVestGuidePageBinding extends ViewDataBinding {

  /**
   * Set once in the constructor; it has no click handling of its own here, so whatever it triggers
   * is attached by its users.
   */
  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Protected so the subclass setter can store it; null until a page is set.
   */
  @Bindable
  protected VestGuidePageFragment mPage;

  /**
   * Holds the view model that a caller passes in; the getter returns it unchanged.
   */
  @Bindable
  protected GuidePageViewModel mViewModel;

  /**
   * The text view and pager must come from the tree under _root, in this order.
   */
  public FragmentVestGuidePageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvNext, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNext = tvNext;
    this.viewPager = viewPager;
  }

  public abstract void setPage(@Nullable VestGuidePageFragment page);

  @Nullable
  public VestGuidePageFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable GuidePageViewModel viewModel);

  @Nullable
  public GuidePageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVestGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout params; with true the inflated
    // root is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVestGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVestGuidePageBinding>inflateInternal(inflater, R.layout.fragment_vest_guide_page, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentVestGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVestGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the root without parent layout params and leaves it
    // detached.
    return ViewDataBinding.<FragmentVestGuidePageBinding>inflateInternal(inflater, R.layout.fragment_vest_guide_page, null, false, component);
  }

  public static FragmentVestGuidePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVestGuidePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.fragment_vest_guide_page.
    return (FragmentVestGuidePageBinding)bind(component, view, R.layout.fragment_vest_guide_page);
  }
}
