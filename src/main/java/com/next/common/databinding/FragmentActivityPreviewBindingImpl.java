/*
 * Binds the activity preview screen, including the capture toolbar as a nested binding, and keeps
 * that child in step with this one. mapBindings builds the plain views and the included toolbar
 * binding into six slots; the constructor links the child, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to it. A whole-object change reported by the
 * child sets bit 0x1, while invalidateAll sets bit 0x2.
 */
package com.next.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.next.common.BR;
import com.next.common.R;

/**
 * Concrete binding for layout/fragment_activity_preview: slot 0 is the root, views with ids are found through sViewsWithIds, included layouts through sIncludes.
 */
public class FragmentActivityPreviewBindingImpl extends FragmentActivityPreviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The include sits inside the root at index 0 and its binding goes into slot 2, the slot the
    // constructor casts to CaptureActivityToolbarBinding, so slot 2 is left out of sViewsWithIds
    // below.
    sIncludes.setIncludes(0, new String[] {"capture_activity_toolbar"},
        new int[] {2},
        new int[] {R.layout.capture_activity_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.add_more, 1);
    sViewsWithIds.put(R.id.continue_preview, 3);
    sViewsWithIds.put(R.id.item_preview_widget, 4);
    sViewsWithIds.put(R.id.preview_recycler_view, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentActivityPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentActivityPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for the toolbar binding, which onFieldChange
    // routes to onChangeCaptureActivityCustomToolbar.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (com.next.common.databinding.CaptureActivityToolbarBinding) bindings[2]
        , (android.view.View) bindings[3]
        , (com.next.common.activitycapturer.view.CaptureItemWidget) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the toolbar's container, so the toolbar's rebind requests go through this
    // one.
    setContainedBinding(this.captureActivityCustomToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    captureActivityCustomToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts too: if this binding's flags are 0 but the toolbar's are
    // not, the answer is still true.
    if (captureActivityCustomToolbar.hasPendingBindings()) {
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
    captureActivityCustomToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCaptureActivityCustomToolbar((com.next.common.databinding.CaptureActivityToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeCaptureActivityCustomToolbar(com.next.common.databinding.CaptureActivityToolbarBinding captureActivityCustomToolbar, int fieldId) {
    // Only a whole-object change is handled; any other field id returns false and leaves the flags
    // untouched.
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
    // Runs the toolbar's pending bindings as part of this pass, since this binding has no
    // expressions of its own.
    executeBindingsOn(captureActivityCustomToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
