/*
 * Binds the screen-share layout. The constructor lets mapBindings walk the inflated tree once,
 * filling a 9-slot array with the root and the eight views that have ids. It then passes those
 * slots to the base class fields. The layout has no variables or expressions, so binding work
 * comes down to setting and clearing the dirty flags under the object's lock.
 */
package com.mitetec.livelecture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetec.livelecture.R;

/**
 * Concrete binding for layout/activity_ll_screen_share: slot 0 is the root, views with ids are found through sViewsWithIds.
 */
public class ActivityLlScreenShareBindingImpl extends ActivityLlScreenShareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each number is a slot index in the array that mapBindings fills and must match the cast in
    // the private constructor; for example, slot 7 is cast to RecyclerView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_share_resource, 1);
    sViewsWithIds.put(R.id.mLoadingIcon, 2);
    sViewsWithIds.put(R.id.resource_title, 3);
    sViewsWithIds.put(R.id.retry_resource, 4);
    sViewsWithIds.put(R.id.share_resource_error_image, 5);
    sViewsWithIds.put(R.id.share_resource_error_message, 6);
    sViewsWithIds.put(R.id.share_resource_recyclerview, 7);
    sViewsWithIds.put(R.id.share_resources_layout, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityLlScreenShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the slot count: index 0 is the root, and 1 to 8 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityLlScreenShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The layout tag is removed once mapping is done, and setRootTag then records this binding on
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 marks one pending rebind; requestRebind schedules executeBindings, which clears it.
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
    // No observable fields are bound, so no field change asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags under the same lock as invalidateAll keeps a flag set at the
    // same time from being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
