/*
 * Concrete binding for the about-commission layout, which declares no variables or expressions.
 * Static tables assign each bound view an index: 0 the root LinearLayout, 1 the included app bar,
 * 2 the tabs, 3 the pager; the constructor resolves them with mapBindings and passes them to the
 * parent. The only local state is mDirtyFlags, with bit 0x1 set when the app bar reports a whole
 * change and bit 0x2 set by invalidateAll. executeBindings clears the flags and runs the app bar's
 * pending work, and hasPendingBindings checks both this object and the app bar.
 */
package com.zalvanex.line.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvanex.line.BR;

public class ActivityAboutCommissionBindingImpl extends ActivityAboutCommissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 4 to cover indices 0 to 3 used below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root at index 0 holds one include, custom_app_bar, stored at index 1.
        sIncludes.setIncludes(0, 
            new String[] {"custom_app_bar"},
            new int[] {1},
            new int[] {com.zalvanex.line.R.layout.custom_app_bar});
        // Maps plain view ids to the indices after the include: tab_layout to 2, view_pager to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalvanex.line.R.id.tab_layout, 2);
        sViewsWithIds.put(com.zalvanex.line.R.id.view_pager, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAboutCommissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 4 by those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAboutCommissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields; field 0 is the app bar, matching case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.zalvanex.line.databinding.CustomAppBarBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Index 0 is always the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // The dirty-flag field starts at all ones; this call narrows it to 0x2 and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops bit 0x1, since the next line invalidates the app bar
                // itself.
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is waiting; otherwise the app bar is asked for its own
            // pending work.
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
        // Passes the owner on so the included app bar observes the same lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only one; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.zalvanex.line.databinding.CustomAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.zalvanex.line.databinding.CustomAppBarBinding AppBar, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true; other field ids
        // trigger nothing.
        if (fieldId == BR._all) {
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
            // Cleared before the pass, inside the lock, so a change that arrives meanwhile sets
            // its bit again.
            mDirtyFlags = 0;
        }
        // No expressions of its own, so the pass just runs the app bar's pending bindings.
        executeBindingsOn(appBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is ignored yet reported as handled.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
