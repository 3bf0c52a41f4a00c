/*
 * Creates the binding for an inflated fragment_staff_schedule tree. mapBindings collects the root
 * LinearLayout into slot 0 and the fourteen views listed in sViewsWithIds into slots 1 to 14 of a
 * fifteen-slot array. The constructor casts each slot to the parent's parameter type and then tags
 * the root with this binding. Because no variables or observable fields exist, the rest of the
 * class only keeps a pending-rebind flag: construction sets it to 1 and requests a rebind, and
 * executeBindings resets it to 0.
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
 * Concrete binding for layout/fragment_staff_schedule: slot 0 is the root, views with ids are found through sViewsWithIds.
 */
public class FragmentStaffScheduleBindingImpl extends FragmentStaffScheduleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_navigation, 1);
    sViewsWithIds.put(R.id.date_text_view, 2);
    sViewsWithIds.put(R.id.error_layout_schedule_for_today, 3);
    sViewsWithIds.put(R.id.error_text_schedule_for_today, 4);
    // Slot 5 is cast to ImageView and becomes loadingIconSFT, so the view carrying this id must be
    // an ImageView.
    sViewsWithIds.put(R.id.loading_icon_s_f_t, 5);
    sViewsWithIds.put(R.id.nav_layout, 6);
    sViewsWithIds.put(R.id.nav_next, 7);
    sViewsWithIds.put(R.id.nav_prev, 8);
    sViewsWithIds.put(R.id.no_schedules_layout, 9);
    sViewsWithIds.put(R.id.retry_button_schedule_for_today, 10);
    sViewsWithIds.put(R.id.schedule_recycler_view, 11);
    sViewsWithIds.put(R.id.show_all_schedule_events, 12);
    sViewsWithIds.put(R.id.show_less_schedule_events, 13);
    sViewsWithIds.put(R.id.tool_bar, 14);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentStaffScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifteen is the root slot plus fourteen id slots; the highest index put into sViewsWithIds
    // must stay below this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentStaffScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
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
    // Returns false only after executeBindings has reset the flag and no later invalidateAll has
    // set it again.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the parent receives a local field count of 0, so
    // a field change never triggers a rebind.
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
