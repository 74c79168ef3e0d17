/*
 * Holds the typed views and bindable variables of the main screen's layout, plus the static
 * factories that inflate it or bind an existing view. Nothing constructs it directly: each factory
 * goes through ViewDataBinding and DataBindingUtil, which pick the concrete binding from the
 * layout id. The abstract setters are implemented in ActivityVestMainBindingImpl, while the
 * getters here only return the stored fields.
 */
package com.rensaren.xrx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ahzy.base.widget.tab.StableFragmentTabHost;
import com.rensaren.xrx.R;
import com.rensaren.xrx.main.VestMainActivity;
import com.rensaren.xrx.main.VestMainViewModel;

/**
 * Base binding for R.layout.activity_vest_main: the root tab host and the frame its tab
 * fragments are shown in (tab_content, MainTabConfig.tabBarRes).
 */
public abstract class ActivityVestMainBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout tabContent;

  @NonNull
  public final StableFragmentTabHost tabhost;

  @Bindable
  protected VestMainActivity mPage;

  @Bindable
  protected VestMainViewModel mViewModel;

  /**
   * The subclass passes the views it has already found: tabhost is the layout root and tabContent
   * is its child, so both fields are set once and never change.
   */
  public ActivityVestMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout tabContent, StableFragmentTabHost tabhost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabContent = tabContent;
    this.tabhost = tabhost;
  }

  /**
   * Abstract, so that the subclass decides what a new value triggers; setVariable sends BR.page
   * here.
   */
  public abstract void setPage(@Nullable VestMainActivity page);

  @Nullable
  public VestMainActivity getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable VestMainViewModel viewModel);

  @Nullable
  public VestMainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless setDefaultComponent was called.
   * The empty DataBindingComponent makes null acceptable.
   */
  @NonNull
  public static ActivityVestMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true, the inflated root is added to parent, and the returned binding still
   * holds the layout's own views.
   */
  @Deprecated
  @NonNull
  public static ActivityVestMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVestMainBinding>inflateInternal(inflater, R.layout.activity_vest_main, parent, attachToParent, component);
  }

  /**
   * With no parent, the root's layout_width and layout_height from XML are not applied until
   * whatever it is added to supplies layout params.
   */
  @NonNull
  public static ActivityVestMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVestMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVestMainBinding>inflateInternal(inflater, R.layout.activity_vest_main, null, false, component);
  }

  /**
   * The view must be the root of an activity_vest_main inflation, because the layout id decides
   * which binding class is made.
   */
  public static ActivityVestMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVestMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVestMainBinding)bind(component, view, R.layout.activity_vest_main);
  }
}
