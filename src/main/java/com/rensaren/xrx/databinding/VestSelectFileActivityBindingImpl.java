/*
 * Connects the file selection screen to its page. The constructor maps fifteen slots (root, three
 * card rows, footer, five included cards and five views located by id), hands them to the base
 * class and registers each card as a contained binding. setPage raises flag 0x1, while
 * invalidateAll raises 0x2 and invalidates every card. executeBindings reacts to either flag by
 * pointing the cached footer listener at page. It then runs the five cards' bindings.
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
import com.rensaren.xrx.selectfile.VestSelectFileActivity;

/**
 * Binds the file selection screen: one variable, page, whose goToSendFile handles the send
 * footer, plus five included select_item_merge cards.
 */
public class VestSelectFileActivityBindingImpl extends VestSelectFileActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 to 3 card rows, 4 footer, 5 to 9 cards, 10 to 14 views located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Rows 1 and 2 include two cards each (5 and 6, 7 and 8); row 3 includes one (9).
        sIncludes.setIncludes(1,
            new String[] {"select_item_merge", "select_item_merge"},
            new int[] {5, 6},
            new int[] {R.layout.select_item_merge, R.layout.select_item_merge});
        sIncludes.setIncludes(2,
            new String[] {"select_item_merge", "select_item_merge"},
            new int[] {7, 8},
            new int[] {R.layout.select_item_merge, R.layout.select_item_merge});
        sIncludes.setIncludes(3,
            new String[] {"select_item_merge"},
            new int[] {9},
            new int[] {R.layout.select_item_merge});
        sViewsWithIds = new SparseIntArray();
        // These views carry no expressions, so they are located by id and given slots 10 to 14.
        sViewsWithIds.put(R.id.img_back, 10);
        sViewsWithIds.put(R.id.tv_files_size, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
        sViewsWithIds.put(R.id.ad_container, 13);
        sViewsWithIds.put(R.id.files_size, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private OnClickListenerImpl mPageGoToSendFileAndroidViewViewOnClickListener;

    public VestSelectFileActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private VestSelectFileActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example trace: row 1 includes slots 5 and 6, which are passed as imgItem and appItem.
        // Row 2's slots 7 and 8 become videoItem and musicItem, and row 3's slot 9 becomes
        // callItem.
        super(bindingComponent, root, 0
            , (com.anythink.nativead.api.ATNativeAdView) bindings[13]
            , (SelectItemMergeBinding) bindings[6]
            , (SelectItemMergeBinding) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (SelectItemMergeBinding) bindings[5]
            , (SelectItemMergeBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (SelectItemMergeBinding) bindings[7]
            );
        setContainedBinding(this.appItem);
        setContainedBinding(this.callItem);
        setContainedBinding(this.imgItem);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.musicItem);
        // The footer is the only base-class view that gets a listener, so it is the only one of
        // them whose tag is cleared.
        this.selectFoot.setTag(null);
        setContainedBinding(this.videoItem);
        setRootTag(root);
        // Called last because it invalidates all five cards, which must already be stored.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the all-ones start value with 0x2 makes the first pass set the footer
                // listener even before any page is set, in which case the listener is null.
                mDirtyFlags = 0x2L;
        }
        imgItem.invalidateAll();
        appItem.invalidateAll();
        videoItem.invalidateAll();
        musicItem.invalidateAll();
        callItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A card with pending work keeps the whole screen pending.
        return imgItem.hasPendingBindings() || appItem.hasPendingBindings()
            || videoItem.hasPendingBindings() || musicItem.hasPendingBindings()
            || callItem.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, and a value of another type fails the cast with
        // ClassCastException.
        if (BR.page == variableId) {
            setPage((VestSelectFileActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable VestSelectFileActivity Page) {
        // Sets flag 0x1 under the lock, notifies observers of BR.page and schedules a rebind. A
        // null page is allowed and detaches the footer listener on the next pass.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to all five cards so their LiveData is observed under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        imgItem.setLifecycleOwner(lifecycleOwner);
        appItem.setLifecycleOwner(lifecycleOwner);
        videoItem.setLifecycleOwner(lifecycleOwner);
        musicItem.setLifecycleOwner(lifecycleOwner);
        callItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never dirties this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setPage during this pass
            // raises a new flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VestSelectFileActivity page = mPage;
        android.view.View.OnClickListener pageGoToSendFileAndroidViewViewOnClickListener = null;
        // 0x3 is page (0x1) plus invalidate all (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // read page::goToSendFile
            if (page != null) {
                if (mPageGoToSendFileAndroidViewViewOnClickListener == null) {
                    mPageGoToSendFileAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // Example: setPage(p) leaves the flags at 0x1, and 0x1 & 0x3 is 1. The listener is
                // created once and aimed at p, and later pages reuse the same object.
                pageGoToSendFileAndroidViewViewOnClickListener = mPageGoToSendFileAndroidViewViewOnClickListener.setValue(page);
            }
            // A null page leaves the footer without a listener.
            this.selectFoot.setOnClickListener(pageGoToSendFileAndroidViewViewOnClickListener);
        }
        // The cards are run after the footer on every pass, regardless of this binding's flags.
        executeBindingsOn(imgItem);
        executeBindingsOn(appItem);
        executeBindingsOn(videoItem);
        executeBindingsOn(musicItem);
        executeBindingsOn(callItem);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private VestSelectFileActivity value;
        public OnClickListenerImpl setValue(VestSelectFileActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked footer view to the page from the latest rebind.
            this.value.goToSendFile(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
