/*
 * Concrete binding for lyt_nc_home_activation whose mapping and behaviour match
 * LytNcHomeActivationBindingImpl. mapBindings fills five slots, the ConstraintLayout root and four
 * id-tagged views, and the constructor passes those views to LytNcHomeActivationBinding.
 * mDirtyFlags marks a pending rebind, and executeBindings only clears it because nothing is bound.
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

public class LytNcHomeActivationBindingSw600dpImpl extends LytNcHomeActivationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Keys are view ids and values are array slots 1 to 4; slot 0 holds the root.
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

  public LytNcHomeActivationBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings is given 5 slots, one for the root and one for each id above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LytNcHomeActivationBindingSw600dpImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // By the map above, slot 1 becomes lytActivation, 4 the activate-now text, 3 the description
    // and 2 the title.
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[1]
      , (TextView) bindings[4]
      , (TextView) bindings[3]
      , (TextView) bindings[2]
      );
    this.boundRootLayout = (ConstraintLayout) bindings[0];
    // The root's tag is cleared before setRootTag links this binding to the root view.
    this.boundRootLayout.setTag(null);
    setRootTag(root);
    // The flags become 1, so a rebind is pending until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Each read or write of the flag happens under the instance lock.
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
    // Any variable id is accepted without storing anything, and the method returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields because the local field count is 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts at all ones, and the constructor then sets it to 1 through invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
