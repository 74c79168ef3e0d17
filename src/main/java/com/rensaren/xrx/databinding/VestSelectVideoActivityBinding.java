/*
 * Exposes seven views of the vest_select_video_activity layout as typed, final fields and supplies
 * the static factories that create the binding. The inflate overloads all end in inflateInternal
 * with this layout id, filling in DataBindingUtil.getDefaultComponent() when no component is
 * given. The bind overloads attach to a tree that already exists.
 * VestSelectVideoActivityBindingImpl finds the views and passes them to the constructor, the only
 * place these fields are assigned.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rensaren.xrx.R;

/**
 * Base binding for R.layout.vest_select_video_activity, shared by the app, audio, contact and
 * video pickers.
 */
public abstract class VestSelectVideoActivityBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView ensure;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The subclass must supply views in this parameter order. It passes 0 for _localFieldCount
   * because no observable fields are tracked.
   */
  public VestSelectVideoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLayout,
      TextView ensure,
      FrameLayout frame,
      ImageView imgBack,
      RecyclerView recycleView,
      TextView title,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.ensure = ensure;
    this.frame = frame;
    this.imgBack = imgBack;
    this.recycleView = recycleView;
    this.title = title;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static VestSelectVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VestSelectVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent before the binding is
    // returned.
    return ViewDataBinding.<VestSelectVideoActivityBinding>inflateInternal(inflater, R.layout.vest_select_video_activity, parent, attachToParent, component);
  }

  @NonNull
  public static VestSelectVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VestSelectVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent: the caller attaches the returned root.
    return ViewDataBinding.<VestSelectVideoActivityBinding>inflateInternal(inflater, R.layout.vest_select_video_activity, null, false, component);
  }

  public static VestSelectVideoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VestSelectVideoActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for the root of a vest_select_video_activity tree.
    return (VestSelectVideoActivityBinding)bind(component, view, R.layout.vest_select_video_activity);
  }
}
