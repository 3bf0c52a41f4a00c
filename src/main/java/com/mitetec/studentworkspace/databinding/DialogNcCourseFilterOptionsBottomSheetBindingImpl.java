/*
 * Fills the six id-bearing views of dialog_nc_course_filter_options_bottom_sheet into the
 * superclass fields and tracks a pending rebind with mDirtyFlags. sViewsWithIds assigns each view
 * id a slot, mapBindings fills a seven-entry array in one pass over the tree, and the private
 * constructor casts slots 1 to 6 into the superclass constructor in its parameter order. After
 * setRootTag the constructor invalidates, which schedules executeBindings; that method only clears
 * the flags.
 */
package com.mitetec.studentworkspace.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetec.studentworkspace.R;

/**
 * Concrete binding for layout/dialog_nc_course_filter_options_bottom_sheet: slot 0 is the root, views with ids are found through sViewsWithIds.
 */
public class DialogNcCourseFilterOptionsBottomSheetBindingImpl extends DialogNcCourseFilterOptionsBottomSheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers here must agree with the casts in the constructor: tv_done goes to slot 4,
    // which is cast to TextView and passed as the fourth view argument, tvDone. A new id needs a
    // new slot and a larger count at mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.option_list, 1);
    sViewsWithIds.put(R.id.option_title, 2);
    sViewsWithIds.put(R.id.tv_cancel, 3);
    sViewsWithIds.put(R.id.tv_done, 4);
    sViewsWithIds.put(R.id.tv_select_all, 5);
    sViewsWithIds.put(R.id.tv_selected_items, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogNcCourseFilterOptionsBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0 plus the six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogNcCourseFilterOptionsBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass was given 0 local fields, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
