/*
 * Declares the about dialog's two text views and the static factories that inflate
 * R.layout.dialog_about or bind a view already inflated from it. The layout has no variables, so
 * the class adds only its view fields to ViewDataBinding. DialogAboutBindingImpl maps the views
 * and passes them to the constructor.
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
 * Base binding for R.layout.dialog_about: the about text and the confirm button.
 */
public abstract class DialogAboutBinding extends ViewDataBinding {

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView tvAbout;

  /**
   * The subclass passes confirm from slot 2 and tvAbout from slot 1. Both are TextViews, so
   * swapping the order would still compile.
   */
  public DialogAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirm, TextView tvAbout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.tvAbout = tvAbout;
  }

  /**
   * The default component is null unless DataBindingUtil.setDefaultComponent was called. The empty
   * DataBindingComponent makes null acceptable.
   */
  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAboutBinding>inflateInternal(inflater, R.layout.dialog_about, parent, attachToParent, component);
  }

  /**
   * With no parent, the root LinearLayout's layout params from XML are not applied until the
   * dialog or another parent sets them.
   */
  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAboutBinding>inflateInternal(inflater, R.layout.dialog_about, null, false, component);
  }

  /**
   * The view must be the root of a dialog_about inflation, because the layout id decides which
   * binding class is made.
   */
  public static DialogAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAboutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogAboutBinding)bind(component, view, R.layout.dialog_about);
  }
}
