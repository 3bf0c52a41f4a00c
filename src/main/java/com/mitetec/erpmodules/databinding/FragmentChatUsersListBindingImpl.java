/*
 * Binds the chat users list layout: a root LinearLayout, a RecyclerView found by id, and an
 * included placeholder layout that has its own binding. mapBindings fills three slots described by
 * the static tables. The private constructor hands slots 1 and 2 to the parent fields and
 * registers the included binding, so that its changes come back through onFieldChange.
 * Invalidation, the pending check, the lifecycle owner and binding execution are each passed on to
 * the included binding, so both refresh together.
 */
package com.mitetec.erpmodules.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mitetec.erpmodules.BR;
import com.mitetec.erpmodules.R;

/**
 * Concrete binding for layout/fragment_chat_users_list: slot 0 is the root, views with ids are found through sViewsWithIds, included layouts through sIncludes.
 */
public class FragmentChatUsersListBindingImpl extends FragmentChatUsersListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, includes layout_chat_placeholder_layout, whose binding goes into slot 1.
    // The RecyclerView with id user_chats_list goes into slot 2, giving 3 slots in all.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"layout_chat_placeholder_layout"},
        new int[] {1},
        new int[] {R.layout.layout_chat_placeholder_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.user_chats_list, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentChatUsersListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentChatUsersListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed: the included placeholder binding, as local field 0.
    super(bindingComponent, root, 1
        , (com.mitetec.erpmodules.databinding.LayoutChatPlaceholderLayoutBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.placeHolderLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full invalidation, while bit 0x1 is kept for a change in the placeholder
      // binding.
      mDirtyFlags = 0x2L;
    }
    placeHolderLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The binding also counts as pending while the included one still has work.
    if (placeHolderLayout.hasPendingBindings()) {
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
    // Passing the owner down lets the included binding observe lifecycle-aware data as well.
    placeHolderLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePlaceHolderLayout((com.mitetec.erpmodules.databinding.LayoutChatPlaceholderLayoutBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangePlaceHolderLayout(com.mitetec.erpmodules.databinding.LayoutChatPlaceholderLayoutBinding placeHolderLayout, int fieldId) {
    // Only a whole-object change (BR._all) of the placeholder sets bit 0x1. Other field ids return
    // false and leave the flags unchanged.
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
    // Runs the included binding's pending bindings after this binding's flags are cleared.
    executeBindingsOn(placeHolderLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
