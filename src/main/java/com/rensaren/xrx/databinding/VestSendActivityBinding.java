/*
 * Declares the twelve parts of the vest_send_activity layout as final fields, along with the
 * static factories that produce the binding. Six fields are plain views and six hold
 * SelectFileMergeBinding objects for included cards, so a card's inner views are reached through
 * its own binding. Every inflate overload ends in inflateInternal with this layout id, defaulting
 * the component to DataBindingUtil.getDefaultComponent(). The bind overloads wrap an existing
 * tree. VestSendActivityBindingImpl builds the card bindings and views and passes them to the
 * constructor, the only place the fields are set.
 */
package com.rensaren.xrx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensaren.xrx.R;

/**
 * Base binding for R.layout.vest_send_activity, shared by the send and receive screens. The six
 * cards are included select_file_merge bindings.
 */
public abstract class VestSendActivityBinding extends ViewDataBinding {

  @NonNull
  public final TextView allFileSize;

  /**
   * Holds a binding, not a view: the card's root is reached through getRoot() and its inner views
   * through its own fields.
   */
  @NonNull
  public final SelectFileMergeBinding appItem;

  @NonNull
  public final SelectFileMergeBinding callItem;

  @NonNull
  public final TextView ensure;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final SelectFileMergeBinding imgItem;

  @NonNull
  public final SelectFileMergeBinding musicItem;

  @NonNull
  public final TextView sendFileSize;

  @NonNull
  public final SelectFileMergeBinding smsItem;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTransState;

  @NonNull
  public final SelectFileMergeBinding videoItem;

  /**
   * Parameters are in alphabetical order of field name, not layout order, and the subclass maps
   * its slots onto them.
   */
  public VestSendActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allFileSize,
      SelectFileMergeBinding appItem,
      SelectFileMergeBinding callItem,
      TextView ensure,
      ImageView imgBack,
      SelectFileMergeBinding imgItem,
      SelectFileMergeBinding musicItem,
      TextView sendFileSize,
      SelectFileMergeBinding smsItem,
      TextView title,
      TextView tvTransState,
      SelectFileMergeBinding videoItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allFileSize = allFileSize;
    this.appItem = appItem;
    this.callItem = callItem;
    this.ensure = ensure;
    this.imgBack = imgBack;
    this.imgItem = imgItem;
    this.musicItem = musicItem;
    this.sendFileSize = sendFileSize;
    this.smsItem = smsItem;
    this.title = title;
    this.tvTransState = tvTransState;
    this.videoItem = videoItem;
  }

  @NonNull
  public static VestSendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the whole tree, including the six cards, so the card bindings exist when this
    // returns.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VestSendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<VestSendActivityBinding>inflateInternal(inflater, R.layout.vest_send_activity, parent, attachToParent, component);
  }

  @NonNull
  public static VestSendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VestSendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent: the caller attaches the returned root.
    return ViewDataBinding.<VestSendActivityBinding>inflateInternal(inflater, R.layout.vest_send_activity, null, false, component);
  }

  public static VestSendActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VestSendActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of a vest_send_activity tree.
    return (VestSendActivityBinding)bind(component, view, R.layout.vest_send_activity);
  }
}
