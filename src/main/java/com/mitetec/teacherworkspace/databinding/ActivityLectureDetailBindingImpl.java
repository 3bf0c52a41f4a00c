/*
 * Finds the views of the lecture detail layout, wires them into the binding's final fields and
 * keeps the dirty-flag state the base class polls. The constructor maps the view tree into an
 * 11-slot array and casts each slot into the parent constructor. It then clears the root's tag,
 * tags the root with this binding and schedules a first rebind. invalidateAll, hasPendingBindings
 * and executeBindings all share mDirtyFlags under the object's lock; no values are bound, so a
 * rebind only clears it.
 */
package com.mitetec.teacherworkspace.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetec.teacherworkspace.R;

/**
 * Concrete binding for layout/activity_lecture_detail: slot 0 is the root, views with ids are found through sViewsWithIds.
 */
public class ActivityLectureDetailBindingImpl extends ActivityLectureDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the bindings array, and these numbers must match the casts in
    // the private constructor. For example, R.id.vendor_spinner goes to slot 10 and is cast to
    // Spinner.
    sViewsWithIds.put(R.id.back_navigation, 1);
    sViewsWithIds.put(R.id.chapter_spinner, 2);
    sViewsWithIds.put(R.id.error_text, 3);
    sViewsWithIds.put(R.id.lecture_class_section, 4);
    sViewsWithIds.put(R.id.lecture_time, 5);
    sViewsWithIds.put(R.id.lecture_title, 6);
    sViewsWithIds.put(R.id.loading_icon, 7);
    sViewsWithIds.put(R.id.session_spinner, 8);
    sViewsWithIds.put(R.id.start_lecture_button, 9);
    sViewsWithIds.put(R.id.vendor_spinner, 10);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityLectureDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the root slot 0 plus the ten id slots 1 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityLectureDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.Spinner) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.Spinner) bindings[8]
        , (android.widget.Button) bindings[9]
        , (android.widget.Spinner) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that marked the root for mapping, so the view's tag is free again.
    this.mboundView0.setTag(null);
    // Lets the binding be found later from the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value means a rebind is pending. 1 marks the single flag this binding uses.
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
