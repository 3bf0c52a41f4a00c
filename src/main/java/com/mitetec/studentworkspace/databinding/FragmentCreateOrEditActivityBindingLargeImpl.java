/*
 * Binds the large-screen variant of the create-or-edit activity layout with the same slots as the
 * default binding, so code holding the abstract type sees the same fields whichever variant was
 * inflated. mapBindings collects the tagged root and the thirty-four views that have ids, and the
 * private constructor casts them. The dirty flag just records whether a pass was requested.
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
 * Concrete binding for layout-large/fragment_create_or_edit_activity: slot 0 is the root, views with ids are found through sViewsWithIds.
 */
public class FragmentCreateOrEditActivityBindingLargeImpl extends FragmentCreateOrEditActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Same id-to-slot table as the default variant; for example, R.id.upload_progress maps to 33
    // and becomes uploadProgress. The large layout must therefore contain every listed id, or that
    // slot stays null despite the @NonNull field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.add_attachments, 1);
    sViewsWithIds.put(R.id.error_text, 2);
    sViewsWithIds.put(R.id.file_count_layout, 3);
    sViewsWithIds.put(R.id.file_upload_progress_layout, 4);
    sViewsWithIds.put(R.id.loading, 5);
    sViewsWithIds.put(R.id.lyt_activity_name, 6);
    sViewsWithIds.put(R.id.lyt_class, 7);
    sViewsWithIds.put(R.id.lyt_course, 8);
    sViewsWithIds.put(R.id.lyt_data, 9);
    sViewsWithIds.put(R.id.lyt_date, 10);
    sViewsWithIds.put(R.id.lyt_description, 11);
    sViewsWithIds.put(R.id.lyt_error, 12);
    sViewsWithIds.put(R.id.lyt_learning_objective, 13);
    sViewsWithIds.put(R.id.lyt_section, 14);
    sViewsWithIds.put(R.id.lyt_student, 15);
    sViewsWithIds.put(R.id.lyt_time, 16);
    sViewsWithIds.put(R.id.media_group_widget, 17);
    sViewsWithIds.put(R.id.no_attachments_parent_lyt, 18);
    sViewsWithIds.put(R.id.retry_button, 19);
    sViewsWithIds.put(R.id.retry_upload, 20);
    sViewsWithIds.put(R.id.toolbar, 21);
    sViewsWithIds.put(R.id.tv_activity_name, 22);
    sViewsWithIds.put(R.id.tv_class, 23);
    sViewsWithIds.put(R.id.tv_course, 24);
    sViewsWithIds.put(R.id.tv_date, 25);
    sViewsWithIds.put(R.id.tv_description, 26);
    sViewsWithIds.put(R.id.tv_learning_objective, 27);
    sViewsWithIds.put(R.id.tv_save, 28);
    sViewsWithIds.put(R.id.tv_section, 29);
    sViewsWithIds.put(R.id.tv_student, 30);
    sViewsWithIds.put(R.id.tv_time, 31);
    sViewsWithIds.put(R.id.upload_file_count, 32);
    sViewsWithIds.put(R.id.upload_progress, 33);
    sViewsWithIds.put(R.id.upload_status_text, 34);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentCreateOrEditActivityBindingLargeImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 35 equals the root slot plus the 34 table slots. Raising the highest slot without raising
    // this count would overrun the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }
  private FragmentCreateOrEditActivityBindingLargeImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast in the parent constructor's parameter order, so a view of the wrong class in
    // the large layout fails here at construction.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[10]
        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (com.google.android.material.textfield.TextInputLayout) bindings[13]
        , (com.google.android.material.textfield.TextInputLayout) bindings[14]
        , (com.google.android.material.textfield.TextInputLayout) bindings[15]
        , (com.google.android.material.textfield.TextInputLayout) bindings[16]
        , (com.next.common.customviews.MediaGroupingWidget) bindings[17]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.Button) bindings[19]
        , (android.view.View) bindings[20]
        , (androidx.appcompat.widget.Toolbar) bindings[21]
        , (android.widget.EditText) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.EditText) bindings[25]
        , (android.widget.EditText) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[33]
        , (android.widget.TextView) bindings[34]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's layout tag is cleared, and setRootTag stores the binding itself on the root so
    // later lookups from the view return this object.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones start value with 0x1 and asks for a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One flag bit is enough because the layout has no expressions to track separately.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // Reports pending while the flag is non-zero; executeBindings is the only method here that
        // resets it to zero.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable id is accepted without storing anything, since none are declared.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and the reset happen in one locked block, so an invalidateAll racing with a
      // pass keeps its flag for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
