/*
 * Fills the fields of FragmentNgRegistrationFormBinding from the fragment_ng_registration_form
 * tree. mapBindings walks the tree into a 16-slot array, with the root at 0 and fifteen id-bearing
 * views at slots 1 to 15. The private constructor casts each slot to its widget type in the order
 * the superclass constructor expects. Construction then clears the root tag, records the binding
 * on the root and marks it dirty; executeBindings only resets that flag, since there are no
 * variables or observed fields.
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
 * Concrete binding for layout/fragment_ng_registration_form: slot 0 is the root, views with ids are found through sViewsWithIds.
 */
public class FragmentNgRegistrationFormBindingImpl extends FragmentNgRegistrationFormBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the id names in sorted order: lyt_class_group at 6 falls between lyt_class at 5
    // and lyt_name at 7. Each slot number must match the cast at the same position in the super
    // call.
    sViewsWithIds.put(R.id.btn_continue, 1);
    sViewsWithIds.put(R.id.et_name, 2);
    sViewsWithIds.put(R.id.img_loading, 3);
    sViewsWithIds.put(R.id.lyt_board, 4);
    sViewsWithIds.put(R.id.lyt_class, 5);
    sViewsWithIds.put(R.id.lyt_class_group, 6);
    sViewsWithIds.put(R.id.lyt_name, 7);
    sViewsWithIds.put(R.id.lyt_subject, 8);
    sViewsWithIds.put(R.id.toolbar, 9);
    sViewsWithIds.put(R.id.tv_board, 10);
    sViewsWithIds.put(R.id.tv_class, 11);
    sViewsWithIds.put(R.id.tv_class_group, 12);
    sViewsWithIds.put(R.id.tv_student, 13);
    sViewsWithIds.put(R.id.tv_subject, 14);
    sViewsWithIds.put(R.id.tv_teacher, 15);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentNgRegistrationFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots: the root plus 15 ids, the highest slot in sViewsWithIds being 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentNgRegistrationFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the observed field count, which is why onFieldChange below has nothing to track.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Must come after the fields are assigned, because it requests a rebind.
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
    // Any variable id is accepted, and nothing is kept.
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
      // Reset under the lock so that hasPendingBindings turns false after this rebind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
