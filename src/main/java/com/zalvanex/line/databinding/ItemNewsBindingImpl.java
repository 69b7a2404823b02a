/*
 * Binds one news row whose root LinearLayout is the click area, with TextViews for the title, body
 * and date of a NewsData item. An image, a share button and its row are found by id. setNews sets
 * dirty bit 0x1 and invalidateAll sets bit 0x2, and both request a rebind. executeBindings takes
 * and clears the flags under the lock and on either bit writes the three values.
 */
package com.zalvanex.line.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvanex.line.BR;
import com.zalvanex.line.R;
import com.zalvanex.line.models.NewsData;

public class ItemNewsBindingImpl extends ItemNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 slots: 0 the root, 1 to 3 the bound texts, then the views put below.
        sIncludes = null;
        // The three id views take slots 4 to 6 after the root and the three tagged texts, which
        // gives the size 7 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_news, 4);
        sViewsWithIds.put(R.id.share, 5);
        sViewsWithIds.put(R.id.show_share, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 serves as linearClicked, so the root is handed to the base class rather than kept
        // as a private field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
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
                // Assigning 0x2 drops a pending 0x1, which the 0x3 mask in executeBindings still
                // covers.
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
        // Only BR.news is accepted, and any other id returns false and changes nothing.
        if (BR.news == variableId) {
            setNews((NewsData) variable);
            return true;
        }
        return false;
    }

    public void setNews(@Nullable NewsData News) {
        this.mNews = News;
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
        // The copy and reset happen in one locked step, so a setNews during the pass re-marks the
        // binding for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsData news = mNews;
        String newsNewTitle = null;
        String newsNewInfo = null;
        String newsNewDate = null;

        // For example, after setNews the flags are 0x1, so 0x1 & 0x3 is non-zero and all three
        // texts are written; a null item writes null to each.
        if ((dirtyFlags & 0x3L) != 0) {
            if (news != null) {
                newsNewTitle = news.getNew_title();
                newsNewInfo = news.getNew_info();
                newsNewDate = news.getNew_date();
            }
            this.mboundView1.setText(newsNewTitle);
            this.mboundView2.setText(newsNewInfo);
            this.mboundView3.setText(newsNewDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
