/*
 * Declares the views of the fragment_battery layout as public final fields, plus two bindable
 * variables: a BatteryViewModel and a BatteryFragment page. The setters for both variables are
 * abstract and belong to the concrete binding, while the getters here just read the protected
 * fields. The static inflate and bind overloads mirror each other. Versions without a component
 * pass DataBindingUtil.getDefaultComponent(), and the rest go through ViewDataBinding with the
 * fragment_battery layout id, so callers receive the concrete binding for that layout typed as
 * this class.
 */
package com.rensaren.xrx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.rensaren.xrx.battery.BatteryFragment;
import com.rensaren.xrx.battery.BatteryViewModel;

public abstract class FragmentBatteryBinding extends ViewDataBinding {
    @NonNull
    public final ATNativeAdView adContainer;
    @NonNull
    public final Button btnBattery;
    @NonNull
    public final ImageView imageView10;
    @NonNull
    public final ImageView imageView11;
    @NonNull
    public final ImageView imageView13;
    @NonNull
    public final ImageView imageView14;
    @NonNull
    public final ImageView imageView15;
    @NonNull
    public final ImageView imageView16;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final ImageView imageView8;
    @NonNull
    public final ImageView imageView9;
    @NonNull
    public final ImageView img16;
    @NonNull
    public final ImageView img17;
    @NonNull
    public final ImageView img9;
    @NonNull
    public final LinearLayout pbAll;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView tv10;
    @NonNull
    public final TextView tv11;
    @NonNull
    public final TextView tv13;
    @NonNull
    public final TextView tv15;
    @NonNull
    public final TextView tv17;
    @NonNull
    public final TextView tv9;
    @NonNull
    public final TextView tvCapacity;
    @NonNull
    public final TextView tvOhealth;
    @NonNull
    public final TextView tvOplugged;
    @NonNull
    public final TextView tvOtemperature;
    @NonNull
    public final TextView tvOvoltage;
    @NonNull
    public final TextView tvSy;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final View view3;
    @Bindable
    protected BatteryViewModel mViewModel;
    /**
     * Holds the page object the layout's expressions may call into. It stays null until setPage is
     * called.
     */
    @Bindable
    protected BatteryFragment mPage;

    /**
     * Stores every view reference without further work. The concrete subclass passes the views
     * already cast from its mapped slots, and _localFieldCount goes to ViewDataBinding.
     */
    public FragmentBatteryBinding(Object _bindingComponent, View _root, int _localFieldCount, ATNativeAdView adContainer, Button btnBattery, ImageView imageView10, ImageView imageView11, ImageView imageView13, ImageView imageView14, ImageView imageView15, ImageView imageView16, ImageView imageView7, ImageView imageView8, ImageView imageView9, ImageView img16, ImageView img17, ImageView img9, LinearLayout pbAll, TextView textView2, TextView textView9, TextView tv10, TextView tv11, TextView tv13, TextView tv15, TextView tv17, TextView tv9, TextView tvCapacity, TextView tvOhealth, TextView tvOplugged, TextView tvOtemperature, TextView tvOvoltage, TextView tvSy, TextView tvTime, View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.btnBattery = btnBattery;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.imageView13 = imageView13;
        this.imageView14 = imageView14;
        this.imageView15 = imageView15;
        this.imageView16 = imageView16;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.img16 = img16;
        this.img17 = img17;
        this.img9 = img9;
        this.pbAll = pbAll;
        this.textView2 = textView2;
        this.textView9 = textView9;
        this.tv10 = tv10;
        this.tv11 = tv11;
        this.tv13 = tv13;
        this.tv15 = tv15;
        this.tv17 = tv17;
        this.tv9 = tv9;
        this.tvCapacity = tvCapacity;
        this.tvOhealth = tvOhealth;
        this.tvOplugged = tvOplugged;
        this.tvOtemperature = tvOtemperature;
        this.tvOvoltage = tvOvoltage;
        this.tvSy = tvSy;
        this.tvTime = tvTime;
        this.view3 = view3;
    }

    /**
     * The concrete binding decides how a new view model is stored and when views are rebound.
     */
    public abstract void setViewModel(@Nullable BatteryViewModel viewModel);

    @Nullable
    public BatteryViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract like setViewModel; the concrete class owns updating mPage and any rebind that
     * follows.
     */
    public abstract void setPage(@Nullable BatteryFragment page);

    @Nullable
    public BatteryFragment getPage() {
        // Returns null until a page is set.
        return mPage;
    }

    @NonNull
    public static FragmentBatteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false the caller adds the returned
        // root to the container.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBatteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_battery under root and casts the binding created for it to this type.
        return ViewDataBinding.<FragmentBatteryBinding>inflateInternal(inflater, R.layout.fragment_battery, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBatteryBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent form, useful when the view is attached elsewhere later.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBatteryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach false means the layout root's parameters are not resolved
        // against any container.
        return ViewDataBinding.<FragmentBatteryBinding>inflateInternal(inflater, R.layout.fragment_battery, null, false, component);
    }
    public static FragmentBatteryBinding bind(@NonNull View view) {
        // Finds or creates the binding for a view already inflated from fragment_battery, using
        // the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBatteryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is fragment_battery.
        return (FragmentBatteryBinding)bind(component, view, R.layout.fragment_battery);
    }
}
