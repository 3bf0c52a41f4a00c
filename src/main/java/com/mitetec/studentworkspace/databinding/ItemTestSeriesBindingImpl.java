/*
 * Shows a TestSeries item in two text views. setPackageItem stores the object, sets dirty bit 0x1
 * and requests a rebind, and executeBindings later copies the series name and the package name
 * into the text views. Bit 0x2 marks a full refresh and is set by invalidateAll. The dirty flags
 * are read and cleared under the object lock, so a change made during a binding pass is kept for
 * the next pass. The binding also holds the root view and the view with id test_series_item, which
 * is exposed through the base class.
 */
package com.mitetec.studentworkspace.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetec.studentworkspace.BR;
import com.mitetec.studentworkspace.R;

/**
 * Concrete binding for layout/item_test_series: slot 0 is the root, views with ids are found through sViewsWithIds, and the variables are applied to the views tagged binding_N.
 */
public class ItemTestSeriesBindingImpl extends ItemTestSeriesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps id test_series_item to slot 1 of the bindings array, which the constructor hands to the
    // base class as testSeriesItem.
    sViewsWithIds.put(R.id.test_series_item, 1);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public ItemTestSeriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has four slots: 0 is the root, 1 is the view with an id, and 2 and 3 are the
    // tagged text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemTestSeriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    // Only the packageItem id is accepted; for any other id nothing is stored and false is
    // returned.
    if (BR.packageItem == variableId) {
      setPackageItem((com.mitetec.studentworkspace.testSeries.model.TestSeries) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPackageItem(@Nullable com.mitetec.studentworkspace.testSeries.model.TestSeries packageItem) {
    this.mPackageItem = packageItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.packageItem);
    super.requestRebind();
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
      mDirtyFlags = 0;
    }
    com.mitetec.studentworkspace.testSeries.model.TestSeries packageItem = mPackageItem;
    java.lang.String testSeriesName = null;
    java.lang.String packageName = null;
    // Mask 0x3 covers both the item bit and the full-refresh bit, so either one rewrites both
    // texts.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null item both strings stay null and are still passed to setText, so the two text
      // views are emptied rather than left showing the previous item's text.
      if (packageItem != null) {
        testSeriesName = packageItem.getTestSeriesName();
        packageName = packageItem.getPacakgeName();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, testSeriesName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, packageName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
