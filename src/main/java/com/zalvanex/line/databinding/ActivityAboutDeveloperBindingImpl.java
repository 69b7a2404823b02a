/*
 * Concrete binding for the about-developer layout, which declares no variables or expressions.
 * Static tables give each bound view an index from 0 (root LinearLayout) and 1 (included app bar)
 * up to 9; the constructor resolves them with mapBindings and passes them to the parent in its
 * parameter order. The only local state is mDirtyFlags: bit 0x1 is set when the app bar reports a
 * whole change, bit 0x2 by invalidateAll. executeBindings clears the flags and runs the app bar's
 * pending work, and hasPendingBindings checks both this object and the app bar.
 */
package com.zalvanex.line.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvanex.line.BR;

public class ActivityAboutDeveloperBindingImpl extends ActivityAboutDeveloperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 10 to cover indices 0 to 9 used below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The root at index 0 holds one include, custom_app_bar, stored at index 1.
        sIncludes.setIncludes(0, 
            new String[] {"custom_app_bar"},
            new int[] {1},
            new int[] {com.zalvanex.line.R.layout.custom_app_bar});
        // Indices 2 to 9 follow the order of the buttons in the layout, which differs from the
        // parent's alphabetical parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalvanex.line.R.id.btn_call, 2);
        sViewsWithIds.put(com.zalvanex.line.R.id.btn_whatsapp, 3);
        sViewsWithIds.put(com.zalvanex.line.R.id.btn_youtube, 4);
        sViewsWithIds.put(com.zalvanex.line.R.id.btn_twitter, 5);
        sViewsWithIds.put(com.zalvanex.line.R.id.btn_instagram, 6);
        sViewsWithIds.put(com.zalvanex.line.R.id.btn_facebook, 7);
        sViewsWithIds.put(com.zalvanex.line.R.id.btn_linkedin, 8);
        sViewsWithIds.put(com.zalvanex.line.R.id.btn_github, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAboutDeveloperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 10 by the indices above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAboutDeveloperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its view by index, e.g. btnFacebook is the third argument but reads
        // bindings[7], because btn_facebook was mapped to 7; changing either table means updating
        // these casts.
        super(bindingComponent, root, 1
            , (com.zalvanex.line.databinding.CustomAppBarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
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
        // Field 0, the app bar, is the only observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.zalvanex.line.databinding.CustomAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.zalvanex.line.databinding.CustomAppBarBinding AppBar, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true.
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
        // No expressions here, so the pass just runs the app bar's pending bindings.
        executeBindingsOn(appBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, every id is ignored yet reported as handled.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
