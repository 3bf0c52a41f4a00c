/*
 * Connects an inflated fragment_live_lecture_filter tree to its binding. The constructor has
 * mapBindings fill a five-slot array, with the root LinearLayout in slot 0 and the views listed in
 * sViewsWithIds in slots 1 to 4. It casts each slot to the type the parent expects and then tags
 * the root with this binding. The remaining methods only manage a pending-rebind flag, because
 * there are no variables or observed fields to bind.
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
 * Concrete binding for layout/fragment_live_lecture_filter: slot 0 is the root, views with ids are found through sViewsWithIds.
 */
public class FragmentLiveLectureFilterBindingImpl extends FragmentLiveLectureFilterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is a slot index into bindings. The constructor casts bindings[1] to Button, so
    // the view with this id must be a Button or construction throws ClassCastException.
    sViewsWithIds.put(R.id.apply_filter, 1);
    sViewsWithIds.put(R.id.back_navigation, 2);
    sViewsWithIds.put(R.id.clear_filter, 3);
    sViewsWithIds.put(R.id.section_recycler_view, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentLiveLectureFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 5 equals one root slot plus the four id entries; adding an id needs a larger count
    // and a new constructor argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentLiveLectureFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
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
