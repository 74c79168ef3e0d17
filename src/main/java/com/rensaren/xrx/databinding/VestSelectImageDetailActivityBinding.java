/*
 * Holds typed references to four views of the vest_select_image_detail_activity layout and offers
 * static ways to create or attach them. Every inflate overload reaches inflateInternal with this
 * layout id, and those without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). The bind overloads wrap an already inflated tree. The
 * constructor, called by VestSelectImageDetailActivityBindingImpl, is the only place the fields
 * are set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.rensaren.xrx.R;

/**
 * Base binding for R.layout.vest_select_image_detail_activity (the images of one folder).
 */
public abstract class VestSelectImageDetailActivityBinding extends ViewDataBinding {

  @NonNull
  public final TextView ensure;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The parameter order here fixes the order in which the subclass must pass its slots.
   */
  public VestSelectImageDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ensure,
      ImageView imgBack,
      RecyclerView recycleView,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ensure = ensure;
    this.imgBack = imgBack;
    this.recycleView = recycleView;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static VestSelectImageDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VestSelectImageDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<VestSelectImageDetailActivityBinding>inflateInternal(inflater, R.layout.vest_select_image_detail_activity, parent, attachToParent, component);
  }

  @NonNull
  public static VestSelectImageDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VestSelectImageDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent: the caller attaches the returned root.
    return ViewDataBinding.<VestSelectImageDetailActivityBinding>inflateInternal(inflater, R.layout.vest_select_image_detail_activity, null, false, component);
  }

  public static VestSelectImageDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VestSelectImageDetailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of this layout.
    return (VestSelectImageDetailActivityBinding)bind(component, view, R.layout.vest_select_image_detail_activity);
  }
}
