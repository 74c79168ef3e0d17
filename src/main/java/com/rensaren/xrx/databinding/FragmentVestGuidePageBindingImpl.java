/*
 * Concrete binding for the guide page layout. It finds the root LinearLayout, the pager and the
 * next text view in one walk of the view tree and hands the two children to the base constructor.
 * Page and view model are stored without updating any view. One dirty bit records whether a rebind
 * is pending: invalidateAll sets it and requests one, hasPendingBindings reads it, and
 * executeBindings clears it, each under the lock on this binding.
 */
package com.rensaren.xrx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rensaren.xrx.BR;
import com.rensaren.xrx.R;

public class FragmentVestGuidePageBindingImpl extends FragmentVestGuidePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view_pager takes slot 1 and tv_next slot 2, with slot 0 kept for the root.
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.tv_next, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentVestGuidePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentVestGuidePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (the text view) comes first because the base constructor takes tvNext before
        // viewPager; a wrong type at either id throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared once the lookup has used it; setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After this call hasPendingBindings is true until executeBindings has run.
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
        // Only the page and view model ids are accepted; any other id changes neither field and
        // returns false.
        if (BR.page == variableId) {
            setPage((com.rensaren.xrx.guide.VestGuidePageFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.rensaren.xrx.guide.GuidePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.rensaren.xrx.guide.VestGuidePageFragment Page) {
        // No expression reads it, so storing it is all there is to do.
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable com.rensaren.xrx.guide.GuidePageViewModel ViewModel) {
        // No expression reads it, so storing it is all there is to do.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change can need a rebind.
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
