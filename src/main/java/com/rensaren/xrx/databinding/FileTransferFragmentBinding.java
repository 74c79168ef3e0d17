/*
 * Declares the view references of the file_transfer_fragment layout, plus static factories that
 * create the binding. Each inflate and bind overload without a component argument delegates to its
 * twin, passing DataBindingUtil.getDefaultComponent(). The component-taking versions call
 * ViewDataBinding.inflateInternal or bind with the file_transfer_fragment layout id, so a concrete
 * binding for that layout is what callers receive.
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
import com.rensaren.xrx.R;

import com.anythink.nativead.api.ATNativeAdView;

public abstract class FileTransferFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView about;
    @NonNull
    public final ATNativeAdView adContainer;
    @NonNull
    public final LinearLayout fileReceive;
    @NonNull
    public final LinearLayout fileSend;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final TextView tv1;

    /**
     * Only stores the view references. _localFieldCount is handed to ViewDataBinding, which sizes
     * its tracking of observable fields from it.
     */
    public FileTransferFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView about, ATNativeAdView adContainer, LinearLayout fileReceive, LinearLayout fileSend, ImageView imageBack, TextView tv1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.about = about;
        this.adContainer = adContainer;
        this.fileReceive = fileReceive;
        this.fileSend = fileSend;
        this.imageBack = imageBack;
        this.tv1 = tv1;
    }

    @NonNull
    public static FileTransferFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FileTransferFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates file_transfer_fragment and returns the binding created for it, cast to this
        // type.
        return ViewDataBinding.<FileTransferFragmentBinding>inflateInternal(inflater, R.layout.file_transfer_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static FileTransferFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FileTransferFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the root's layout parameters are not
        // resolved against any container.
        return ViewDataBinding.<FileTransferFragmentBinding>inflateInternal(inflater, R.layout.file_transfer_fragment, null, false, component);
    }

    public static FileTransferFragmentBinding bind(@NonNull View view) {
        // For a view already inflated from file_transfer_fragment, this returns its binding
        // instead of inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FileTransferFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from the file_transfer_fragment layout.
        return (FileTransferFragmentBinding)bind(component, view, R.layout.file_transfer_fragment);
    }
}
