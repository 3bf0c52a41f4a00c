/*
 * Supplies the concrete binding for fragment_nc_course_filter: it maps the inflated hierarchy into
 * a 14-slot array, hands slots 1 to 13 to the parent's view fields and keeps slot 0 as the root.
 * The layout has no variables or observed fields, so invalidateAll sets one pending bit,
 * executeBindings clears it, and no view receives a value here.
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
 * Concrete binding for layout/fragment_nc_course_filter: slot 0 is the root, views with ids are found through sViewsWithIds.
 */
public class FragmentNcCourseFilterBindingImpl extends FragmentNcCourseFilterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // mapBindings stores the view found with each id at the paired index. For example, a view with
    // R.id.tv_series lands in slot 13 and is cast to TextView by the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading, 1);
    sViewsWithIds.put(R.id.lyt_class, 2);
    sViewsWithIds.put(R.id.lyt_class_input, 3);
    sViewsWithIds.put(R.id.lyt_nc_course_error, 4);
    sViewsWithIds.put(R.id.lyt_series, 5);
    sViewsWithIds.put(R.id.lyt_series_input, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.tv_apply_filter, 8);
    sViewsWithIds.put(R.id.tv_class, 9);
    sViewsWithIds.put(R.id.tv_nc_course_error, 10);
    sViewsWithIds.put(R.id.tv_nc_course_retry, 11);
    sViewsWithIds.put(R.id.tv_reset_filter, 12);
    sViewsWithIds.put(R.id.tv_series, 13);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentNcCourseFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots: index 0 for the root plus the 13 id-mapped views. A slot whose id is absent from
    // the inflated layout stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentNcCourseFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links this binding to the root view, which is what DataBindingUtil.getBinding(root) later
    // returns.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag bit in use; the lock pairs with the read-and-clear in
      // executeBindings.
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
    // No observed fields exist, so no change notification ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags under the lock is the whole rebind, since there are no expressions to
      // evaluate.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
