/*
 * Concrete activity_feedback binding that fills the base fields from the inflated views and keeps
 * the nested app bar binding in step with this one. The static tables tell mapBindings where each
 * view belongs in a seven-slot array: slot 0 is the root LinearLayout, slot 1 the included app
 * bar, and slots 2 to 6 the image buttons that have ids. One long, mDirtyFlags, records pending
 * work. invalidateAll and onChangeAppBar set it under the object's lock, and executeBindings
 * clears it. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also
 * act on appBar. The layout has no variables, so a rebind only clears the flags and runs the app
 * bar's bindings.
 */
package com.zalvanex.line.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvanex.line.BR;
import com.zalvanex.line.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 is the total slot count: the root, one include and five buttons. Include group 0
        // belongs to slot 0, the root, and places custom_app_bar at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"custom_app_bar"},
            new int[] {1},
            new int[] {R.layout.custom_app_bar});
        // Each put maps a view id to its slot, for example btn_twitter to 2 and btn_email to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_twitter, 2);
        sViewsWithIds.put(R.id.btn_instagram, 3);
        sViewsWithIds.put(R.id.btn_facebook, 4);
        sViewsWithIds.put(R.id.btn_whatsapp, 5);
        sViewsWithIds.put(R.id.btn_email, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields and matches the single appBar case in
        // onFieldChange. The arguments follow the base constructor's parameter order, not slot
        // order: btnEmail sits in slot 6 but is the first ImageView passed.
        super(bindingComponent, root, 1
            , (com.zalvanex.line.databinding.CustomAppBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag has already served mapBindings and is cleared here, and setRootTag then
        // ties this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first pass run executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the null entry in the flag mapping, meaning an invalidation tied
                // to no field. The assignment replaces any bits set earlier instead of OR-ing them
                // in.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, because this binding's own flags do not cover
        // the app bar's views.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock and the app bar after that, so pending
            // work in either one gives true.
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
        // Passing the owner down keeps the included app bar on the same lifecycle as this binding.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the appBar registered with setContainedBinding. Any other id falls
            // through to false.
            case 0 :
                return onChangeAppBar((com.zalvanex.line.databinding.CustomAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.zalvanex.line.databinding.CustomAppBarBinding AppBar, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == BR._all) {
            // Only the catch-all id sets flag 0 (0x1). A specific property id returns false and
            // dirties nothing here.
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
            // The flags are cleared before the nested binding runs, so a change raised during that
            // call sets fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables. Every id is reported as accepted even though nothing
        // is stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
