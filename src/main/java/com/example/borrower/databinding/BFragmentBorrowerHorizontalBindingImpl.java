/*
 * Binds the three-include layout. It maps the inflated tree into an object array, hands the three
 * nested bindings to its parent, and keeps their rebinds in step with its own. The long
 * `mDirtyFlags` bitmask records what is stale and is read and written only under
 * `synchronized(this)`. `invalidateAll` sets the mask, `onFieldChange` ORs in one bit when a
 * nested binding reports a whole change, and `executeBindings` clears it before running each
 * child. The layout has no variables, so a rebind only forwards work to the children.
 */
package com.example.borrower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.BR;
import com.example.borrower.R;

public class BFragmentBorrowerHorizontalBindingImpl extends BFragmentBorrowerHorizontalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: index 0 is the root LinearLayout and 1 to 3 hold the included bindings.
        // `setIncludes(0, ...)` attaches the three includes under the view at index 0. The last
        // two name the same layout but fill separate slots, 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"view_borrower_horizontal_one", "view_borrower_horizontal_tow", "view_borrower_horizontal_tow"},
            new int[] {1, 2, 3},
            new int[] {R.layout.view_borrower_horizontal_one, R.layout.view_borrower_horizontal_tow, R.layout.view_borrower_horizontal_tow});
        // Only the includes need slots, so no id-to-slot table is built.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BFragmentBorrowerHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks `root` and fills an array of length 4 from `sIncludes`. The private
        // constructor then picks entries out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BFragmentBorrowerHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, with ids 0, 1 and 2, match the three cases handled in
        // `onFieldChange`. The slot casts must follow the parameter order: one, tow, tow2.
        super(bindingComponent, root, 3
            , (com.example.borrower.databinding.ViewBorrowerHorizontalOneBinding) bindings[1]
            , (com.example.borrower.databinding.ViewBorrowerHorizontalTowBinding) bindings[2]
            , (com.example.borrower.databinding.ViewBorrowerHorizontalTowBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each nested binding as contained in this one, so the children rebind as part
        // of this binding rather than alone.
        setContainedBinding(this.horizontalOne);
        setContainedBinding(this.horizontalTow);
        setContainedBinding(this.horizontalTow2);
        setRootTag(root);
        // Marks everything stale right after construction, so the first rebind also runs the three
        // children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is bit 3, which maps to no nested binding in the flag table. It only makes
                // the mask non-zero, while the children are invalidated by their own calls below.
                mDirtyFlags = 0x8L;
        }
        horizontalOne.invalidateAll();
        horizontalTow.invalidateAll();
        horizontalTow2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding's own mask is non-zero, otherwise if any child has pending
        // work. The children are checked in declaration order and the first hit returns.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (horizontalOne.hasPendingBindings()) {
            return true;
        }
        if (horizontalTow.hasPendingBindings()) {
            return true;
        }
        if (horizontalTow2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for any
        // `variableId`.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner as this binding, so every lifecycle-aware value inside
        // them follows one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        horizontalOne.setLifecycleOwner(lifecycleOwner);
        horizontalTow.setLifecycleOwner(lifecycleOwner);
        horizontalTow2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The `localFieldId` values 0, 1 and 2 follow the constructor order of the nested
        // bindings. Any other id returns false and leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeHorizontalOne((com.example.borrower.databinding.ViewBorrowerHorizontalOneBinding) object, fieldId);
            case 1 :
                return onChangeHorizontalTow((com.example.borrower.databinding.ViewBorrowerHorizontalTowBinding) object, fieldId);
            case 2 :
                return onChangeHorizontalTow2((com.example.borrower.databinding.ViewBorrowerHorizontalTowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHorizontalOne(ViewBorrowerHorizontalOneBinding HorizontalOne, int fieldId) {
        // Only a whole-object change marks the child dirty. For example, if `horizontalOne`
        // reports `BR._all` while the mask is 0, the mask becomes 0x1 and the method returns true.
        // Any other `fieldId` returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHorizontalTow(ViewBorrowerHorizontalTowBinding HorizontalTow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // ORs in bit 1, so a mask of 0x1 becomes 0x3. Bits already set for the other
                    // children stay set.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHorizontalTow2(ViewBorrowerHorizontalTowBinding HorizontalTow2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 2 belongs to `horizontalTow2`, kept apart from `horizontalTow` even
                    // though both have the same type.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the children run. A change reported while
            // they execute sets fresh bits, and the next rebind picks them up.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in the order the fields are declared.
        executeBindingsOn(horizontalOne);
        executeBindingsOn(horizontalTow);
        executeBindingsOn(horizontalTow2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): horizontalOne
        flag 1 (0x2L): horizontalTow
        flag 2 (0x4L): horizontalTow2
        flag 3 (0x8L): null
    flag mapping end*/
}
