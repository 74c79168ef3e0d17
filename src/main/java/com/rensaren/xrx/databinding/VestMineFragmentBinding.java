/*
 * Holds typed handles for the vest_mine_fragment layout. Seven rows are nested MineItemBinding
 * objects, kept beside a divider view, an ad container and a version text view. It also carries
 * bindable page and view-model references whose setters a subclass implements. Static inflate and
 * bind factories pick a binding component, the passed one or DataBindingUtil's default, and hand
 * the vest_mine_fragment id to ViewDataBinding.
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

import com.anythink.nativead.api.ATNativeAdView;
import com.rensaren.xrx.R;
import com.rensaren.xrx.mine.VestMineFragment;
import com.rensaren.xrx.mine.VestMineViewModel;

public abstract class VestMineFragmentBinding extends ViewDataBinding {

  /**
   * Each row field is a full binding, not a view, so a row's inner views are reached one level
   * down through it.
   */
  @NonNull
  public final MineItemBinding aboutUs;

  @NonNull
  public final MineItemBinding account;

  /**
   * A plain View with no narrower type, unlike the rows around it.
   */
  @NonNull
  public final View accountLine;

  /**
   * Typed as ATNativeAdView so ad code can use it without a cast.
   */
  @NonNull
  public final ATNativeAdView adContainer;

  @NonNull
  public final MineItemBinding feed;

  @NonNull
  public final MineItemBinding permission;

  @NonNull
  public final MineItemBinding privacy;

  @NonNull
  public final MineItemBinding userInfo;

  @NonNull
  public final MineItemBinding version;

  @NonNull
  public final TextView versionTv;

  /**
   * Written only by setPage implementations; getPage reads it back.
   */
  @Bindable
  protected VestMineFragment mPage;

  /**
   * Holds the view model for this screen, set through the abstract setViewModel.
   */
  @Bindable
  protected VestMineViewModel mViewModel;

  /**
   * The ten view arguments are taken by position in this exact order. Swapping two of the same
   * type, such as account and feed, compiles but mislabels the rows.
   */
  public VestMineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MineItemBinding aboutUs, MineItemBinding account, View accountLine,
      ATNativeAdView adContainer, MineItemBinding feed, MineItemBinding permission,
      MineItemBinding privacy, MineItemBinding userInfo, MineItemBinding version,
      TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUs = aboutUs;
    this.account = account;
    this.accountLine = accountLine;
    this.adContainer = adContainer;
    this.feed = feed;
    this.permission = permission;
    this.privacy = privacy;
    this.userInfo = userInfo;
    this.version = version;
    this.versionTv = versionTv;
  }

  /**
   * Left abstract so the concrete binding controls whether a new page marks anything dirty.
   */
  public abstract void setPage(@Nullable VestMineFragment page);

  @Nullable
  public VestMineFragment getPage() {
    return mPage;
  }

  /**
   * Abstract for the same reason as setPage: the subclass owns rebind behaviour.
   */
  public abstract void setViewModel(@Nullable VestMineViewModel viewModel);

  @Nullable
  public VestMineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VestMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes along the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VestMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates vest_mine_fragment, including its nested row bindings, into or beside parent.
    return ViewDataBinding.<VestMineFragmentBinding>inflateInternal(inflater, R.layout.vest_mine_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static VestMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to attach to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VestMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VestMineFragmentBinding>inflateInternal(inflater, R.layout.vest_mine_fragment, null, false, component);
  }

  public static VestMineFragmentBinding bind(@NonNull View view) {
    // Builds a binding over an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VestMineFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to come from vest_mine_fragment.
    return (VestMineFragmentBinding)bind(component, view, R.layout.vest_mine_fragment);
  }
}
