/*
 * Binds a layout that has several root views. The constructor gets the roots array, resolves nine
 * view slots through mapBindings and hands them to the parent class in a fixed order. There are no
 * variables and no observed fields, so the dirty-flag cycle does no view work. invalidateAll sets
 * one bit and requests a rebind, executeBindings only clears the flags, and hasPendingBindings
 * reports true in between.
 */
package com.rensaren.xrx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.rensaren.xrx.R;

public class SelectItemMergeBindingImpl extends SelectItemMergeBinding {

    /**
     * Nothing is included into this layout, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 8; slot 0 has
        // no entry and is the card item whose tag the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_title, 1);
        sViewsWithIds.put(R.id.select_all, 2);
        sViewsWithIds.put(R.id.img_select, 3);
        sViewsWithIds.put(R.id.tv_scan, 4);
        sViewsWithIds.put(R.id.no_premiss, 5);
        sViewsWithIds.put(R.id.bg_image, 6);
        sViewsWithIds.put(R.id.img_type, 7);
        sViewsWithIds.put(R.id.text_type, 8);
    }

    public SelectItemMergeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 9 is the slot count: the eight slots from the id table plus slot 0.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private SelectItemMergeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root. The casts must match the slot numbers in the id
        // table; for example slot 6 (bg_image) is the first ImageView argument. Changing the table
        // or this order alone hands the parent the wrong views.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag on the slot-0 view after the lookup has found it.
        this.cardItem.setTag(null);
        // Associates this binding with every root view, not just roots[0].
        setRootTag(roots);
        // Replaces the all-ones initial mask with a single bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Reports success for any id but stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was told there are 0 local fields, so no field change applies here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass, which ends hasPendingBindings returning true.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
