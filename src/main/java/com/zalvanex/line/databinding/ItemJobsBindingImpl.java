/*
 * Binds one job row whose two TextViews show the title and date of a JobsData item, beside five
 * views found by id. setJobs marks dirty bit 0x1 and invalidateAll marks bit 0x2, and both request
 * a rebind. executeBindings takes and clears the flags under the lock and, if either bit is set,
 * copies the item's values into the two TextViews.
 */
package com.zalvanex.line.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvanex.line.BR;
import com.zalvanex.line.R;
import com.zalvanex.line.models.JobsData;

public class ItemJobsBindingImpl extends ItemJobsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 slots: 0 the root, 1 to 2 the bound texts, then the views put below.
        sIncludes = null;
        // Slots 1 and 2 are not listed because mapBindings places the two text views the layout
        // tagged for binding, and the id views follow at 3 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.job_call, 3);
        sViewsWithIds.put(R.id.job_email, 4);
        sViewsWithIds.put(R.id.job_info, 5);
        sViewsWithIds.put(R.id.job_share, 6);
        sViewsWithIds.put(R.id.job_website, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemJobsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemJobsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (com.colormoon.readmoretextview.ReadMoreTextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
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
                // Assigning 0x2 replaces a pending 0x1, which does no harm because executeBindings
                // tests both bits with 0x3 and rereads mJobs anyway.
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
        // Only BR.jobs is accepted, and any other id returns false. A value of another type under
        // this id fails at the cast.
        if (BR.jobs == variableId) {
            setJobs((JobsData) variable);
            return true;
        }
        return false;
    }

    public void setJobs(@Nullable JobsData Jobs) {
        this.mJobs = Jobs;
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
        synchronized(this) {
            // Copying and zeroing under one lock means a setJobs that arrives mid-pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JobsData jobs = mJobs;
        String jobsJobTitle = null;
        String jobsJobDate = null;

        // After setJobs the flags are 0x1, and 0x1 & 0x3 is non-zero, so both texts are written;
        // with flags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves both strings null, so the TextViews are emptied rather than
            // keeping an earlier job's text.
            if (jobs != null) {
                jobsJobTitle = jobs.getJob_title();
                jobsJobDate = jobs.getJob_date();
            }
            this.mboundView1.setText(jobsJobTitle);
            this.mboundView2.setText(jobsJobDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): jobs
        flag 1 (0x2L): null
    flag mapping end*/
}
