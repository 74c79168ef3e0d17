/*
 * Declares the typed binding for the info layout: it exposes the layout's button and text view as
 * final fields and holds the page and view model variables, whose setters a subclass supplies.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_info, and
 * each bind overload ends in the library's bind for that same layout id. This lets callers get a
 * ready binding without looking up views themselves. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the ones that do.
 */
package com.rensaren.xrx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensaren.xrx.R;
import com.rensaren.xrx.battery.InfoFragment;
import com.rensaren.xrx.battery.InfoViewModel;

/**
 * Base binding for R.layout.fragment_info: the optimisation state text and its restart button.
 */
public abstract class FragmentInfoBinding extends ViewDataBinding {

  /**
   * Set once in the constructor from a view the subclass found in the same inflated tree, so it
   * stays tied to that one layout instance.
   */
  @NonNull
  public final Button btnCompate;

  @NonNull
  public final TextView tvCompate;

  /**
   * Protected so the subclass setter can store it; the getter below only reads this field, with
   * null until a page is set.
   */
  @Bindable
  protected InfoFragment mPage;

  @Bindable
  protected InfoViewModel mViewModel;

  /**
   * _localFieldCount is how many observable values the binding can track. The two views must
   * belong to the tree under _root.
   */
  public FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCompate, TextView tvCompate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompate = btnCompate;
    this.tvCompate = tvCompate;
  }

  public abstract void setPage(@Nullable InfoFragment page);

  @Nullable
  public InfoFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable InfoViewModel viewModel);

  @Nullable
  public InfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout params; with true the inflated
    // root is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root gets no parent layout params and is attached
    // nowhere.
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, null, false, component);
  }

  public static FragmentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.fragment_info, because the library's
    // bind returns the binding made for that layout id.
    return (FragmentInfoBinding)bind(component, view, R.layout.fragment_info);
  }
}
