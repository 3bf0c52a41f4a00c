/*
 * Finds the twenty named views of the course plan detail layout once, at construction, and keeps
 * them in the parent's fields; the layout binds no variables or expressions. The static id table
 * tells mapBindings which slot each view fills, and the private constructor casts those slots. The
 * dirty flag only records that a rebind was requested.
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
 * Concrete binding for layout/fragment_course_plan_detail: slot 0 is the root, views with ids are found through sViewsWithIds.
 */
public class FragmentCoursePlanDetailBindingImpl extends FragmentCoursePlanDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, and each number must match the index
    // cast in the private constructor. For example, R.id.tv_upgrade goes to slot 20, which becomes
    // tvUpgrade.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dividerLine, 1);
    sViewsWithIds.put(R.id.img_cover, 2);
    sViewsWithIds.put(R.id.loading, 3);
    sViewsWithIds.put(R.id.lyt_course_plan_detail_error, 4);
    sViewsWithIds.put(R.id.lyt_data, 5);
    sViewsWithIds.put(R.id.lyt_enroll, 6);
    sViewsWithIds.put(R.id.lyt_free_trial, 7);
    sViewsWithIds.put(R.id.rv_course_plan_detail_corner, 8);
    sViewsWithIds.put(R.id.toolbar, 9);
    sViewsWithIds.put(R.id.tv_activate_free_trial, 10);
    sViewsWithIds.put(R.id.tv_chapter_resource_count_label, 11);
    sViewsWithIds.put(R.id.tv_course_name, 12);
    sViewsWithIds.put(R.id.tv_course_plan_detail_error, 13);
    sViewsWithIds.put(R.id.tv_course_plan_detail_retry, 14);
    sViewsWithIds.put(R.id.tv_course_type, 15);
    sViewsWithIds.put(R.id.tv_description, 16);
    sViewsWithIds.put(R.id.tv_enroll, 17);
    sViewsWithIds.put(R.id.tv_free_trial_msg, 18);
    sViewsWithIds.put(R.id.tv_subject_name, 19);
    sViewsWithIds.put(R.id.tv_upgrade, 20);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentCoursePlanDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 is the array length: slot 0 for the root plus slots 1 to 20 from the table, so it must
    // stay one above the highest slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private FragmentCoursePlanDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag that mapBindings used to recognise the root; setRootTag then records
    // this binding on the root so it can be looked up from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after every field is assigned and marks the binding as pending.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag; setting it marks a pending pass that executeBindings clears.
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
    // No variables are declared for this layout, so any id is accepted, nothing is stored and true
    // is returned.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags under the lock, so an invalidateAll on another thread is not
      // lost; with no expressions there is nothing to apply afterward.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
