/*
 * Builds the concrete binding for fragment_activity_filter by collecting the root LinearLayout and
 * 27 id'd views into a 28-slot array and passing them up to the abstract class. A static
 * id-to-slot table drives that lookup. mDirtyFlags, read and written under the instance lock,
 * records whether a rebind is pending: invalidateAll sets it and executeBindings clears it. No
 * variables or observable fields are bound, so a rebind changes no view.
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
 * Concrete binding for layout/fragment_activity_filter: slot 0 is the root, views with ids are found through sViewsWithIds.
 */
public class FragmentActivityFilterBindingImpl extends FragmentActivityFilterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each entry maps a view id to its slot in the bindings array, and the numbers 1 to 27 must
    // match the indexes the private constructor casts. For example, R.id.filter_toolbar maps to
    // 15, which is cast to Toolbar, so moving that entry without changing the cast throws
    // ClassCastException.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.activity_type_filter_btn, 1);
    sViewsWithIds.put(R.id.activity_type_filter_tv, 2);
    sViewsWithIds.put(R.id.activity_type_tv, 3);
    sViewsWithIds.put(R.id.added_by_filter_btn, 4);
    sViewsWithIds.put(R.id.added_by_filter_tv, 5);
    sViewsWithIds.put(R.id.added_by_tv, 6);
    sViewsWithIds.put(R.id.apply_filter_btn, 7);
    sViewsWithIds.put(R.id.class_filter_btn, 8);
    sViewsWithIds.put(R.id.class_filter_tv, 9);
    sViewsWithIds.put(R.id.class_tv, 10);
    sViewsWithIds.put(R.id.clear_list_filter, 11);
    sViewsWithIds.put(R.id.date_range_filter_btn, 12);
    sViewsWithIds.put(R.id.date_range_filter_tv, 13);
    sViewsWithIds.put(R.id.error_text, 14);
    sViewsWithIds.put(R.id.filter_toolbar, 15);
    sViewsWithIds.put(R.id.learning_objective_filter_tv, 16);
    sViewsWithIds.put(R.id.loading, 17);
    sViewsWithIds.put(R.id.retry_button, 18);
    sViewsWithIds.put(R.id.section_filter_btn, 19);
    sViewsWithIds.put(R.id.section_filter_tv, 20);
    sViewsWithIds.put(R.id.section_tv, 21);
    sViewsWithIds.put(R.id.student_filter_btn, 22);
    sViewsWithIds.put(R.id.student_filter_tv, 23);
    sViewsWithIds.put(R.id.subject_filter_btn, 24);
    sViewsWithIds.put(R.id.subject_filter_tv, 25);
    sViewsWithIds.put(R.id.subject_tv, 26);
    sViewsWithIds.put(R.id.Toolbar_title, 27);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentActivityFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count is 28: slot 0 for the root plus slots 1 to 27 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private FragmentActivityFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observable local fields. Each later argument is cast from the slot that
    // sViewsWithIds assigned to its id.
    super(bindingComponent, root, 0
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.Button) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[11]
        , (com.google.android.material.textfield.TextInputLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (androidx.appcompat.widget.Toolbar) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.Button) bindings[18]
        , (com.google.android.material.textfield.TextInputLayout) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (com.google.android.material.textfield.TextInputLayout) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (com.google.android.material.textfield.TextInputLayout) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared once mapping is done. setRootTag then stores this binding on the
    // root, so a later bind or lookup on that view finds this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The dirty flag field starts with every bit set. This call narrows it to 0x1 and requests a
    // rebind, so hasPendingBindings reports true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock on this guards mDirtyFlags against concurrent access from the three methods that
    // read or write it.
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
    // Accepts every variable id and stores nothing, so setting a variable on this binding has no
    // effect on the views.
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
    // Takes and zeroes the flags under the lock, which ends the pending state that
    // hasPendingBindings reports. No view is updated afterwards.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
