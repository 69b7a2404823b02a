/*
 * Binds one library row whose root LinearLayout is also the click area, with three TextViews for
 * the name, writer and date of a LibraryData item and an ImageView found by id. setLibrary sets
 * dirty bit 0x1 and invalidateAll sets bit 0x2, and each requests a rebind. executeBindings takes
 * and clears the flags under the lock, then on either bit writes the three values.
 */
package com.zalvanex.line.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvanex.line.BR;
import com.zalvanex.line.R;
import com.zalvanex.line.models.LibraryData;

public class ItemLibraryBindingImpl extends ItemLibraryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 slots: 0 the root, 1 to 3 the bound texts, then the views put below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image has an id slot, index 4, while slots 1 to 3 go to the three tagged text
        // views and slot 0 to the root.
        sViewsWithIds.put(R.id.lib_image, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is both the root and linearClicked, so the click area is the whole row, and
        // it is given to the base class instead of being kept as a private field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.linearClicked.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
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
        // BR.library is the only accepted id, and other ids return false and leave the binding
        // unchanged.
        if (BR.library == variableId) {
            setLibrary((LibraryData) variable);
            return true;
        }
        return false;
    }

    public void setLibrary(@Nullable LibraryData Library) {
        this.mLibrary = Library;
        synchronized(this) {
            // OR-ing keeps a pending full refresh: 0x2 | 0x1 = 0x3, which is still one pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LibraryData library = mLibrary;
        String libraryLibName = null;
        String libraryLibWriter = null;
        String libraryLibDate = null;

        // For example, a new item gives flags 0x1, and 0x1 & 0x3 = 0x1, so all three texts are
        // rewritten even if only one value differs.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item all three strings stay null and the TextViews are emptied.
            if (library != null) {
                libraryLibName = library.getLib_name();
                libraryLibWriter = library.getLib_writer();
                libraryLibDate = library.getLib_date();
            }
            this.mboundView1.setText(libraryLibName);
            this.mboundView2.setText(libraryLibWriter);
            this.mboundView3.setText(libraryLibDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): library
        flag 1 (0x2L): null
    flag mapping end*/
}
