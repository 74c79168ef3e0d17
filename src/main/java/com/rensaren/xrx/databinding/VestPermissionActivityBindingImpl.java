/*
 * Connects the permission screen's views to its page. The constructor maps ten slots (root, back
 * image, four row containers and four included rows), stores the rows in the base class and
 * registers them as contained bindings. Setting page raises flag 0x1, while invalidateAll raises
 * 0x2 and also invalidates every row. On either flag, executeBindings points cached listener
 * objects at page and attaches them to the back image and the containers. It then runs the four
 * rows' own bindings.
 */
package com.rensaren.xrx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.rensaren.xrx.BR;
import com.rensaren.xrx.R;
import com.rensaren.xrx.permission.VestPermissionActivity;

/**
 * Binds the permission screen: one variable, page. The back image calls page.onClickReturn and
 * each row's container calls the page's open handler for its permission group.
 */
public class VestPermissionActivityBindingImpl extends VestPermissionActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Containers 2 to 5 each hold one permission_item_merge row, placed at 6 to 9.
        sIncludes.setIncludes(2,
            new String[] {"permission_item_merge"},
            new int[] {6},
            new int[] {R.layout.permission_item_merge});
        sIncludes.setIncludes(3,
            new String[] {"permission_item_merge"},
            new int[] {7},
            new int[] {R.layout.permission_item_merge});
        sIncludes.setIncludes(4,
            new String[] {"permission_item_merge"},
            new int[] {8},
            new int[] {R.layout.permission_item_merge});
        sIncludes.setIncludes(5,
            new String[] {"permission_item_merge"},
            new int[] {9},
            new int[] {R.layout.permission_item_merge});
        // No view is located through an id table here. Slots 1 to 5 are views that carry
        // expressions, and their tags are cleared in the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    private OnClickListenerImpl mPageOnClickReturnAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on first use and then reused. executeBindings swaps its
     * target page through setValue.
     */
    private OnClickListenerImpl1 mPageOpenExternalPermissionAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOpenReadContactsAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPageOpenLocationAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mPageOpenWifiAndroidViewViewOnClickListener;

    public VestPermissionActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 matches the IncludedLayouts size, covering slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VestPermissionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order traced: container 2 includes slot 6, which is passed as externalPermission.
        // Container 3 includes slot 7, passed as contactPermission. Slots 8 and 9 become
        // locationPermission and wifiPermission. The click listeners follow the same pairing, so
        // tapping container 3 calls openReadContacts.
        super(bindingComponent, root, 0
            , (PermissionItemMergeBinding) bindings[7]
            , (PermissionItemMergeBinding) bindings[6]
            , (PermissionItemMergeBinding) bindings[8]
            , (PermissionItemMergeBinding) bindings[9]
            );
        // setContainedBinding links each row to this binding so the row's rebinds are driven from
        // here.
        setContainedBinding(this.contactPermission);
        setContainedBinding(this.externalPermission);
        setContainedBinding(this.locationPermission);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag drops the marker used to find the view during mapping. setRootTag
        // later tags the root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.wifiPermission);
        setRootTag(root);
        // invalidateAll touches all four rows, so it must run after they are stored.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing it replaces the all-ones start value.
                // executeBindings handles 0x2 the same way as a page change.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the rows makes a full refresh reach the included layouts as well as this
        // binding's listeners.
        externalPermission.invalidateAll();
        contactPermission.invalidateAll();
        locationPermission.invalidateAll();
        wifiPermission.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any row counts as pending here, because executeBindings runs the rows
        // after its own views.
        return externalPermission.hasPendingBindings() || contactPermission.hasPendingBindings()
            || locationPermission.hasPendingBindings() || wifiPermission.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.page is accepted; any other id returns false and changes nothing. A value of
        // another type fails the cast with ClassCastException.
        if (BR.page == variableId) {
            setPage((VestPermissionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable VestPermissionActivity Page) {
        // Stores the page, sets flag 0x1 under the lock, notifies observers of BR.page and
        // schedules a rebind. A null page is allowed and detaches every click listener on the next
        // pass.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each row so LiveData in the included layouts is observed under the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        externalPermission.setLifecycleOwner(lifecycleOwner);
        contactPermission.setLifecycleOwner(lifecycleOwner);
        locationPermission.setLifecycleOwner(lifecycleOwner);
        wifiPermission.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0 local fields), so a field
        // change never marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setPage that arrives during this
            // pass therefore raises a fresh flag and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the page once, so all five listeners get the same value even if setPage runs
        // meanwhile.
        VestPermissionActivity page = mPage;
        android.view.View.OnClickListener pageOnClickReturnListener = null;
        android.view.View.OnClickListener pageOpenExternalPermissionListener = null;
        android.view.View.OnClickListener pageOpenReadContactsListener = null;
        android.view.View.OnClickListener pageOpenLocationListener = null;
        android.view.View.OnClickListener pageOpenWifiListener = null;
        // 0x3 is page (0x1) plus invalidate all (0x2). With a null page every listener stays null,
        // so the clicks are removed.
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setPage(p) the flags are 0x1, and 0x1 & 0x3 is nonzero. Each listener
            // is created if absent and aimed at p. A later setPage(q) reuses the same five objects
            // with q.
            if (page != null) {
                if (mPageOnClickReturnAndroidViewViewOnClickListener == null) {
                    mPageOnClickReturnAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                pageOnClickReturnListener = mPageOnClickReturnAndroidViewViewOnClickListener.setValue(page);
                if (mPageOpenExternalPermissionAndroidViewViewOnClickListener == null) {
                    mPageOpenExternalPermissionAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                pageOpenExternalPermissionListener = mPageOpenExternalPermissionAndroidViewViewOnClickListener.setValue(page);
                if (mPageOpenReadContactsAndroidViewViewOnClickListener == null) {
                    mPageOpenReadContactsAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                pageOpenReadContactsListener = mPageOpenReadContactsAndroidViewViewOnClickListener.setValue(page);
                if (mPageOpenLocationAndroidViewViewOnClickListener == null) {
                    mPageOpenLocationAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                pageOpenLocationListener = mPageOpenLocationAndroidViewViewOnClickListener.setValue(page);
                if (mPageOpenWifiAndroidViewViewOnClickListener == null) {
                    mPageOpenWifiAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                pageOpenWifiListener = mPageOpenWifiAndroidViewViewOnClickListener.setValue(page);
            }
            this.mboundView1.setOnClickListener(pageOnClickReturnListener);
            this.mboundView2.setOnClickListener(pageOpenExternalPermissionListener);
            this.mboundView3.setOnClickListener(pageOpenReadContactsListener);
            this.mboundView4.setOnClickListener(pageOpenLocationListener);
            this.mboundView5.setOnClickListener(pageOpenWifiListener);
        }
        // The rows are run after this binding's own views on every pass, whatever the flags above
        // say.
        executeBindingsOn(externalPermission);
        executeBindingsOn(contactPermission);
        executeBindingsOn(locationPermission);
        executeBindingsOn(wifiPermission);
    }
    // Listener Stub Implementations: each returns null from setValue(null), so a missing page
    // attaches no listener.
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private VestPermissionActivity value;
        public OnClickListenerImpl setValue(VestPermissionActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the page from the latest executeBindings.
            this.value.onClickReturn(arg0);
        }
    }
    /**
     * Attached to container 2, which holds externalPermission.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private VestPermissionActivity value;
        public OnClickListenerImpl1 setValue(VestPermissionActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openExternalPermission(arg0);
        }
    }
    /**
     * Attached to container 3, which holds contactPermission.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private VestPermissionActivity value;
        public OnClickListenerImpl2 setValue(VestPermissionActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openReadContacts(arg0);
        }
    }
    /**
     * Attached to container 4, which holds locationPermission.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private VestPermissionActivity value;
        public OnClickListenerImpl3 setValue(VestPermissionActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openLocation(arg0);
        }
    }
    /**
     * Attached to container 5, which holds wifiPermission.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private VestPermissionActivity value;
        public OnClickListenerImpl4 setValue(VestPermissionActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openWifi(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
