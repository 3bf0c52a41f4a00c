/*
 * Binds adapter_test_list, a test card whose fourteen slots hold the root and thirteen id-bearing
 * views that are passed to the base constructor in slot order. Three variables, a date format, a
 * date and a HomeworkDetail, each set one dirty bit (0x1, 0x2, 0x4), and invalidateAll sets 0x8.
 * executeBindings takes and clears the bits, then uses masks to refresh only the title text, only
 * the date text, or both.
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
 * Concrete binding for layout/adapter_test_list: slot 0 is the root, views with ids are found through sViewsWithIds, and the variables are applied to the views tagged binding_N.
 */
public class AdapterTestListBindingImpl extends AdapterTestListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.test_active_indicator, 1);
    sViewsWithIds.put(R.id.test_attempt_actions_layout, 2);
    sViewsWithIds.put(R.id.test_attempt_status, 3);
    sViewsWithIds.put(R.id.test_attempt_status_layout, 4);
    sViewsWithIds.put(R.id.test_card_parent_layout, 5);
    sViewsWithIds.put(R.id.test_date, 6);
    sViewsWithIds.put(R.id.test_details_layout, 7);
    sViewsWithIds.put(R.id.test_info_layout, 8);
    sViewsWithIds.put(R.id.test_locked, 9);
    sViewsWithIds.put(R.id.test_remedial, 10);
    sViewsWithIds.put(R.id.test_reports, 11);
    sViewsWithIds.put(R.id.test_retake, 12);
    sViewsWithIds.put(R.id.test_title, 13);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AdapterTestListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Each id in sViewsWithIds maps to a slot from 1 to 13; slot 0 is the root, so the array needs
    // 14 entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private AdapterTestListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.HorizontalScrollView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 lies outside the three variable bits but is included in both masks in
      // executeBindings, so a full invalidation refreshes the title and the date together.
      mDirtyFlags = 0x8L;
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
    // The id picks the setter. A value of the wrong type fails at the cast, and an unknown id
    // leaves the variable unset and returns false.
    if (BR.dateFormat == variableId) {
      setDateFormat((java.text.SimpleDateFormat) variable);
    }
    else if (BR.date == variableId) {
      setDate((java.util.Date) variable);
    }
    else if (BR.test == variableId) {
      setTest((com.mitetec.studentworkspace.homework.model.HomeworkDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDateFormat(@Nullable java.text.SimpleDateFormat dateFormat) {
    // The field is stored before the bit is raised, so a rebind that sees the bit also sees the
    // new value. requestRebind then schedules that pass.
    this.mDateFormat = dateFormat;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dateFormat);
    super.requestRebind();
  }

  public void setDate(@Nullable java.util.Date date) {
    this.mDate = date;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.date);
    super.requestRebind();
  }

  public void setTest(@Nullable com.mitetec.studentworkspace.homework.model.HomeworkDetail test) {
    this.mTest = test;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.test);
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
    // The variables are copied outside the lock. A setter that runs now raises its bit again,
    // which triggers another pass.
    java.text.SimpleDateFormat dateFormat = mDateFormat;
    java.util.Date date = mDate;
    com.mitetec.studentworkspace.homework.model.HomeworkDetail test = mTest;
    java.lang.String testDateText = null;
    // 0xc is test (0x4) plus invalidate (0x8). After setDate alone, the flags are 0x2, and 0x2 &
    // 0xc is 0, so the title is left as it was.
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.testTitle, test != null ? test.getName() : null);
    }
    // 0xb is dateFormat (0x1), date (0x2) and invalidate (0x8), so either input changing
    // recomputes the date text; for flags 0x2, 0x2 & 0xb is 0x2.
    if ((dirtyFlags & 0xbL) != 0) {
      // If either the format or the date is missing, testDateText stays null and the date view
      // receives null text.
      if (dateFormat != null && date != null) {
        testDateText = dateFormat.format(date);
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.testDate, testDateText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
