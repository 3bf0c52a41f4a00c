/*
 * Wraps an inflated item_staff_detail row and hands its five id-tagged views and its root to the
 * parent's fields. The root slot itself becomes userInfoLayout, so this class keeps no separate
 * root field. After the fields are set, the constructor marks the binding dirty so that a rebind
 * is scheduled. The dirty flag is shared by invalidateAll, hasPendingBindings and executeBindings,
 * and each touches it only under this object's lock.
 */
package com.mitetec.erpmodules.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetec.erpmodules.R;

/**
 * Concrete binding for layout/item_staff_detail: slot 0 is the root (the row, userInfoLayout), views
 * with ids are found through sViewsWithIds.
 */
public class ItemStaffDetailBindingImpl extends ItemStaffDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Example: user_image is placed at slot 1 and is passed as userImage. The private constructor
    // passes the slots in the parent's parameter order (5, 2, 1, 0, 3, 4), not in slot order.
    sViewsWithIds.put(R.id.user_image, 1);
    sViewsWithIds.put(R.id.user_icon_layout, 2);
    sViewsWithIds.put(R.id.user_initial_txt, 3);
    sViewsWithIds.put(R.id.user_name, 4);
    sViewsWithIds.put(R.id.class_section, 5);
  }

  public ItemStaffDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 6 is the root plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemStaffDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // userInfoLayout is slot 0, the root, so this clears the root's plain tag.
    this.userInfoLayout.setTag(null);
    setRootTag(root);
    // This comes after the parent has assigned all six fields.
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
      // This is true from construction until executeBindings zeroes the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This reports any id as set without storing it, since there are no variable fields.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // This returns false, matching the zero observed-field count given to the parent.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Swapping the flags under the lock invalidateAll uses keeps the read and the reset from
    // interleaving with it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
