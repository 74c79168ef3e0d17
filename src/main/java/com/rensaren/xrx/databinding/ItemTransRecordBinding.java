/*
 * Gives the transfer record row its typed binding. It exposes the name and size TextViews and
 * holds a TransFile as its bindable viewModel, whose setter the implementing class must supply.
 * Static inflate and bind factories target item_trans_record. Each shorter overload supplies
 * DataBindingUtil's default component and delegates to a deprecated one that passes the layout id
 * to ViewDataBinding.
 */
package com.rensaren.xrx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensaren.xrx.R;
import com.rensaren.xrx.data.bean.TransFile;

/**
 * Base binding for R.layout.item_trans_record: one transfer record row (its file name and size).
 */
public abstract class ItemTransRecordBinding extends ViewDataBinding {

  /**
   * Final and non-null, assigned once in the constructor.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Final and non-null, assigned once in the constructor.
   */
  @NonNull
  public final TextView tvSize;

  /**
   * Holds the TransFile last passed to setViewModel, or null; getViewModel returns it.
   */
  @Bindable
  protected TransFile mViewModel;

  /**
   * Both text views arrive already found and cast by the implementing class.
   */
  public ItemTransRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  /**
   * Left to the implementing class, which decides how a new value reaches the text views.
   */
  public abstract void setViewModel(@Nullable TransFile viewModel);

  @Nullable
  public TransFile getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTransRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies the root's layout params even when attachToParent is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates item_trans_record through DataBindingUtil and returns the binding for its root.
    return ViewDataBinding.<ItemTransRecordBinding>inflateInternal(inflater, R.layout.item_trans_record, parent, attachToParent, component);
  }

  @NonNull
  public static ItemTransRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root stays detached and gets no container layout params.
    return ViewDataBinding.<ItemTransRecordBinding>inflateInternal(inflater, R.layout.item_trans_record, null, false, component);
  }

  public static ItemTransRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the layout id selects the
    // class, so the cast holds.
    return (ItemTransRecordBinding)bind(component, view, R.layout.item_trans_record);
  }
}
