/*
 * Builds the vest_send_activity binding from a 16-slot array. Slot 0 is the root, and slots 1 to 3
 * are rows that each include two select_file_merge cards, held in slots 4 to 9. Slots 10 to 15 are
 * the views with ids. The six card bindings are registered as contained bindings, and
 * invalidation, pending checks, the lifecycle owner and execution are each passed down to them.
 * The screen's own dirty flag only marks that a pass is due.
 */
package com.rensaren.xrx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.rensaren.xrx.R;

/**
 * Binds the send/receive screen: no variables, six included select_file_merge cards whose own
 * bindings run together with this one.
 */
public class VestSendActivityBindingImpl extends VestSendActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 16 to match the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Each card row (binding indexes 1 to 3) includes two select_file_merge cards, placed at 4
        // and 5, 6 and 7, 8 and 9.
        sIncludes.setIncludes(1,
            new String[] {"select_file_merge", "select_file_merge"},
            new int[] {4, 5},
            new int[] {R.layout.select_file_merge, R.layout.select_file_merge});
        // Second row: slots 6 and 7 become videoItem and musicItem in the constructor.
        sIncludes.setIncludes(2,
            new String[] {"select_file_merge", "select_file_merge"},
            new int[] {6, 7},
            new int[] {R.layout.select_file_merge, R.layout.select_file_merge});
        sIncludes.setIncludes(3,
            new String[] {"select_file_merge", "select_file_merge"},
            new int[] {8, 9},
            new int[] {R.layout.select_file_merge, R.layout.select_file_merge});
        // Plain views take slots 10 to 15, after every include slot, so no number is shared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.tv_trans_state, 12);
        sViewsWithIds.put(R.id.all_file_size, 13);
        sViewsWithIds.put(R.id.send_file_size, 14);
        sViewsWithIds.put(R.id.ensure, 15);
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

    public VestSendActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private VestSendActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: 4 imgItem, 5 appItem, 6 videoItem, 7 musicItem, 8 smsItem, 9 callItem, 10
        // imgBack, 11 title, 12 tvTransState, 13 allFileSize, 14 sendFileSize and 15 ensure.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (SelectFileMergeBinding) bindings[5]
            , (SelectFileMergeBinding) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (SelectFileMergeBinding) bindings[4]
            , (SelectFileMergeBinding) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (SelectFileMergeBinding) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (SelectFileMergeBinding) bindings[6]
            );
        // Makes this binding the container of each card, so a card's rebind request is forwarded
        // here and runs within this binding's pass.
        setContainedBinding(this.appItem);
        setContainedBinding(this.callItem);
        setContainedBinding(this.imgItem);
        // Rows 1 to 3 and the root are held privately, and their tags are cleared once they are
        // mapped.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.musicItem);
        setContainedBinding(this.smsItem);
        setContainedBinding(this.videoItem);
        setRootTag(root);
        // Runs after the cards are registered, so their first invalidation already reaches this
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The includes keep their own dirty flags, so each one is invalidated separately.
        imgItem.invalidateAll();
        appItem.invalidateAll();
        videoItem.invalidateAll();
        musicItem.invalidateAll();
        smsItem.invalidateAll();
        callItem.invalidateAll();
        // Comes after the cards are invalidated, so one scheduled pass covers all of them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits: returns true as soon as this flag or any card has work, and false only
        // when all seven are clean.
        return imgItem.hasPendingBindings() || appItem.hasPendingBindings()
            || videoItem.hasPendingBindings() || musicItem.hasPendingBindings()
            || smsItem.hasPendingBindings() || callItem.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each card gets the same owner as the screen.
        super.setLifecycleOwner(lifecycleOwner);
        imgItem.setLifecycleOwner(lifecycleOwner);
        appItem.setLifecycleOwner(lifecycleOwner);
        videoItem.setLifecycleOwner(lifecycleOwner);
        musicItem.setLifecycleOwner(lifecycleOwner);
        smsItem.setLifecycleOwner(lifecycleOwner);
        callItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing of its own to bind; runs the includes' bindings in the same pass.
        executeBindingsOn(imgItem);
        executeBindingsOn(appItem);
        executeBindingsOn(videoItem);
        executeBindingsOn(musicItem);
        executeBindingsOn(smsItem);
        executeBindingsOn(callItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
