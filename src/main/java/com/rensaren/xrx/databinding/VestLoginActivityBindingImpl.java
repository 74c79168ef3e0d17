/*
 * Keeps the login screen's views in step with a WeChatLoginViewModel through a bit mask of dirty
 * flags. Bit 0x1 is set when the observed oIsAgree LiveData changes, 0x4 when setViewModel
 * replaces the view model, and 0x8 by invalidateAll. executeBindings snapshots and clears the
 * mask, then refreshes only what those bits touch. The agreement image gets its drawable from
 * oIsAgree and its click listener from a reused OnClickListenerImpl. The login row gets a
 * ClickHandler whose clicks return through _internalCallbackOnClick to start a WeChat login.
 */
package com.rensaren.xrx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.rensaren.xrx.R;

import adapter.ClickBindingAdapter;
import callback.ClickHandler;
import com.rensaren.xrx.BR;

public class VestLoginActivityBindingImpl extends VestLoginActivityBinding implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_user has an entry here, in slot 3; slots 0 to 2 have none, yet the constructor
        // reads all four.
        sViewsWithIds.put(R.id.tv_user, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAgreeAndroidViewViewOnClickListener;

    public VestLoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VestLoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the oIsAgree LiveData registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.wechatLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 1);
        // Sets only 0x8. The first pass therefore binds the login row's listener, and because 0xd
        // includes 0x8 it also runs the agreement drawable step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 7 go to setPage and setViewModel. Any other id returns false, telling the
        // caller the variable was not taken.
        if (5 == variableId) {
            setPage((com.rensaren.xrx.VestLoginActivity) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.ahzy.common.module.wechatlogin.WeChatLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.rensaren.xrx.VestLoginActivity Page) {
        // Stores the page only: no flag is set and no rebind is requested, and executeBindings
        // never reads mPage.
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable com.ahzy.common.module.wechatlogin.WeChatLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes the next pass rebuild the click listener (mask 0xc) and re-read oIsAgree
            // (mask 0xd).
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of property 7, the same id setVariable routes to this setter.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered: the oIsAgree LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOIsAgree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOIsAgree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOIsAgree, int fieldId) {
        // Only a whole-object change (BR._all) marks 0x1. Returning true tells the base class a
        // rebind is needed; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ahzy.common.module.wechatlogin.WeChatLoginViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelOIsAgree = null;
        com.rensaren.xrx.databinding.VestLoginActivityBindingImpl.OnClickListenerImpl viewModelOnClickAgreeAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable agreeDrawable = null;
        boolean isAgree = false;
        java.lang.Boolean isAgreeValue = false;

        // 0xd is 0x1 | 0x4 | 0x8: an agreement change, a new view model or a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {

            // 0xc is 0x4 | 0x8: the listener depends on the view model alone, not on oIsAgree.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // one listener instance is reused and rebound to the current view model
                    if (mViewModelOnClickAgreeAndroidViewViewOnClickListener == null) {
                        mViewModelOnClickAgreeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null only for a null view model; here viewModel is
                    // non-null, so the shared listener itself is returned.
                    viewModelOnClickAgreeAndroidViewViewOnClickListener = mViewModelOnClickAgreeAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }

                // read viewModel.oIsAgree
                viewModelOIsAgree = null;
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        viewModelOIsAgree = viewModel.oIsAgree;
                    }
                }
                // Observes the LiveData in local slot 0 and replaces any earlier registration.
                // When the view model is null, null is passed and nothing is observed.
                updateLiveDataRegistration(0, viewModelOIsAgree);

                isAgreeValue = viewModelOIsAgree != null ? viewModelOIsAgree.getValue() : null;
                // safeUnbox turns a null value into false. With no view model or an unset
                // LiveData, the unselected icon is shown.
                isAgree = androidx.databinding.ViewDataBinding.safeUnbox(isAgreeValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(isAgree) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // agreement icon, chosen by the agreement state
                agreeDrawable = isAgree ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.login_select) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.login_unselect);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // After oIsAgree flips to true, only 0x1 is set: 0x1 & 0xd is non-zero, so the
            // drawable updates, while 0x1 & 0xc is 0, so the listener step below is skipped.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, agreeDrawable);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null view model the listener variable stays null and null is bound.
            ClickBindingAdapter.bindClickListener(this.mboundView2, viewModelOnClickAgreeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // mCallback3 never changes, so it is rebound only on a full invalidate.
            ClickBindingAdapter.bindClickListener(this.wechatLogin, mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.ahzy.common.module.wechatlogin.WeChatLoginViewModel viewModel = mViewModel;
        boolean hasViewModel = false;

        hasViewModel = (viewModel) != (null);
        if (hasViewModel) {
            // With no view model the click does nothing.
            viewModel.login(com.ahzy.common.data.bean.LoginChannel.WECHAT);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards clicks to onClickAgree of the view model last passed to setValue. One instance is
     * kept and refreshed on each pass rather than created anew.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ahzy.common.module.wechatlogin.WeChatLoginViewModel value;
        public OnClickListenerImpl setValue(com.ahzy.common.module.wechatlogin.WeChatLoginViewModel value) {
            this.value = value;
            // Returning null for a null value lets the caller bind no listener at all instead of
            // one with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAgree(arg0);
        }
    }
}
