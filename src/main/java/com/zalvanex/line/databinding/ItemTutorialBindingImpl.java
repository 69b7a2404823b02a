/*
 * Binds a TutorialData's name and date into the two plain text views of item_tutorial, while the
 * button and the read-more text are handed to the base class as its public fields. setTutorial,
 * called directly or through setVariable, sets bit 0x1 of mDirtyFlags and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings takes the flags and clears them under the object's lock,
 * then writes both texts when either bit was set. The constructor calls invalidateAll last, so the
 * first pass writes the texts even when no tutorial has been set yet.
 */
package com.zalvanex.line.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvanex.line.BR;
import com.zalvanex.line.R;
import com.zalvanex.line.models.TutorialData;

public class ItemTutorialBindingImpl extends ItemTutorialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 slots: 0 the root, 1 to 2 the bound texts, then the views put below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 are the positions the private constructor reads from the mapped array and
        // casts to the button and the read-more text.
        sViewsWithIds.put(R.id.btn_open_link, 3);
        sViewsWithIds.put(R.id.tut_info, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array that the private constructor then casts from, one entry for
        // each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing in the layout is observed, which is why onFieldChange
        // always answers false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.colormoon.readmoretextview.ReadMoreTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
                // This is a plain assignment, not an OR, because 0x2 alone makes executeBindings
                // rewrite both texts, so any bit set earlier adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the tutorial variable belongs to this layout, so any other id returns false and is
        // ignored.
        if (BR.tutorial == variableId) {
            setTutorial((TutorialData) variable);
            return true;
        }
        return false;
    }

    public void setTutorial(@Nullable TutorialData Tutorial) {
        this.mTutorial = Tutorial;
        synchronized(this) {
            // The OR keeps a pending invalidateAll bit, and the texts change only when
            // executeBindings runs.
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
            // Copying and then clearing under the lock means that a setTutorial arriving during
            // this pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TutorialData tutorial = mTutorial;
        String tutorialTutName = null;
        String tutorialTutDate = null;

        // 0x3 covers both flags, a new tutorial or a full invalidation. With a null tutorial both
        // texts get null, which shows them empty; for example, the first pass before any
        // setTutorial leaves two empty texts.
        if ((dirtyFlags & 0x3L) != 0) {
            if (tutorial != null) {
                tutorialTutName = tutorial.getTut_name();
                tutorialTutDate = tutorial.getTut_date();
            }
            this.mboundView1.setText(tutorialTutName);
            this.mboundView2.setText(tutorialTutDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tutorial
        flag 1 (0x2L): null
    flag mapping end*/
}
