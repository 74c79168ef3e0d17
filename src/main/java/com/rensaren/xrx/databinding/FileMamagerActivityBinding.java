/*
 * Holds the views of the file_mamager_activity layout as final fields: five cards held as
 * SelectFileMergeBinding instances, plus a back image, size and time texts, a title bar, a content
 * area, a footer and a native ad container. The subclass constructor supplies every view, and the
 * fields never change afterwards. The page, a FileManagerActivity, is the one layout variable;
 * setPage is abstract, and getPage returns mPage. The static inflate and bind overloads all end in
 * inflateInternal or bind with R.layout.file_mamager_activity.
 */
package com.rensaren.xrx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.rensaren.xrx.filemodule.FileManagerActivity;

/**
 * Base binding for R.layout.file_mamager_activity. The five cards are included
 * select_file_merge bindings; the other fields are plain views. Subclasses supply setPage.
 */
public abstract class FileMamagerActivityBinding extends ViewDataBinding {

  @NonNull
  public final ATNativeAdView adContainer;

  /**
   * An included layout is exposed as its own binding, so its views are reached through this field
   * rather than directly.
   */
  @NonNull
  public final SelectFileMergeBinding appItem;

  @NonNull
  public final SelectFileMergeBinding callItem;

  @NonNull
  public final TextView filesSize;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final SelectFileMergeBinding imgItem;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SelectFileMergeBinding musicItem;

  @NonNull
  public final LinearLayout selectFoot;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tvFilesSize;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final SelectFileMergeBinding videoItem;

  @Bindable
  protected FileManagerActivity mPage;

  public FileMamagerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView adContainer,
      SelectFileMergeBinding appItem,
      SelectFileMergeBinding callItem,
      TextView filesSize,
      ImageView imgBack,
      SelectFileMergeBinding imgItem,
      LinearLayout llContent,
      SelectFileMergeBinding musicItem,
      LinearLayout selectFoot,
      FrameLayout titleBar,
      TextView tvFilesSize,
      TextView tvTime,
      SelectFileMergeBinding videoItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.appItem = appItem;
    this.callItem = callItem;
    this.filesSize = filesSize;
    this.imgBack = imgBack;
    this.imgItem = imgItem;
    this.llContent = llContent;
    this.musicItem = musicItem;
    this.selectFoot = selectFoot;
    this.titleBar = titleBar;
    this.tvFilesSize = tvFilesSize;
    this.tvTime = tvTime;
    this.videoItem = videoItem;
  }

  /**
   * Left to the subclass; getPage reads mPage, which stays null until something assigns it.
   */
  public abstract void setPage(@Nullable FileManagerActivity page);

  @Nullable
  public FileManagerActivity getPage() {
    return mPage;
  }

  @NonNull
  public static FileMamagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, which is null unless the app sets one through DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileMamagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true, the root is added to parent; when false, parent is used only
    // for layout parameters.
    return ViewDataBinding.<FileMamagerActivityBinding>inflateInternal(inflater, R.layout.file_mamager_activity, parent, attachToParent, component);
  }

  @NonNull
  public static FileMamagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileMamagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent: the caller attaches the returned root.
    return ViewDataBinding.<FileMamagerActivityBinding>inflateInternal(inflater, R.layout.file_mamager_activity, null, false, component);
  }

  public static FileMamagerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileMamagerActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the layout id and casts the result.
    return (FileMamagerActivityBinding)bind(component, view, R.layout.file_mamager_activity);
  }
}
