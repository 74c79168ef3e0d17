/*
 * Binds the clone page's two entry rows to click handlers on the VestCloneFragment passed to
 * setPage. setPage stores the page, sets flag 0x1 and requests a rebind. When the page or
 * invalidate-all bit is set, executeBindings fills two reusable listener objects with the page and
 * installs them on the rows in slots 1 and 2. The view model is kept but never read, and
 * ad_container (slot 4) and tv1 (slot 3) are only looked up for the base fields.
 */
package com.rensaren.xrx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rensaren.xrx.BR;
import com.rensaren.xrx.R;
import com.rensaren.xrx.home.VestCloneFragment;
import com.rensaren.xrx.home.VestCloneViewModel;

/**
 * Binds the clone page: the "new phone" entry (slot 1) calls page.onClickNewPhone() (storage access,
 * then receiving), and the "old phone" entry (slot 2) page.onClickOldPhone() (file selection).
 */
public class VestCloneFragmentBindingImpl extends VestCloneFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv1 and ad_container have no binding tags, so they are found by id into slots 3 and 4.
        // Slots 0 to 2 are the tagged root and the two rows.
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.ad_container, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    private OnClickListenerImpl mPageRequestStorageAccessListener;
    /**
     * Both listeners are created the first time they are needed and then reused; only the page
     * they point to changes between passes.
     */
    private OnClickListenerImpl1 mPageStartSelectFileListener;

    public VestCloneFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, the two clickable rows 1 and 2, tv1 3 and the ad view 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VestCloneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.anythink.nativead.api.ATNativeAdView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag registers this binding on the root, and invalidateAll then queues the first
        // pass with flag 0x4.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // The known ids are page and viewModel; any other id returns false.
        if (BR.page == variableId) {
            setPage((VestCloneFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((VestCloneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable VestCloneFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Flag 0x1 on its own is enough for the next pass to rebuild both listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable VestCloneViewModel ViewModel) {
        // Stored only: no expression in this layout reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VestCloneFragment page = mPage;
        android.view.View.OnClickListener pageRequestStorageAccessListener = null;
        android.view.View.OnClickListener pageStartSelectFileListener = null;
        // 0x5 is page (0x1) plus invalidate all (0x4); a null page removes both clicks.
        if ((dirtyFlags & 0x5L) != 0) {
            if (page != null) {
                if (mPageRequestStorageAccessListener == null) {
                    mPageRequestStorageAccessListener = new OnClickListenerImpl();
                }
                // setValue returns the listener itself for a non-null page. The page is non-null
                // here, so the listener is always installed.
                pageRequestStorageAccessListener = mPageRequestStorageAccessListener.setValue(page);
                if (mPageStartSelectFileListener == null) {
                    mPageStartSelectFileListener = new OnClickListenerImpl1();
                }
                pageStartSelectFileListener = mPageStartSelectFileListener.setValue(page);
            }
            // These calls run on every pass where the page or invalidate-all bit was set, so the
            // rows get listeners that carry the latest page.
            this.mboundView1.setOnClickListener(pageRequestStorageAccessListener);
            this.mboundView2.setOnClickListener(pageStartSelectFileListener);
        }
    }
    // Listener Stub Implementations
    /** New phone: receive, once storage access is granted. */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private VestCloneFragment value;
        public OnClickListenerImpl setValue(VestCloneFragment value) {
            this.value = value;
            // Returns null for a null page, so executeBindings can pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is installed only after setValue with a non-null page, so value is set
            // whenever a click can reach it.
            this.value.onClickNewPhone();
        }
    }
    /** Old phone: choose the files to send. */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private VestCloneFragment value;
        public OnClickListenerImpl1 setValue(VestCloneFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same contract as OnClickListenerImpl: the reused listener holds the page, and the
            // next pass replaces it.
            this.value.onClickOldPhone();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
