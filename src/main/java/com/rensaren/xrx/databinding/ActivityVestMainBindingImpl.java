/*
 * Concrete binding for the main screen: it maps the layout's views once, stores the two variables,
 * and runs an empty rebind, since no layout expression reads them. State lives in mDirtyFlags,
 * which is read and written only under this object's lock. invalidateAll sets it and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is still nonzero.
 */
package com.rensaren.xrx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rensaren.xrx.BR;
import com.rensaren.xrx.R;

public class ActivityVestMainBindingImpl extends ActivityVestMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tab_content is looked up by id and fills slot 1, and the root fills slot 0 by its
        // binding tag.
        sViewsWithIds.put(R.id.tab_content, 1);
    }

    public ActivityVestMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of view slots, one for the root and one for tab_content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityVestMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.ahzy.base.widget.tab.StableFragmentTabHost) bindings[0]
            );
        // Clears the binding tag on the root after mapping. setRootTag then stores this binding on
        // the root, so DataBindingUtil.getBinding can find it later.
        this.tabhost.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings; until that runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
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
        // An unknown id returns false, telling the caller this layout has no such variable. A
        // value of the wrong type for a known id fails at the cast.
        if (BR.page == variableId) {
            setPage((com.rensaren.xrx.main.VestMainActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.rensaren.xrx.main.VestMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.rensaren.xrx.main.VestMainActivity Page) {
        // No expression reads it, so storing it is all there is to do.
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable com.rensaren.xrx.main.VestMainViewModel ViewModel) {
        // No expression reads it, so storing it is all there is to do.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (the local field count is 0), so no change can reach here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
