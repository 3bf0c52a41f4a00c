/*
 * Finds the seven views of a scheduled-event row and passes them, cast to their types, into the
 * parent's final fields, while keeping the LinearLayout root from slot 0. The constructor maps the
 * tree into an 8-slot array, clears the root's tag, tags the root with this binding and schedules
 * a first rebind. mDirtyFlags is shared under the object's lock by invalidateAll,
 * hasPendingBindings and executeBindings; since no values are bound, a rebind only clears it.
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
 * Concrete binding for layout/adapter_scheduled_events: slot 0 is the root, views with ids are found through sViewsWithIds.
 */
public class AdapterScheduledEventsBindingImpl extends AdapterScheduledEventsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id sits in a fixed slot. Slot 3, sft_ll_event_action, is cast to LinearLayout, and
    // slots 1 to 7 otherwise become ImageView or TextView in the private constructor's order.
    sViewsWithIds.put(R.id.sft_img_event_action, 1);
    sViewsWithIds.put(R.id.sft_img_event_icon, 2);
    sViewsWithIds.put(R.id.sft_ll_event_action, 3);
    sViewsWithIds.put(R.id.sft_tv_event_action, 4);
    sViewsWithIds.put(R.id.sft_tv_event_category, 5);
    sViewsWithIds.put(R.id.sft_tv_event_time, 6);
    sViewsWithIds.put(R.id.sft_tv_event_topic, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AdapterScheduledEventsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the root slot 0 plus the seven id slots 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private AdapterScheduledEventsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting the flag and then calling requestRebind schedules executeBindings rather than
      // running it now.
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
      // Reading and clearing under one lock means an invalidateAll cannot land between the two
      // steps.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
