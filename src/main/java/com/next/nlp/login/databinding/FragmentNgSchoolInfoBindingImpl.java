/*
 * Fills the fields of FragmentNgSchoolInfoBinding from the fragment_ng_school_info tree.
 * mapBindings places the root at slot 0 and seventeen id-bearing views at slots 1 to 17, and the
 * private constructor casts them in slot order. The casts use the material TextInputEditText for
 * the two et_ fields, MaterialAutoCompleteTextView for the district, school and state fields, and
 * a plain View for view_bg. Only the dirty flag is kept: construction sets it, requestRebind
 * schedules executeBindings, and executeBindings clears it.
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
 * Concrete binding for layout/fragment_ng_school_info: slot 0 is the root, views with ids are found through sViewsWithIds.
 */
public class FragmentNgSchoolInfoBindingImpl extends FragmentNgSchoolInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // For example, et_pin_code is slot 3 and is cast to TextInputEditText as the third view
    // argument. lyt_state_district at 11 is cast to LinearLayout, unlike the lyt_ slots 6 to 10,
    // which are CustomTextInputLayout.
    sViewsWithIds.put(R.id.btn_continue, 1);
    sViewsWithIds.put(R.id.et_address, 2);
    sViewsWithIds.put(R.id.et_pin_code, 3);
    sViewsWithIds.put(R.id.img_loading, 4);
    sViewsWithIds.put(R.id.img_logo, 5);
    sViewsWithIds.put(R.id.lyt_address, 6);
    sViewsWithIds.put(R.id.lyt_district, 7);
    sViewsWithIds.put(R.id.lyt_pin_code, 8);
    sViewsWithIds.put(R.id.lyt_school, 9);
    sViewsWithIds.put(R.id.lyt_state, 10);
    sViewsWithIds.put(R.id.lyt_state_district, 11);
    sViewsWithIds.put(R.id.toolbar, 12);
    sViewsWithIds.put(R.id.tv_district, 13);
    sViewsWithIds.put(R.id.tv_school, 14);
    sViewsWithIds.put(R.id.tv_state, 15);
    sViewsWithIds.put(R.id.tv_title, 16);
    sViewsWithIds.put(R.id.view_bg, 17);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentNgSchoolInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 slots: the root plus 17 ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentNgSchoolInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the class of the view the layout inflates for that id, or construction
    // fails with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (com.next.common.customviews.CustomTextInputLayout) bindings[6]
        , (com.next.common.customviews.CustomTextInputLayout) bindings[7]
        , (com.next.common.customviews.CustomTextInputLayout) bindings[8]
        , (com.next.common.customviews.CustomTextInputLayout) bindings[9]
        , (com.next.common.customviews.CustomTextInputLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.appcompat.widget.Toolbar) bindings[12]
        , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[13]
        , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[14]
        , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.view.View) bindings[17]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flags with 0x1 and queues the first rebind.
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
    // The long flag is read under the same lock as its writes, so this check sees the latest
    // value.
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
    // There are no observed fields (the count passed to super is 0), so nothing here triggers a
    // rebind.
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
