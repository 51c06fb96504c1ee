/*
 * Connects the inflated b_activity_message_centre tree to the fields of
 * BActivityMessageCentreBinding. The constructor maps the root LinearLayout and four id-tagged
 * views into a five-slot array and passes the four to the parent. It then tags the root with this
 * binding and requests a first rebind. Since the layout binds no variables, executeBindings only
 * clears the dirty flag that invalidateAll sets.
 */
package com.example.borrower.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.borrower.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xc.base.tool.drawable.widget.OfferTextView;
import com.xc.base.view.HeadNavigationView;

public class BActivityMessageCentreBindingImpl extends BActivityMessageCentreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // hnvHead takes slot 1, because slot 0 is the root.
        sViewsWithIds.put(R.id.hnvHead, 1);
        sViewsWithIds.put(R.id.tv_top, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public BActivityMessageCentreBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BActivityMessageCentreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the parent's parameter order: slot 4, the RecyclerView, comes before slot 3,
        // the refresh container.
        super(bindingComponent, root, 0
            , (HeadNavigationView) bindings[1]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            , (OfferTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block, so scheduling the rebind does not hold this
        // binding's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
