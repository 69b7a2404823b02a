/*
 * Concrete activity_show_single_news binding that spreads an eight-slot view array into the base
 * fields and keeps two nested bindings, appBar and item, in step with itself. Slot 0 is the root
 * LinearLayout and slot 1 an inner LinearLayout that holds the item include. Slots 3 and 4 are the
 * app bar and item_news includes, and the remaining slots are the id'd views. mDirtyFlags uses
 * three bits: 0x1 for an app bar change, 0x2 for an item change and 0x4 for a plain invalidation.
 * Each is set under synchronized(this) and cleared together in executeBindings. Every invalidate,
 * pending check, lifecycle change and execution is repeated for both nested bindings, app bar
 * first.
 */
package com.zalvanex.line.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvanex.line.BR;
import com.zalvanex.line.R;

public class ActivityShowSingleNewsBindingImpl extends ActivityShowSingleNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total. Each setIncludes index names the slot whose view contains the
        // include: the root (0) holds custom_app_bar at slot 3, and itemLayout (1) holds item_news
        // at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"custom_app_bar"},
            new int[] {3},
            new int[] {R.layout.custom_app_bar});
        sIncludes.setIncludes(1, 
            new String[] {"item_news"},
            new int[] {4},
            new int[] {R.layout.item_news});
        // Id'd views get slot 2 for progress_first and slots 5 to 7 for the card, the indicator
        // and the pager. Slot 1 has no id and is found by its tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_first, 2);
        sViewsWithIds.put(R.id.images_card, 5);
        sViewsWithIds.put(R.id.indicator, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * The container around the included item layout. It is only kept here, so its tag can be
     * cleared below.
     */
    @NonNull
    private final android.widget.LinearLayout itemLayout;

    public ActivityShowSingleNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityShowSingleNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching the two cases in onFieldChange: 0 for
        // appBar and 1 for item. The arguments follow base parameter order, so item (slot 4) comes
        // after the indicator (slot 6).
        super(bindingComponent, root, 2
            , (com.zalvanex.line.databinding.CustomAppBarBinding) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.viewpagerindicator.CirclePageIndicator) bindings[6]
            , (com.zalvanex.line.databinding.ItemNewsBinding) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[1];
        // Both unnamed layouts have their mapping tags cleared, and setRootTag then ties this
        // binding to root.
        this.itemLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the unnamed invalidate flag. It is assigned, not OR-ed in, so the
                // app bar and item bits are dropped.
                mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        // Each nested binding is invalidated on its own, since this binding's bits do not cover
        // their views.
        item.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks the binding's own flags, then the app bar, then the item. The first one with
            // pending work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (item.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings get the same lifecycle owner.
        item.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 routes to onChangeAppBar and 1 to onChangeItem. These are the same
            // indices counted in the constructor's 2.
            case 0 :
                return onChangeAppBar((com.zalvanex.line.databinding.CustomAppBarBinding) object, fieldId);
            case 1 :
                return onChangeItem((com.zalvanex.line.databinding.ItemNewsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.zalvanex.line.databinding.CustomAppBarBinding AppBar, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == BR._all) {
            // On a catch-all change in the app bar, sets flag 0 (0x1) and reports true. Narrower
            // ids return false.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(com.zalvanex.line.databinding.ItemNewsBinding Item, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == BR._all) {
            // On a catch-all change in the item, sets flag 1 (0x2). For example, a catch-all
            // change in item turns a clear 0 into 0x2.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All three bits are cleared before the nested bindings run, so a change raised inside
            // them dirties this binding again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
        // The app bar is executed before the item, following the include order.
        executeBindingsOn(item);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id returns true and nothing is kept.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): item
    flag mapping end*/
}
