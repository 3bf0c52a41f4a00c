/*
 * Concrete binding for adapter_activity_feed_item: a static table gives each of 18 view ids a
 * slot, mapBindings walks the inflated tree into a 19-slot array with the root in slot 0, and the
 * constructor casts the slots into the parent's typed fields. Rebind state is the mDirtyFlags
 * mask, guarded by the instance lock. invalidateAll sets bit 0 and schedules a pass,
 * hasPendingBindings reports a non-zero mask, and executeBindings clears it with no views to
 * update.
 */
package com.mitetec.studentworkspace.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetec.studentworkspace.R;

public class AdapterActivityFeedItemBindingImpl extends AdapterActivityFeedItemBinding {

  /**
   * Null means no included sub-layouts are mapped.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots start at 1 because slot 0 holds the root; a new id here needs its own unused slot
    // below the count passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.profile_icon, 1);
    sViewsWithIds.put(R.id.post_title, 2);
    sViewsWithIds.put(R.id.more_option, 3);
    sViewsWithIds.put(R.id.author_txt, 4);
    sViewsWithIds.put(R.id.separator1, 5);
    sViewsWithIds.put(R.id.class_subject_txt, 6);
    sViewsWithIds.put(R.id.separator2, 7);
    sViewsWithIds.put(R.id.date_time_txt, 8);
    sViewsWithIds.put(R.id.tv_students, 9);
    sViewsWithIds.put(R.id.tv_more_students, 10);
    sViewsWithIds.put(R.id.tv_learning_objectives, 11);
    sViewsWithIds.put(R.id.tv_more_learning_objectives, 12);
    sViewsWithIds.put(R.id.post_content, 13);
    sViewsWithIds.put(R.id.read_more_txt, 14);
    sViewsWithIds.put(R.id.media_group_widget, 15);
    sViewsWithIds.put(R.id.commentsAndViews, 16);
    sViewsWithIds.put(R.id.comment_count_txt, 17);
    sViewsWithIds.put(R.id.view_count_text, 18);
  }

  public AdapterActivityFeedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 slots: the root plus the 18 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private AdapterActivityFeedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: post_title maps to slot 2,
    // so bindings[2] becomes postTitle, while authorTxt, first here, comes from slot 4.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[17]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.next.common.customviews.MediaGroupingWidget) bindings[15]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[14]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[18]
        );
    // Clears the tag that marked the root for mapping; setRootTag then stores this binding on the
    // root view.
    this.lytActivityFeedMain.setTag(null);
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

  /**
   * No variable is stored and no dirty bit is set, so any id returns true without starting a
   * rebind.
   */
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
