/*
 * Binds one medicine row with six TextViews for the name, scientific name, power, dose, agent name
 * and agent phone of a MedicinesData item, plus three LinearLayouts found by id for the call, dose
 * and power rows. setMedicines sets dirty bit 0x1 and invalidateAll sets bit 0x2, and each
 * requests a rebind. executeBindings takes and clears the flags under the lock. On either bit it
 * reads all six values and writes them, in the same order, into the views held in slots 1 to 6.
 */
package com.zalvanex.line.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvanex.line.BR;
import com.zalvanex.line.R;
import com.zalvanex.line.models.MedicinesData;

public class ItemMedicinesBindingImpl extends ItemMedicinesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 slots: 0 the root, 1 to 6 the bound texts, then the views put below.
        sIncludes = null;
        // The id views take slots 7 to 9, after the root in 0 and the six tagged texts in 1 to 6,
        // and the ten passed to mapBindings is their sum.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_call, 7);
        sViewsWithIds.put(R.id.show_dose, 8);
        sViewsWithIds.put(R.id.show_power, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemMedicinesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMedicinesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the three rows in the order call, dose, power, matching slots 7,
        // 8 and 9.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: a pending 0x1 becomes 0x2, which the 0x3 mask
                // still catches, and the item is reread either way.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.medicines is accepted, and a value of another type under that id fails at the
        // cast.
        if (BR.medicines == variableId) {
            setMedicines((MedicinesData) variable);
            return true;
        }
        return false;
    }

    public void setMedicines(@Nullable MedicinesData Medicines) {
        this.mMedicines = Medicines;
        synchronized(this) {
            // OR keeps a pending 0x2: 0x2 | 0x1 = 0x3, and one pass covers both.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter racing this pass sets
            // a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MedicinesData medicines = mMedicines;
        String medicinesMedName = null;
        String medicinesMedScientificName = null;
        String medicinesMedPower = null;
        String medicinesMedDose = null;
        String medicinesMedAgentName = null;
        String medicinesMedAgentPhone = null;

        // For example, a fresh item gives flags 0x1, and 0x1 & 0x3 = 0x1, so all six texts are
        // rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no item all six strings stay null and each TextView is emptied, so no earlier
            // medicine's text remains.
            if (medicines != null) {
                medicinesMedName = medicines.getMed_name();
                medicinesMedScientificName = medicines.getMed_scientific_name();
                medicinesMedPower = medicines.getMed_power();
                medicinesMedDose = medicines.getMed_dose();
                medicinesMedAgentName = medicines.getMed_agent_name();
                medicinesMedAgentPhone = medicines.getMed_agent_phone();
            }
            this.mboundView1.setText(medicinesMedName);
            this.mboundView2.setText(medicinesMedScientificName);
            this.mboundView3.setText(medicinesMedPower);
            this.mboundView4.setText(medicinesMedDose);
            this.mboundView5.setText(medicinesMedAgentName);
            this.mboundView6.setText(medicinesMedAgentPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): medicines
        flag 1 (0x2L): null
    flag mapping end*/
}
