/*
 * Builds the binding for an inflated fragment_staff_live_lecture_list tree. mapBindings walks the
 * views into an eight-slot array, with the root LinearLayout in slot 0 and the views whose ids
 * appear in sViewsWithIds in slots 1 to 7. The constructor casts slots 1 to 7 and forwards them to
 * the parent before tagging the root. No variables exist, so setVariable stores nothing and
 * executeBindings only clears the dirty flag that construction set.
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
 * Concrete binding for layout/fragment_staff_live_lecture_list: slot 0 is the root, views with ids are found through sViewsWithIds.
 */
public class FragmentStaffLiveLectureListBindingImpl extends FragmentStaffLiveLectureListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the parent constructor's parameter order: for example, date_text_view in
    // slot 1 becomes dateTextView and nav_prev in slot 7 becomes navPrev.
    sViewsWithIds.put(R.id.date_text_view, 1);
    sViewsWithIds.put(R.id.empty_text, 2);
    sViewsWithIds.put(R.id.filter_icon, 3);
    sViewsWithIds.put(R.id.lecture_recycler_view, 4);
    sViewsWithIds.put(R.id.loading_icon, 5);
    sViewsWithIds.put(R.id.nav_next, 6);
    sViewsWithIds.put(R.id.nav_prev, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentStaffLiveLectureListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count is eight slots: the root plus seven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentStaffLiveLectureListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag; setRootTag then attaches this binding to root so later binding
    // lookups on that view find it.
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
