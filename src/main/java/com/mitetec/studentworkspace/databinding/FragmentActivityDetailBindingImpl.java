/*
 * Fills the eighteen id-bearing views of fragment_activity_detail into the fields declared by the
 * superclass and keeps one dirty-flag word for rebinds. sViewsWithIds gives each id a slot,
 * mapBindings collects the views into a 19-entry array in one walk of the tree, and the private
 * constructor casts each slot and hands it on in superclass parameter order. The constructor ends
 * with invalidateAll, so a first executeBindings is scheduled; that method only resets the flags,
 * since no variables or observables exist.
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
 * Concrete binding for layout/fragment_activity_detail: slot 0 is the root, views with ids are found through sViewsWithIds.
 */
public class FragmentActivityDetailBindingImpl extends FragmentActivityDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 18 must line up with the casts below: retry_button maps to slot 10, which is cast
    // to Button and passed tenth, becoming retryButton.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.author_txt, 1);
    sViewsWithIds.put(R.id.class_subject_txt, 2);
    sViewsWithIds.put(R.id.date_time_txt, 3);
    sViewsWithIds.put(R.id.error_text, 4);
    sViewsWithIds.put(R.id.lyt_content, 5);
    sViewsWithIds.put(R.id.lyt_error, 6);
    sViewsWithIds.put(R.id.post_content, 7);
    sViewsWithIds.put(R.id.post_title, 8);
    sViewsWithIds.put(R.id.profile_icon, 9);
    sViewsWithIds.put(R.id.retry_button, 10);
    sViewsWithIds.put(R.id.rv_attachments, 11);
    sViewsWithIds.put(R.id.separator1, 12);
    sViewsWithIds.put(R.id.toolbar, 13);
    sViewsWithIds.put(R.id.tv_description, 14);
    sViewsWithIds.put(R.id.tv_learning_objectives, 15);
    sViewsWithIds.put(R.id.tv_more_learning_objectives, 16);
    sViewsWithIds.put(R.id.tv_more_students, 17);
    sViewsWithIds.put(R.id.tv_students, 18);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 slots: the root at 0 plus the eighteen mapped ids; the count must grow with any new entry
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragmentActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.Button) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.view.View) bindings[12]
        , (androidx.appcompat.widget.Toolbar) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's plain tag is cleared once it has been mapped.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Dirty until executeBindings runs; hasPendingBindings reports true meanwhile.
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
    // Accepts any variableId and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the superclass was given 0 local fields, so nothing is observed.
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
