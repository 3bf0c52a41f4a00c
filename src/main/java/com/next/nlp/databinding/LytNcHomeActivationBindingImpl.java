/*
 * Concrete binding for lyt_nc_home_activation. It maps a ConstraintLayout root and four id-tagged
 * views into a five-slot array and passes the four views to the base constructor. A single
 * dirty-flag word tracks whether a rebind is pending, but there are no variables or observed
 * fields, so executeBindings only clears the flag.
 */
package com.next.nlp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.next.nlp.R;

public class LytNcHomeActivationBindingImpl extends LytNcHomeActivationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the array filled by mapBindings; slot 0 is left for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.lyt_activation, 1);
    sViewsWithIds.put(R.ViewIds.tv_activation_title, 2);
    sViewsWithIds.put(R.ViewIds.tv_activation_description, 3);
    sViewsWithIds.put(R.ViewIds.tv_activation_activate_now, 4);
  }
  @NonNull
  private final ConstraintLayout boundRootLayout;

  public LytNcHomeActivationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings gets 5 slots: the root plus the four ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LytNcHomeActivationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go to the fields by the map above: 1 is lytActivation, 4 is the activate-now text, 3
    // is the description and 2 is the title.
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[1]
      , (TextView) bindings[4]
      , (TextView) bindings[3]
      , (TextView) bindings[2]
      );
    this.boundRootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag, and setRootTag then associates this binding with the root view.
    this.boundRootLayout.setTag(null);
    setRootTag(root);
    // Sets the flags to 1, so hasPendingBindings stays true until executeBindings clears them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is changed under the instance lock, which the other methods also take.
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
    // Accepts any variable id, stores nothing and reports true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 there are no observed fields, so no change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Initialized to all ones, then set to 1 by invalidateAll in the constructor body.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
