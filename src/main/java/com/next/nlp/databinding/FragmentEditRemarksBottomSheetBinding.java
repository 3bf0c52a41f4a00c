/*
 * Typed access to fragment_edit_remarks_bottom_sheet, holding eight members. Two are nested
 * YesNoToggleLayoutBinding objects for the homework and uniform toggles; the rest are a remarks
 * EditText, a LinearLayout, three TextViews and a submit Button. The constructor stores each one
 * once in a final field, receiving them from a subclass that maps the inflated tree. The inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * an existing view. Overloads without a component forward DataBindingUtil.getDefaultComponent().
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.next.nlp.R;

/**
 * Data binding base for fragment_edit_remarks_bottom_sheet. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class FragmentEditRemarksBottomSheetBinding extends ViewDataBinding {
  /**
   * A binding, not a view, because the toggle comes from an included layout; its views are reached
   * through this object's own fields.
   */
  @NonNull
  public final com.next.nlp.databinding.YesNoToggleLayoutBinding homeworkYesNoLayout;

  /**
   * Final reference to the input field; reading its text is left to the caller.
   */
  @NonNull
  public final android.widget.EditText remarksEditText;

  @NonNull
  public final android.widget.LinearLayout remarksWithTypeLayout;

  @NonNull
  public final android.widget.TextView rollNum;

  /**
   * Typed as a TextView in this layout despite its name, so only TextView methods are available on
   * it.
   */
  @NonNull
  public final android.widget.TextView studentImage;

  @NonNull
  public final android.widget.TextView studentName;

  @NonNull
  public final android.widget.Button submitBtn;

  /**
   * A second, separate instance of the same binding type as homeworkYesNoLayout, with its own
   * views.
   */
  @NonNull
  public final com.next.nlp.databinding.YesNoToggleLayoutBinding uniformYesNoLayout;

  /**
   * Arguments after the three common ones follow the alphabetical field order, which the subclass
   * must match when it passes its array slots.
   */
  protected FragmentEditRemarksBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.next.nlp.databinding.YesNoToggleLayoutBinding homeworkYesNoLayout,
      android.widget.EditText remarksEditText,
      android.widget.LinearLayout remarksWithTypeLayout,
      android.widget.TextView rollNum,
      android.widget.TextView studentImage,
      android.widget.TextView studentName,
      android.widget.Button submitBtn,
      com.next.nlp.databinding.YesNoToggleLayoutBinding uniformYesNoLayout) {
    // Every field is assigned after the super call and is never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeworkYesNoLayout = homeworkYesNoLayout;
    this.remarksEditText = remarksEditText;
    this.remarksWithTypeLayout = remarksWithTypeLayout;
    this.rollNum = rollNum;
    this.studentImage = studentImage;
    this.studentName = studentName;
    this.submitBtn = submitBtn;
    this.uniformYesNoLayout = uniformYesNoLayout;
  }

  @NonNull
  public static FragmentEditRemarksBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true and root is non-null the tree is added to
    // root, otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditRemarksBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditRemarksBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_edit_remarks_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditRemarksBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditRemarksBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentEditRemarksBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_edit_remarks_bottom_sheet, null, false, component);
  }

  public static FragmentEditRemarksBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditRemarksBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from fragment_edit_remarks_bottom_sheet, since the layout
    // id selects the binding class.
    return (FragmentEditRemarksBottomSheetBinding)bind(component, view, R.layout.fragment_edit_remarks_bottom_sheet);
  }
}
