/*
 * Concrete activity_show binding that distributes the six mapped views into the base fields and
 * forwards lifecycle, invalidation and execution to the included app bar. In the bindings array,
 * slot 0 is the root LinearLayout, slots 1 and 2 are the progress views, slot 3 is the app bar
 * include, slot 4 is the refresh layout and slot 5 is the list. mDirtyFlags, guarded by
 * synchronized(this), is set by invalidateAll and by a catch-all change in the app bar, and
 * executeBindings clears it. No variables exist, so executing bindings does nothing beyond
 * clearing the flags and running the app bar.
 */
package com.zalvanex.line.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvanex.line.BR;
import com.zalvanex.line.R;

public class ActivityShowBindingImpl extends ActivityShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in total. Include group 0 belongs to the root and puts custom_app_bar at slot
        // 3, between the progress views and the refresh layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"custom_app_bar"},
            new int[] {3},
            new int[] {R.layout.custom_app_bar});
        // Maps each view id to its array slot. The recycler_View id, with its mixed case, is used
        // exactly as the layout declares it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_first, 1);
        sViewsWithIds.put(R.id.progress_get_more, 2);
        sViewsWithIds.put(R.id.swipe_to_refresh, 4);
        sViewsWithIds.put(R.id.recycler_View, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, appBar, is observed. The arguments follow the base parameter order, so
        // recyclerView (slot 5) is passed before swipeToRefresh (slot 4).
        super(bindingComponent, root, 1
            , (com.zalvanex.line.databinding.CustomAppBarBinding) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces an initial bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), the unnamed invalidate flag, replacing any earlier bits.
                mDirtyFlags = 0x2L;
        }
        // The app bar keeps its own dirty state, so it has to be invalidated separately.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if either this binding or the app bar still has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The app bar follows the same lifecycle owner.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // 0 is the only local field id, the contained appBar.
                return onChangeAppBar((com.zalvanex.line.databinding.CustomAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.zalvanex.line.databinding.CustomAppBarBinding AppBar, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == BR._all) {
            // A catch-all change marks flag 0 (0x1) and reports true. Any narrower property id is
            // ignored.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the nested call means a change during it leaves new bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables defined, any id returns true and nothing is stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
