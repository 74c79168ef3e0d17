/*
 * Typed handle on nine views of the merge layout R.layout.select_item_merge, including a
 * RelativeLayout named selectAll and a background image. They are stored in public final fields
 * that the constructor sets once. Inflation always attaches the merged views to the required
 * parent through inflateInternal. Binding an existing view goes through the library by layout id.
 * Each overload without a component uses DataBindingUtil.getDefaultComponent().
 */
package com.rensaren.xrx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensaren.xrx.R;

/**
 * Base binding for the merge layout R.layout.select_item_merge: one file-type card whose
 * selectAll area toggles the whole group.
 */
public abstract class SelectItemMergeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView noPremiss;

  @NonNull
  public final RelativeLayout selectAll;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView tvScan;

  /**
   * Arguments arrive in the same order as the field list, so a subclass must pass its slots in
   * that order rather than by slot number.
   */
  public SelectItemMergeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImage,
      CardView cardItem,
      ImageView imgSelect,
      ImageView imgType,
      TextView itemTitle,
      TextView noPremiss,
      RelativeLayout selectAll,
      TextView textType,
      TextView tvScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.cardItem = cardItem;
    this.imgSelect = imgSelect;
    this.imgType = imgType;
    this.itemTitle = itemTitle;
    this.noPremiss = noPremiss;
    this.selectAll = selectAll;
    this.textType = textType;
    this.tvScan = tvScan;
  }

  @NonNull
  public static SelectItemMergeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Merge content needs a parent, so there is no overload without one.
    return inflate(inflater, parent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectItemMergeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      @Nullable Object component) {
    // A merge layout has no root of its own, so its views are always added to parent.
    return ViewDataBinding.<SelectItemMergeBinding>inflateInternal(inflater, R.layout.select_item_merge, parent, true, component);
  }

  public static SelectItemMergeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectItemMergeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build, and the result is cast to this base
    // type.
    return (SelectItemMergeBinding)bind(component, view, R.layout.select_item_merge);
  }
}
