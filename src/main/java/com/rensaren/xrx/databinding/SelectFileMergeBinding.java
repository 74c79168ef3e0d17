/*
 * Typed handle on the eleven views of the merge layout R.layout.select_file_merge, kept in public
 * final fields that the constructor sets once. The inflate pair attaches the merged views to a
 * required parent through inflateInternal. The bind pair finds the binding for an existing view by
 * the same layout id. Overloads without a component pass the default one.
 */
package com.rensaren.xrx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensaren.xrx.R;

/**
 * Base binding for the merge layout R.layout.select_file_merge: one file-type card with its
 * title, counts and selection mark.
 */
public abstract class SelectFileMergeBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final TextView imagesTime;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView musicTime;

  @NonNull
  public final TextView noPremiss;

  @NonNull
  public final TextView recordNumber;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView videoTime;

  /**
   * Parameters follow alphabetical field order, not slot order, and SelectFileMergeBindingImpl
   * maps each slot to its place. For example, itemTitle is slot 1 but the fifth argument.
   */
  public SelectFileMergeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardItem,
      TextView imagesTime,
      ImageView imgSelect,
      ImageView imgType,
      TextView itemTitle,
      TextView musicTime,
      TextView noPremiss,
      TextView recordNumber,
      TextView textType,
      TextView tvScan,
      TextView videoTime) {
    // The local field count is passed through; the subclass passes 0, so no observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardItem = cardItem;
    this.imagesTime = imagesTime;
    this.imgSelect = imgSelect;
    this.imgType = imgType;
    this.itemTitle = itemTitle;
    this.musicTime = musicTime;
    this.noPremiss = noPremiss;
    this.recordNumber = recordNumber;
    this.textType = textType;
    this.tvScan = tvScan;
    this.videoTime = videoTime;
  }

  @NonNull
  public static SelectFileMergeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return inflate(inflater, parent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectFileMergeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      @Nullable Object component) {
    // A merge layout has no root of its own, so its views are always added to parent.
    return ViewDataBinding.<SelectFileMergeBinding>inflateInternal(inflater, R.layout.select_file_merge, parent, true, component);
  }

  public static SelectFileMergeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectFileMergeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast to the base type after the library builds the binding chosen by the layout id.
    return (SelectFileMergeBinding)bind(component, view, R.layout.select_file_merge);
  }
}
