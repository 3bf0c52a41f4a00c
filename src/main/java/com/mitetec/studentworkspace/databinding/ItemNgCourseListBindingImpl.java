/*
 * Binds item_ng_course_list, whose root holds an included lms_course_icon layout plus four views
 * with ids, and keeps that included binding in step with this one. mapBindings fills six slots: 0
 * the root, 1 the included LmsCourseIconBinding, and 2 to 5 the id views. mDirtyFlags uses two
 * bits, 0x1 when the included binding reports a change and 0x2 for invalidateAll. Invalidation,
 * pending checks, the lifecycle owner and execution are each forwarded to imgLyt, so callers can
 * treat the pair as one binding.
 */
package com.mitetec.studentworkspace.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mitetec.studentworkspace.BR;
import com.mitetec.studentworkspace.R;

/**
 * Concrete binding for layout/item_ng_course_list: slot 0 is the root, views with ids are found through sViewsWithIds, included layouts through sIncludes.
 */
public class ItemNgCourseListBindingImpl extends ItemNgCourseListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Index 0 is the parent view of the include and index 1 is the slot its binding takes; the
    // string names the included layout that mapBindings matches.
    sIncludes.setIncludes(0, new String[] {"lms_course_icon"},
        new int[] {1},
        new int[] {R.layout.lms_course_icon});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lyt_main, 2);
    sViewsWithIds.put(R.id.tv_ng_course_batch_start_date, 3);
    sViewsWithIds.put(R.id.tv_ng_course_name, 4);
    sViewsWithIds.put(R.id.tv_ng_subject_name, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemNgCourseListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemNgCourseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count 1 reserves field 0 for imgLyt, which onFieldChange maps back through
    // case 0.
    super(bindingComponent, root, 1
        , (com.mitetec.studentworkspace.databinding.LmsCourseIconBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registering imgLyt as a contained binding ties its rebind requests to this binding, so both
    // run in the same pass.
    setContainedBinding(this.imgLyt);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The included binding is invalidated too, so its views are rebound on the next pass along
    // with this one.
    imgLyt.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here, even when this binding's own
    // flags are clear.
    if (imgLyt.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    imgLyt.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeImgLyt((com.mitetec.studentworkspace.databinding.LmsCourseIconBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeImgLyt(com.mitetec.studentworkspace.databinding.LmsCourseIconBinding imgLyt, int fieldId) {
    // Only a BR._all notice sets bit 0x1 and returns true to request a rebind; any narrower field
    // id is ignored.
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The included binding executes after this one has cleared its own flags.
    executeBindingsOn(imgLyt);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
