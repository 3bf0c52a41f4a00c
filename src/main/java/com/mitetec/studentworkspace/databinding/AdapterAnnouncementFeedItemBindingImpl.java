/*
 * Concrete binding for adapter_announcement_feed_item: a static table gives nine view ids slots 1
 * to 9, mapBindings fills a 10-slot array with the root in slot 0, and the constructor casts the
 * slots into the parent's fields. mDirtyFlags, guarded by the instance lock, records pending work:
 * invalidateAll sets bit 0 and schedules a pass, and executeBindings clears the mask with no views
 * to update.
 */
package com.mitetec.studentworkspace.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetec.studentworkspace.R;

public class AdapterAnnouncementFeedItemBindingImpl extends AdapterAnnouncementFeedItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is kept for the root, so ids start at 1; a new id needs an unused slot below the
    // count passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar_widget, 1);
    sViewsWithIds.put(R.id.post_title, 2);
    sViewsWithIds.put(R.id.more_option, 3);
    sViewsWithIds.put(R.id.date_time_txt, 4);
    sViewsWithIds.put(R.id.post_content, 5);
    sViewsWithIds.put(R.id.read_more_txt, 6);
    sViewsWithIds.put(R.id.media_group_widget, 7);
    sViewsWithIds.put(R.id.comment_count_txt, 8);
    sViewsWithIds.put(R.id.view_count_text, 9);
  }

  public AdapterAnnouncementFeedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the root plus the nine mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private AdapterAnnouncementFeedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: for example
    // comment_count_txt maps to slot 8, so bindings[8] becomes commentCountTxt.
    super(bindingComponent, root, 0
        , (com.next.common.customviews.CommonAvatarWidget) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.next.common.customviews.MediaGroupingWidget) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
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
   * No variable is stored and no dirty bit is set, so any id returns true without a rebind.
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
