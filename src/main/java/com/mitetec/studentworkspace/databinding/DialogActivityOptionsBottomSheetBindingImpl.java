/*
 * Binds the activity options bottom sheet, which has a LinearLayout root and eight child views,
 * among them a RecyclerView, a SearchView and several TextViews. The public constructor calls
 * mapBindings with nine slots: slot 0 for the root and slots 1 to 8 looked up by id. The private
 * constructor casts each slot to its view type for the superclass fields. There are no data
 * expressions, so the rebind cycle only moves the dirty flag from all ones to 1 to 0.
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
 * Concrete binding for layout/dialog_activity_options_bottom_sheet: slot 0 is the root, views with ids are found through sViewsWithIds.
 */
public class DialogActivityOptionsBottomSheetBindingImpl extends DialogActivityOptionsBottomSheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These slot numbers decide which superclass field each view lands in. For example, tv_done
    // goes to slot 6 and is passed as the sixth view argument, so the map and the constructor
    // casts must change together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lyt_bottom, 1);
    sViewsWithIds.put(R.id.option_list, 2);
    sViewsWithIds.put(R.id.option_title, 3);
    sViewsWithIds.put(R.id.search, 4);
    sViewsWithIds.put(R.id.tv_cancel, 5);
    sViewsWithIds.put(R.id.tv_done, 6);
    sViewsWithIds.put(R.id.tv_select_all, 7);
    sViewsWithIds.put(R.id.tv_selected_items, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogActivityOptionsBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DialogActivityOptionsBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.SearchView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, so a first executeBindings pass is scheduled
    // once construction finishes.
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
