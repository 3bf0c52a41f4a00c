/*
 * Holds the views of the mobile-number popup: the contacts list, the none-of-the-above text and
 * the title, found by id and handed to the parent class as public fields. No variables exist, so
 * the dirty bit 0x1 set by invalidateAll only marks a pending pass. executeBindings clears that
 * bit without touching any view.
 */
package com.next.nlp.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.next.nlp.login.R;

/**
 * Concrete binding for layout/popup_mobile_number: slot 0 is the root, views with ids are found through sViewsWithIds.
 */
public class PopupMobileNumberBindingImpl extends PopupMobileNumberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 3 follow the order of the puts below, and the casts in the private constructor
    // rely on that order, so a new id needs both a put and a matching cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contacts_view, 1);
    sViewsWithIds.put(R.id.none_of_the_above, 2);
    sViewsWithIds.put(R.id.title_text, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public PopupMobileNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root in slot 0 and the three views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private PopupMobileNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass; until it runs, hasPendingBindings reports true.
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
