/*
 * Gives typed access to the file selection layout: a native ad view, a back image, three text
 * views, a footer row and five cards, each card its own SelectItemMergeBinding. One bindable
 * variable, page, holds the screen object whose handler the subclass attaches to the footer.
 * getPage only reads that field. The inflate and bind overloads resolve to inflateInternal or the
 * base class bind with this layout's id, using DataBindingUtil's default component unless one is
 * passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.rensaren.xrx.R;
import com.rensaren.xrx.selectfile.VestSelectFileActivity;

/**
 * Base binding for R.layout.vest_select_file_activity. The five cards are included
 * select_item_merge bindings; subclasses supply setPage.
 */
public abstract class VestSelectFileActivityBinding extends ViewDataBinding {

  @NonNull
  public final ATNativeAdView adContainer;

  /**
   * The card fields are listed alphabetically, not in screen order. The subclass pairs them with
   * layout slots by constructor position.
   */
  @NonNull
  public final SelectItemMergeBinding appItem;

  @NonNull
  public final SelectItemMergeBinding callItem;

  @NonNull
  public final TextView filesSize;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final SelectItemMergeBinding imgItem;

  @NonNull
  public final SelectItemMergeBinding musicItem;

  /**
   * The subclass attaches page.goToSendFile to this row.
   */
  @NonNull
  public final LinearLayout selectFoot;

  @NonNull
  public final TextView tvFilesSize;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final SelectItemMergeBinding videoItem;

  /**
   * Observable through BR.page; it is null until setPage is called, so getPage can return null.
   */
  @Bindable
  protected VestSelectFileActivity mPage;

  /**
   * Parameters arrive in the same order as the fields. Swapping two of the same type, such as two
   * cards or two text views, would still compile but would attach the wrong views to those fields.
   */
  public VestSelectFileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView adContainer,
      SelectItemMergeBinding appItem,
      SelectItemMergeBinding callItem,
      TextView filesSize,
      ImageView imgBack,
      SelectItemMergeBinding imgItem,
      SelectItemMergeBinding musicItem,
      LinearLayout selectFoot,
      TextView tvFilesSize,
      TextView tvTime,
      SelectItemMergeBinding videoItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.appItem = appItem;
    this.callItem = callItem;
    this.filesSize = filesSize;
    this.imgBack = imgBack;
    this.imgItem = imgItem;
    this.musicItem = musicItem;
    this.selectFoot = selectFoot;
    this.tvFilesSize = tvFilesSize;
    this.tvTime = tvTime;
    this.videoItem = videoItem;
  }

  public abstract void setPage(@Nullable VestSelectFileActivity page);

  @Nullable
  public VestSelectFileActivity getPage() {
    return mPage;
  }

  @NonNull
  public static VestSelectFileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VestSelectFileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<VestSelectFileActivityBinding>inflateInternal(inflater, R.layout.vest_select_file_activity, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent until the caller
   * adds it.
   */
  @NonNull
  public static VestSelectFileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VestSelectFileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent: the caller attaches the returned root.
    return ViewDataBinding.<VestSelectFileActivityBinding>inflateInternal(inflater, R.layout.vest_select_file_activity, null, false, component);
  }

  /**
   * Wraps an already inflated file selection view instead of inflating a new one.
   */
  public static VestSelectFileActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VestSelectFileActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VestSelectFileActivityBinding)bind(component, view, R.layout.vest_select_file_activity);
  }
}
