/*
 * Connects the fragment_ln_login view tree to the typed fields of FragmentLnLoginBinding. The
 * public constructor has mapBindings fill a 15-slot array, with the root in slot 0 and each
 * id-bearing view in the slot sViewsWithIds assigns it. The private constructor then casts those
 * slots, in slot order, into the superclass fields. The layout has no variables or observed
 * fields, so the dirty flag is the only state: construction marks it dirty, requestRebind
 * schedules executeBindings, and executeBindings just clears it.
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
 * Concrete binding for layout/fragment_ln_login: slot 0 is the root, views with ids are found through sViewsWithIds.
 */
public class FragmentLnLoginBindingImpl extends FragmentLnLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each put maps a view id to its slot. For example, R.id.mobile_input goes to slot 9, which
    // the private constructor casts to EditText and passes as the ninth view argument, so a slot
    // number and its argument position must change together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.button_login, 2);
    sViewsWithIds.put(R.id.country_code_input, 3);
    sViewsWithIds.put(R.id.country_code_input_layout, 4);
    sViewsWithIds.put(R.id.do_signup, 5);
    sViewsWithIds.put(R.id.g_plus_sign_in_btn, 6);
    sViewsWithIds.put(R.id.loading_icon, 7);
    sViewsWithIds.put(R.id.login_as_text, 8);
    sViewsWithIds.put(R.id.mobile_input, 9);
    sViewsWithIds.put(R.id.mobile_num_layout, 10);
    sViewsWithIds.put(R.id.parentRole_layout, 11);
    sViewsWithIds.put(R.id.studentRole_layout, 12);
    sViewsWithIds.put(R.id.tv_or, 13);
    sViewsWithIds.put(R.id.tv_terms_and_condition, 14);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentLnLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 15 is the slot count: the root plus the 14 ids above, so it must stay one more than the
    // highest slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentLnLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.Button) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.EditText) bindings[9]
        , (com.next.common.customviews.CustomTextInputLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag has served mapBindings and is cleared, and setRootTag then records this
    // binding on the root view so it can be looked up from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field initializer set every flag bit after super() returned; this call overwrites that
    // with 0x1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Written under the same lock that executeBindings uses to read and clear the flags, so an
      // invalidation cannot be lost between that read and clear.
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
    // The class keeps no variable fields, so any id is reported as set without anything being
    // stored.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to super is 0, so there are no observed fields and no field
    // change ever causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // This clear is what makes hasPendingBindings return false once a rebind has run.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
