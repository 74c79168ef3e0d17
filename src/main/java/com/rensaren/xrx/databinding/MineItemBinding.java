/*
 * Typed handle on the views of the merge layout R.layout.mine_item, held in public final fields
 * that the subclass fills from its slot array. The inflate overloads require a parent and funnel
 * into inflateInternal with attachToParent true. The bind overloads look the binding up from an
 * existing view by the same layout id. Both use the default component when none is given.
 */
package com.rensaren.xrx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensaren.xrx.R;

/**
 * Base binding for the merge layout R.layout.mine_item: one settings row (item) with its icon,
 * title, subtitle and arrow.
 */
public abstract class MineItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView mineArrowIv;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Fields are assigned in parameter order, and the subclass supplies the views from its mapped
   * slots, so the two orders must stay in step.
   */
  public MineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      LinearLayout item,
      ImageView mineArrowIv,
      TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.item = item;
    this.mineArrowIv = mineArrowIv;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static MineItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return inflate(inflater, parent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      @Nullable Object component) {
    // A merge layout has no root of its own, so its views are always added to parent.
    return ViewDataBinding.<MineItemBinding>inflateInternal(inflater, R.layout.mine_item, parent, true, component);
  }

  public static MineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast to the base type; the library picks the concrete binding from the layout id.
    return (MineItemBinding)bind(component, view, R.layout.mine_item);
  }
}
