/*
 * Holds typed references to four views of the vest_select_image_activity layout and provides
 * static ways to obtain them. Each inflate overload ends in inflateInternal with this layout id.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() instead.
 * The bind overloads wrap a view tree that already exists. The fields are filled only by the
 * constructor, which VestSelectImageActivityBindingImpl calls once it has found the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.rensaren.xrx.R;

/**
 * Base binding for R.layout.vest_select_image_activity (the image folder list).
 */
public abstract class VestSelectImageActivityBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView ensure;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the subclass passes 0.
   */
  public VestSelectImageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLayout,
      TextView ensure,
      ImageView imgBack,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.ensure = ensure;
    this.imgBack = imgBack;
    this.recycleView = recycleView;
  }

  @NonNull
  public static VestSelectImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies the root's layout params and the root is not
    // added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VestSelectImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<VestSelectImageActivityBinding>inflateInternal(inflater, R.layout.vest_select_image_activity, parent, attachToParent, component);
  }

  @NonNull
  public static VestSelectImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VestSelectImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent: the caller attaches the returned root.
    return ViewDataBinding.<VestSelectImageActivityBinding>inflateInternal(inflater, R.layout.vest_select_image_activity, null, false, component);
  }

  public static VestSelectImageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VestSelectImageActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a vest_select_image_activity tree.
    return (VestSelectImageActivityBinding)bind(component, view, R.layout.vest_select_image_activity);
  }
}
