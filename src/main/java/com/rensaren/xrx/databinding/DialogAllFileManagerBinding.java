/*
 * Declares the two buttons of the all-files access dialog and the static factories that inflate
 * R.layout.dialog_all_file_manager or bind a view already inflated from it. Both fields are final
 * and assigned once in the constructor, from views a subclass finds in the inflated tree.
 */
package com.rensaren.xrx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensaren.xrx.R;

/**
 * Base binding for R.layout.dialog_all_file_manager: the buttons that cancel or open the
 * all-files access settings.
 */
public abstract class DialogAllFileManagerBinding extends ViewDataBinding {

  @NonNull
  public final TextView cancle;

  @NonNull
  public final TextView ensure;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   */
  public DialogAllFileManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancle, TextView ensure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancle = cancle;
    this.ensure = ensure;
  }

  /**
   * The default component is null unless DataBindingUtil.setDefaultComponent was called. The empty
   * DataBindingComponent makes null acceptable.
   */
  @NonNull
  public static DialogAllFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAllFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true, the root is added to parent, and the returned binding still holds
    // the layout's own views.
    return ViewDataBinding.<DialogAllFileManagerBinding>inflateInternal(inflater, R.layout.dialog_all_file_manager, parent, attachToParent, component);
  }

  @NonNull
  public static DialogAllFileManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped until a dialog or another parent
    // sets them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAllFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAllFileManagerBinding>inflateInternal(inflater, R.layout.dialog_all_file_manager, null, false, component);
  }

  public static DialogAllFileManagerBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_all_file_manager inflation, because the layout id
    // picks the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAllFileManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogAllFileManagerBinding)bind(component, view, R.layout.dialog_all_file_manager);
  }
}
