/*
 * Binds one magazine row whose root LinearLayout is the click area, with two TextViews for the
 * number and date of a MagazineData item. setMagazine sets dirty bit 0x1 and invalidateAll sets
 * bit 0x2, and both request a rebind. executeBindings takes and clears the flags under the lock
 * and on either bit writes both values.
 */
package com.zalvanex.line.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvanex.line.BR;
import com.zalvanex.line.R;
import com.zalvanex.line.models.MagazineData;

public class ItemMagazineBindingImpl extends ItemMagazineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 3 slots: 0 the root, 1 to 2 the bound texts.
        sIncludes = null;
        // With no id map, mapBindings fills only the root and the two tagged text views, which is
        // why the size is 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemMagazineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMagazineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root in slot 0 doubles as linearClicked, so the whole row is the click area and only
        // the two texts get private fields.
        this.linearClicked.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false, which tells the caller the variable is not part of this
        // layout.
        if (BR.magazine == variableId) {
            setMagazine((MagazineData) variable);
            return true;
        }
        return false;
    }

    public void setMagazine(@Nullable MagazineData Magazine) {
        this.mMagazine = Magazine;
        synchronized(this) {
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
        // Copying and then zeroing under the lock lets a setMagazine from another thread during
        // the pass set a new bit for a following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MagazineData magazine = mMagazine;
        String magazineMagNumber = null;
        String magazineMagDate = null;

        // For example, flags 0x2 from the constructor's invalidateAll match 0x3, so the first pass
        // writes both texts, or null if no item was set yet.
        if ((dirtyFlags & 0x3L) != 0) {
            if (magazine != null) {
                magazineMagNumber = magazine.getMag_number();
                magazineMagDate = magazine.getMag_date();
            }
            this.mboundView1.setText(magazineMagNumber);
            this.mboundView2.setText(magazineMagDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): magazine
        flag 1 (0x2L): null
    flag mapping end*/
}
