/*
 * Gives the guide page item its typed binding, exposing the one guide ImageView to callers, plus
 * inflate and bind factories for item_guide_page. The implementing class maps and casts the view
 * and passes it in once. Short overloads supply DataBindingUtil's default component and delegate
 * to the deprecated ones, which pass the layout id to ViewDataBinding.
 */
package com.rensaren.xrx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensaren.xrx.R;

/**
 * Base binding for R.layout.item_guide_page: one guide image.
 */
public abstract class ItemGuidePageBinding extends ViewDataBinding {

  /**
   * Final and non-null: assigned once in the constructor from the mapped slot.
   */
  @NonNull
  public final ImageView ivHomeGuideImage;

  /**
   * The image view arrives already found and cast by the implementing class.
   */
  public ItemGuidePageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHomeGuideImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHomeGuideImage = ivHomeGuideImage;
  }

  @NonNull
  public static ItemGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params to the root even when it is not attached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates item_guide_page through DataBindingUtil and returns the binding for its root.
    return ViewDataBinding.<ItemGuidePageBinding>inflateInternal(inflater, R.layout.item_guide_page, parent, attachToParent, component);
  }

  @NonNull
  public static ItemGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root stays detached and gets no container layout params.
    return ViewDataBinding.<ItemGuidePageBinding>inflateInternal(inflater, R.layout.item_guide_page, null, false, component);
  }

  public static ItemGuidePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuidePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding of a view already inflated from this layout; the layout id selects the
    // class, so the cast holds.
    return (ItemGuidePageBinding)bind(component, view, R.layout.item_guide_page);
  }
}
