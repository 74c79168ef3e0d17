/*
 * Keeps nine text views of the battery fragment in step with nine LiveData values of a
 * BatteryViewModel. setViewModel, invalidateAll and onFieldChange record what changed as bits in
 * mDirtyFlags, under the lock. executeBindings takes and clears those bits. For each value whose
 * own bit or a shared bit is set, it re-reads and re-registers the value, formats it with text and
 * writes it to its view. The mapped views reach the base class through the constructor, and
 * setVariable routes the viewModel and page variables to their setters.
 */
package com.rensaren.xrx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.rensaren.xrx.BR;
import com.rensaren.xrx.R;

/**
 * Shows the BatteryViewModel values, each observed as a LiveData (local fields 0 to 8):
 * textView2 level ("85%"), textView9 status, tv9 technology ("电池技术：Li-ion"), tvSy
 * remainingCapacity ("剩余容量：2200mAh"), tvOhealth health, tvOplugged plugged,
 * tvOtemperature temperature ("31.2℃"), tvOvoltage voltage ("4.2V") and tvCapacity
 * designCapacity ("4000mAh"). A null value leaves the text empty.
 */
public class FragmentBatteryBindingImpl extends FragmentBatteryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 are the bound text views (tags binding_1 to binding_9); slots 10 to 31 are
        // found by id.
        sIncludes = null;
        // Slot numbers index the array that mapBindings fills, so they must agree with the casts
        // in the constructor; for example, pb_all in slot 11 is cast to LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view7, 10);
        sViewsWithIds.put(R.id.pb_all, 11);
        sViewsWithIds.put(R.id.image_view14, 12);
        sViewsWithIds.put(R.id.image_view15, 13);
        sViewsWithIds.put(R.id.image_view16, 14);
        sViewsWithIds.put(R.id.img17, 15);
        sViewsWithIds.put(R.id.tv_time, 16);
        sViewsWithIds.put(R.id.img9, 17);
        sViewsWithIds.put(R.id.img16, 18);
        sViewsWithIds.put(R.id.view3, 19);
        sViewsWithIds.put(R.id.image_view8, 20);
        sViewsWithIds.put(R.id.tv10, 21);
        sViewsWithIds.put(R.id.image_view9, 22);
        sViewsWithIds.put(R.id.tv11, 23);
        sViewsWithIds.put(R.id.image_view10, 24);
        sViewsWithIds.put(R.id.tv13, 25);
        sViewsWithIds.put(R.id.image_view11, 26);
        sViewsWithIds.put(R.id.tv15, 27);
        sViewsWithIds.put(R.id.image_view13, 28);
        sViewsWithIds.put(R.id.tv17, 29);
        sViewsWithIds.put(R.id.btn_battery, 30);
        sViewsWithIds.put(R.id.ad_container, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBatteryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 32 covers slots 0 to 31: the root, the nine tagged text views and the 22
        // views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the base constructor's parameter order, not slot order, so each slot must
     * hold the type cast here or construction fails with a ClassCastException.
     */
    private FragmentBatteryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local fields: the nine LiveData values of the view model.
        super(bindingComponent, root, 9
            , (com.anythink.nativead.api.ATNativeAdView) bindings[31]
            , (android.widget.Button) bindings[30]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once mapping has used it, so only the root keeps a
        // binding tag, set by setRootTag.
        this.mboundView0.setTag(null);
        this.textView2.setTag(null);
        this.textView9.setTag(null);
        this.tv9.setTag(null);
        this.tvSy.setTag(null);
        this.tvOhealth.setTag(null);
        this.tvOplugged.setTag(null);
        this.tvOtemperature.setTag(null);
        this.tvOvoltage.setTag(null);
        this.tvCapacity.setTag(null);
        setRootTag(root);
        // Called last so the first rebind finds every view and field in place; with 0x400 it fills
        // all nine texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 to 0x100 are the LiveData of local fields 0 to 8, 0x200 is
                // viewModel, 0x400 is a full refresh.
                mDirtyFlags = 0x400L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after invalidateAll or any change until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so callers can tell the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.rensaren.xrx.battery.BatteryViewModel) variable);
        }
        else if (BR.page == variableId) {
            setPage((com.rensaren.xrx.battery.BatteryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 is part of every mask in executeBindings, so a new view model, or null, makes all
     * nine values be re-read and their observations moved. notifyPropertyChanged tells this
     * binding's listeners that viewModel changed.
     */
    @Override
    public void setViewModel(@Nullable com.rensaren.xrx.battery.BatteryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Unlike setViewModel, it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setPage(@Nullable com.rensaren.xrx.battery.BatteryFragment Page) {
        // No expression reads it, so storing it is all there is to do.
        this.mPage = Page;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 8 are the LiveData registered in executeBindings; a whole-value change
        // marks that one value dirty.
        if (localFieldId >= 0 && localFieldId < 9 && fieldId == BR._all) {
            synchronized(this) {
                    // Field 3 (remainingCapacity) sets 1L << 3 = 0x8, which matches only the 0x608
                    // mask, so the next pass rewrites tvSy alone.
                    mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true asks the base class to schedule that pass.
            return true;
        }
        // Changes to other fields, or to a single property (any fieldId other than BR._all), are
        // ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under the lock means a change that arrives during this
        // pass sets new bits for the next pass instead of being wiped out afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all nine values in this pass come from the same view model even if
        // setViewModel runs meanwhile.
        com.rensaren.xrx.battery.BatteryViewModel viewModel = mViewModel;
        LiveData<?> viewModelLevel = null;
        java.lang.String levelText = null;
        LiveData<?> viewModelStatus = null;
        java.lang.String statusText = null;
        LiveData<?> viewModelTechnology = null;
        java.lang.String technologyText = null;
        LiveData<?> viewModelRemainingCapacity = null;
        java.lang.String remainingCapacityText = null;
        LiveData<?> viewModelHealth = null;
        java.lang.String healthText = null;
        LiveData<?> viewModelPlugged = null;
        java.lang.String pluggedText = null;
        LiveData<?> viewModelTemperature = null;
        java.lang.String temperatureText = null;
        LiveData<?> viewModelVoltage = null;
        java.lang.String voltageText = null;
        LiveData<?> viewModelDesignCapacity = null;
        java.lang.String designCapacityText = null;

        // Each mask is 0x600 plus that value's own bit. So 0x400 (full refresh) or 0x200 (new view
        // model) selects every block, while a single LiveData change selects only one. With flags
        // 0x1, only this block and the textView2 write run, and a level of 85 becomes "85%".
        if ((dirtyFlags & 0x601L) != 0) {
                // read viewModel.level
                if (viewModel != null) {
                    viewModelLevel = viewModel.getLevel();
                }
                // Re-registering moves each observation to the current view model; a null removes it.
                updateLiveDataRegistration(0, viewModelLevel);
                // With no view model, viewModelLevel stays null, updateLiveDataRegistration drops
                // slot 0 and text yields null.
                levelText = text(viewModelLevel, "", "%");
        }
        if ((dirtyFlags & 0x602L) != 0) {
                // read viewModel.status
                if (viewModel != null) {
                    viewModelStatus = viewModel.getStatus();
                }
                // As with every LiveData registration, changes reach onFieldChange only while the
                // binding has a lifecycle owner set.
                updateLiveDataRegistration(1, viewModelStatus);
                statusText = text(viewModelStatus, "", "");
        }
        if ((dirtyFlags & 0x604L) != 0) {
                // read viewModel.technology
                if (viewModel != null) {
                    viewModelTechnology = viewModel.getTechnology();
                }
                updateLiveDataRegistration(2, viewModelTechnology);
                technologyText = text(viewModelTechnology, "电池技术：", "");
        }
        if ((dirtyFlags & 0x608L) != 0) {
                // read viewModel.remainingCapacity
                if (viewModel != null) {
                    viewModelRemainingCapacity = viewModel.getRemainingCapacity();
                }
                updateLiveDataRegistration(3, viewModelRemainingCapacity);
                remainingCapacityText = text(viewModelRemainingCapacity, "剩余容量：", "mAh");
        }
        if ((dirtyFlags & 0x610L) != 0) {
                // read viewModel.health
                if (viewModel != null) {
                    viewModelHealth = viewModel.getHealth();
                }
                updateLiveDataRegistration(4, viewModelHealth);
                healthText = text(viewModelHealth, "", "");
        }
        if ((dirtyFlags & 0x620L) != 0) {
                // read viewModel.plugged
                if (viewModel != null) {
                    viewModelPlugged = viewModel.getPlugged();
                }
                updateLiveDataRegistration(5, viewModelPlugged);
                pluggedText = text(viewModelPlugged, "", "");
        }
        if ((dirtyFlags & 0x640L) != 0) {
                // read viewModel.temperature
                if (viewModel != null) {
                    viewModelTemperature = viewModel.getTemperature();
                }
                updateLiveDataRegistration(6, viewModelTemperature);
                temperatureText = text(viewModelTemperature, "", "℃");
        }
        if ((dirtyFlags & 0x680L) != 0) {
                // read viewModel.voltage
                if (viewModel != null) {
                    viewModelVoltage = viewModel.getVoltage();
                }
                updateLiveDataRegistration(7, viewModelVoltage);
                voltageText = text(viewModelVoltage, "", "V");
        }
        // Field 8's bit is 1L << 8 = 0x100, so its mask 0x700 is 0x600 | 0x100.
        if ((dirtyFlags & 0x700L) != 0) {
                // read viewModel.designCapacity
                if (viewModel != null) {
                    viewModelDesignCapacity = viewModel.getDesignCapacity();
                }
                updateLiveDataRegistration(8, viewModelDesignCapacity);
                designCapacityText = text(viewModelDesignCapacity, "", "mAh");
        }
        // All texts are computed before any view is written. Each write uses the same mask as its
        // compute block, so a view is set only when its text was just recomputed, never with the
        // null default of a skipped block.
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, levelText);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, statusText);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv9, technologyText);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSy, remainingCapacityText);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOhealth, healthText);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOplugged, pluggedText);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtemperature, temperatureText);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOvoltage, voltageText);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCapacity, designCapacityText);
        }
    }

    /**
     * The LiveData's value between prefix and suffix, or null (an empty text) when there is none.
     */
    private static java.lang.String text(@Nullable LiveData<?> data, java.lang.String prefix, java.lang.String suffix) {
        // Reads getValue directly, so the view shows the value current at rebind time, not each
        // value posted between passes.
        java.lang.Object value = data != null ? data.getValue() : null;
        // String concatenation calls toString on the value, so any type works: a Float of 4.2 with
        // suffix V gives "4.2V".
        return value == null ? null : prefix + value + suffix;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
