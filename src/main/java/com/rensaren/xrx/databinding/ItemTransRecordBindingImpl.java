/*
 * Binds one transfer record to a list row. setViewModel stores a TransFile, sets bit 0x1 and
 * requests a rebind. executeBindings later copies the file name into tvName, or the path when the
 * name is null or empty, and the formatted size into tvSize. Setters and invalidateAll only mark
 * dirty bits under the instance lock and ask for a rebind. executeBindings reads and clears those
 * bits under the same lock, so an update from any thread is applied on the next pass.
 */
package com.rensaren.xrx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rensaren.xrx.BR;

/**
 * Shows one TransFile: its name (the path when the name is empty) in tvName and its formatted
 * size in tvSize.
 */
public class ItemTransRecordBindingImpl extends ItemTransRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // tvName and tvSize carry expressions, so they are tagged binding_1 and binding_2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTransRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 3 covers the root layout (0), tvName (1) and tvSize (2); with both lookup
        // tables null, views are found by binding tag alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTransRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once the views are found. setRootTag then ties this binding to the
        // root, and invalidateAll queues the first full bind.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvSize.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 is viewModel, 0x2 is a full refresh.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.rensaren.xrx.data.bean.TransFile) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell that the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.rensaren.xrx.data.bean.TransFile ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
        // The view model is read after the flags are cleared, so a setViewModel that lands during
        // this pass sets a fresh bit and gets another pass.
        com.rensaren.xrx.data.bean.TransFile viewModel = mViewModel;
        java.lang.String viewModelFileName = null;
        java.lang.String nameText = null;
        java.lang.String sizeText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fileName, falling back to viewModel.filePath when it is empty
                    viewModelFileName = viewModel.getFileName();
                    // Example: fileName "" with filePath "/sdcard/a.txt" shows the path, and
                    // fileName "a.txt" shows "a.txt". A null view model leaves both texts null,
                    // which clears the two views.
                    nameText = (viewModelFileName == null || viewModelFileName.isEmpty()) ? viewModel.getFilePath() : viewModelFileName;
                    // read viewModel.fileSize
                    sizeText = com.rensaren.xrx.FileUtils.INSTANCE.formatSize(viewModel.getFileSize());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, nameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, sizeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
