/*
 * Fills the abstract binding's fields by mapping the inflated view tree into a 30-slot array. The
 * static tables give each view id and the skeleton include a fixed slot, and the private
 * constructor hands each slot to the matching base field. The layout declares no variables, so the
 * only state is mDirtyFlags, guarded by synchronized(this). Bit 0x1 marks a change reported by the
 * skeleton binding and bit 0x2 marks a full invalidation. executeBindings clears the flags and
 * forwards the work to the skeleton binding.
 */
package com.example.borrower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.BR;
import com.example.borrower.R;

public class BFragmentBorrowerTowBindingImpl extends BFragmentBorrowerTowBinding {

  /**
   * Describes the include: the view in slot 1 holds b_fragment_borrower_skeleton, and that
   * layout's binding is stored in slot 2.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array; slots 3 to 29 come from here, slot 0 is
   * the root, and slots 1 and 2 come from the include.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The 30 must match the array size passed to mapBindings, covering slots 0 through 29.
    sIncludes = new ViewDataBinding.IncludedLayouts(30);
    sIncludes.setIncludes(1, 
            new String[] {"b_fragment_borrower_skeleton"},
            new int[] {2},
            new int[] {R.layout.b_fragment_borrower_skeleton});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh, 3);
    sViewsWithIds.put(R.id.scrollView, 4);
    sViewsWithIds.put(R.id.iv_bg, 5);
    sViewsWithIds.put(R.id.recycler, 6);
    sViewsWithIds.put(R.id.ll_footer, 7);
    sViewsWithIds.put(R.id.tv_btn, 8);
    sViewsWithIds.put(R.id.ll_top, 9);
    sViewsWithIds.put(R.id.flGoBack, 10);
    sViewsWithIds.put(R.id.goBackB, 11);
    sViewsWithIds.put(R.id.goBack, 12);
    sViewsWithIds.put(R.id.fltvHead, 13);
    sViewsWithIds.put(R.id.tvHeadB, 14);
    sViewsWithIds.put(R.id.tvHead, 15);
    sViewsWithIds.put(R.id.fl_iv_logo, 16);
    sViewsWithIds.put(R.id.iv_logo_b, 17);
    sViewsWithIds.put(R.id.iv_logo, 18);
    sViewsWithIds.put(R.id.fl_tv_logo, 19);
    sViewsWithIds.put(R.id.tv_logo_b, 20);
    sViewsWithIds.put(R.id.tv_logo, 21);
    sViewsWithIds.put(R.id.fl_customer_service, 22);
    sViewsWithIds.put(R.id.iv_customer_service_b, 23);
    sViewsWithIds.put(R.id.iv_customer_service, 24);
    sViewsWithIds.put(R.id.fl_iv_message, 25);
    sViewsWithIds.put(R.id.iv_message_b, 26);
    sViewsWithIds.put(R.id.tv_count_b, 27);
    sViewsWithIds.put(R.id.iv_message, 28);
    sViewsWithIds.put(R.id.tv_count, 29);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public BFragmentBorrowerTowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view and returns the filled slot array that the private
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private BFragmentBorrowerTowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 local field, the skeleton binding, which onFieldChange tracks as id 0. Each
    // argument reads the slot set by the tables; for example, flCustomerService comes from slot 22
    // because R.id.fl_customer_service maps to 22.
    super(bindingComponent, root, 1
      , (android.widget.FrameLayout) bindings[22]
      , (android.widget.FrameLayout) bindings[10]
      , (android.widget.FrameLayout) bindings[16]
      , (android.widget.FrameLayout) bindings[25]
      , (android.widget.FrameLayout) bindings[19]
      , (android.widget.FrameLayout) bindings[13]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[24]
      , (android.widget.ImageView) bindings[23]
      , (android.widget.ImageView) bindings[18]
      , (android.widget.ImageView) bindings[17]
      , (android.widget.RelativeLayout) bindings[28]
      , (android.widget.RelativeLayout) bindings[26]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.LinearLayout) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
      , (com.example.borrower.databinding.BFragmentBorrowerSkeletonBinding) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
      , (androidx.core.widget.NestedScrollView) bindings[4]
      , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[8]
      , (android.widget.TextView) bindings[29]
      , (android.widget.TextView) bindings[27]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[20]
      );
    this.llSkeleton.setTag(null);
    // Links the skeleton binding to this one so that its changes reach onFieldChange.
    setContainedBinding(this.lySkeleton);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so that a later bind(view) call reuses it.
    setRootTag(root);
    // Sets the dirty flags and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 replaces any earlier bits. The skeleton binding is then invalidated as
        // well, so both bindings refresh in the same pass.
        mDirtyFlags = 0x2L;
    }
    lySkeleton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Bindings are pending while this object has any dirty bit set or while the skeleton
        // binding reports pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (lySkeleton.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables, so every id is accepted and the value is ignored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the lifecycle owner so the included binding observes the same lifecycle.
    lySkeleton.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the skeleton binding, is observed; any other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeLySkeleton((com.example.borrower.databinding.BFragmentBorrowerSkeletonBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLySkeleton(BFragmentBorrowerSkeletonBinding LySkeleton, int fieldId) {
    // Only a BR._all change sets bit 0x1 and requests a rebind; any other field id returns false.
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
        // The flags are cleared under the lock before the work runs, so a change that arrives
        // during binding sets them again and triggers another pass.
        mDirtyFlags = 0;
    }
    // Runs the skeleton binding's pending work, which is the only binding work this layout has.
    executeBindingsOn(lySkeleton);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): lySkeleton
      flag 1 (0x2L): null
    flag mapping end*/
}
