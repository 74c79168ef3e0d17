/*
 * Binds the file-manager activity layout to a FileManagerActivity page and to five included
 * select_file_merge item bindings. The static tables tell mapBindings where each included layout
 * and id-only view goes in a 17-slot array, and the constructor casts those slots into fields and
 * registers the five items as children. All state is one dirty-flag bitmask, guarded by
 * synchronizing on this. setPage and the child change callbacks set bits in it, and
 * executeBindings takes and clears the mask, wires the page's goToSendFile handler onto selectFoot
 * when needed, and then runs each child's pending bindings.
 */
package com.rensaren.xrx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.rensaren.xrx.R;
import com.rensaren.xrx.filemodule.FileManagerActivity;

import adapter.ClickBindingAdapter;

public class FileMamagerActivityBindingImpl extends FileMamagerActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 17 to match the slot count passed to mapBindings, so every included layout
        // index fits in the same array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The container at slot 1 holds one included select_file_merge, whose binding goes to slot
        // 9.
        sIncludes.setIncludes(1, 
            new String[] {"select_file_merge"},
            new int[] {9},
            new int[] {R.layout.select_file_merge});
        // The container at slot 2 holds two included select_file_merge layouts, bound into slots 5
        // and 6.
        sIncludes.setIncludes(2, 
            new String[] {"select_file_merge", "select_file_merge"},
            new int[] {5, 6},
            new int[] {R.layout.select_file_merge,
                R.layout.select_file_merge});
        // The container at slot 3 holds two more included layouts, at slots 7 and 8.
        sIncludes.setIncludes(3, 
            new String[] {"select_file_merge", "select_file_merge"},
            new int[] {7, 8},
            new int[] {R.layout.select_file_merge,
                R.layout.select_file_merge});
        // Views that have an id but no binding expression are found by id and placed in slots 10
        // to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 10);
        sViewsWithIds.put(R.id.title_bar, 11);
        sViewsWithIds.put(R.id.img_back, 12);
        sViewsWithIds.put(R.id.tv_files_size, 13);
        sViewsWithIds.put(R.id.tv_time, 14);
        sViewsWithIds.put(R.id.ad_container, 15);
        sViewsWithIds.put(R.id.files_size, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private OnClickListenerImpl mPageGoToSendFileAndroidViewViewOnClickListener;

    public FileMamagerActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once. Slot 0 is the root, slots 1 to 3 are the
        // tagged containers, slots 5 to 9 are the included bindings and slots 10 to 16 are the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FileMamagerActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, one per included item binding, matching onFieldChange
        // ids 0 to 4.
        super(bindingComponent, root, 5
            , (com.anythink.nativead.api.ATNativeAdView) bindings[15]
            , (SelectFileMergeBinding) bindings[6]
            , (SelectFileMergeBinding) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (SelectFileMergeBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (SelectFileMergeBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (SelectFileMergeBinding) bindings[7]
            );
        // Registers each included binding as a child of this one, so its rebinds and changes are
        // routed through this parent.
        setContainedBinding(this.appItem);
        setContainedBinding(this.callItem);
        setContainedBinding(this.imgItem);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate the view, leaving the tag free
        // for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.musicItem);
        this.selectFoot.setTag(null);
        setContainedBinding(this.videoItem);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings wires the click listener even
        // before any page is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of OR-ing into it, because bit 0x40 already forces a
                // full pass that covers all the per-item bits.
                mDirtyFlags = 0x40L;
        }
        // Each child is invalidated too, so the later executeBindingsOn calls rebind them fully.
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
            // Returns true on the first sign of pending work: first its own mask, then each child
            // in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imgItem.hasPendingBindings()) {
            return true;
        }
        if (appItem.hasPendingBindings()) {
            return true;
        }
        if (videoItem.hasPendingBindings()) {
            return true;
        }
        if (musicItem.hasPendingBindings()) {
            return true;
        }
        if (callItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the page variable, the same id that setPage passes to notifyPropertyChanged. Any
        // other id returns false to report that it was not handled, and a non-FileManagerActivity
        // value fails on the cast.
        if (5 == variableId) {
            setPage((com.rensaren.xrx.filemodule.FileManagerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.rensaren.xrx.filemodule.FileManagerActivity Page) {
        // The page is stored before the 0x20 bit is set, so a rebind triggered by that bit reads
        // the new value.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        // Schedules executeBindings instead of running it inline, so several changes made together
        // are applied in one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Gives the included items the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        imgItem.setLifecycleOwner(lifecycleOwner);
        appItem.setLifecycleOwner(lifecycleOwner);
        videoItem.setLifecycleOwner(lifecycleOwner);
        musicItem.setLifecycleOwner(lifecycleOwner);
        callItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to children in a fixed order: 0 app, 1 img, 2 music, 3 video, 4
        // call. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppItem((SelectFileMergeBinding) object, fieldId);
            case 1 :
                return onChangeImgItem((SelectFileMergeBinding) object, fieldId);
            case 2 :
                return onChangeMusicItem((SelectFileMergeBinding) object, fieldId);
            case 3 :
                return onChangeVideoItem((SelectFileMergeBinding) object, fieldId);
            case 4 :
                return onChangeCallItem((SelectFileMergeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppItem(SelectFileMergeBinding AppItem, int fieldId) {
        // Only field id 0, a change of the whole child binding, marks the app bit 0x1. Any other
        // property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImgItem(SelectFileMergeBinding ImgItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMusicItem(SelectFileMergeBinding MusicItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoItem(SelectFileMergeBinding VideoItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallItem(SelectFileMergeBinding CallItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change arriving during binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rensaren.xrx.filemodule.FileManagerActivity page = mPage;
        android.view.View.OnClickListener pageGoToSendFileAndroidViewViewOnClickListener = null;
        // 0x60 is the page bit 0x20 plus the invalidate-all bit 0x40. For example, after setPage
        // the mask holds 0x20, the test is true and the listener is rebuilt, while item-only bits
        // like 0x4 skip it.
        if ((dirtyFlags & 0x60L) != 0) {
            // read page::goToSendFile
            if (page != null) {
                // One listener instance is created lazily and reused across passes; only its
                // target page changes.
                if (mPageGoToSendFileAndroidViewViewOnClickListener == null) {
                    mPageGoToSendFileAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns null when the page is null, so in that case a null listener is
                // passed on below.
                pageGoToSendFileAndroidViewViewOnClickListener = mPageGoToSendFileAndroidViewViewOnClickListener.setValue(page);
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            ClickBindingAdapter.bindClickListener(this.selectFoot, pageGoToSendFileAndroidViewViewOnClickListener);
        }
        // The children's bindings run after the parent's own, in the same order used by
        // invalidateAll.
        executeBindingsOn(imgItem);
        executeBindingsOn(appItem);
        executeBindingsOn(videoItem);
        executeBindingsOn(musicItem);
        executeBindingsOn(callItem);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FileManagerActivity value;
        /**
         * Returning null for a null page means the caller never receives a listener with no
         * target.
         */
        public OnClickListenerImpl setValue(FileManagerActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the page's goToSendFile.
            this.value.goToSendFile(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AppItem
        flag 1 (0x2L): ImgItem
        flag 2 (0x4L): MusicItem
        flag 3 (0x8L): VideoItem
        flag 4 (0x10L): CallItem
        flag 5 (0x20L): page
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
