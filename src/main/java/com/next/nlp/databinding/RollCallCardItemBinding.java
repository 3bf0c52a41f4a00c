/*
 * Holds typed references to the views of the roll_call_card_item layout and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. The
 * constructor only stores the views it is given; a subclass finds them in the view tree and passes
 * them in. The two included yes/no toggle layouts arrive as bindings of their own rather than as
 * plain views. Every inflate overload ends in ViewDataBinding.inflateInternal and both bind
 * overloads end in ViewDataBinding.bind, each with the same layout id, so that id is what ties
 * these factories to the layout.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.next.nlp.R;

/**
 * Abstract: it declares the view fields and the factories, while a subclass supplies the views and
 * the rebind logic.
 */
public abstract class RollCallCardItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView absentStatus;

  @NonNull
  public final TextInputEditText addRemarks;

  @NonNull
  public final TextInputLayout addRemarksParentLayout;

  @NonNull
  public final LinearLayout attendanceMarksLayout;

  @NonNull
  public final TextView attendanceRemarksTextView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout customAttendanceLayout;

  @NonNull
  public final ImageView customOptionIcon;

  @NonNull
  public final ImageView customOptionIconSmall;

  @NonNull
  public final TextView customTypeAttendanceCode;

  @NonNull
  public final ImageView editRemarks;

  @NonNull
  public final RelativeLayout editRemarksParentLayout;

  /**
   * A binding for an included toggle layout, not a single view; its own fields reach the views
   * inside that included layout.
   */
  @NonNull
  public final YesNoToggleLayoutRollcallBinding homeworkYesNoLayout;

  @NonNull
  public final TextView imageName;

  @NonNull
  public final TextView leaveApprovedTxt;

  @NonNull
  public final TextView noOfPeriodsAttended;

  @NonNull
  public final LinearLayout periodsAttendedLayout;

  @NonNull
  public final TextView presentStatus;

  @NonNull
  public final LinearLayout remarksWithTypeLayout;

  @NonNull
  public final TextView rollNumber;

  @NonNull
  public final TextView studentImage;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final YesNoToggleLayoutRollcallBinding uniformYesNoLayout;

  /**
   * _localFieldCount tells the base class how many observable local fields to track. The views
   * must be passed in exact parameter order, because each one is stored in the field of the same
   * name and nothing here checks it against a view id.
   */
  protected RollCallCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView absentStatus, TextInputEditText addRemarks, TextInputLayout addRemarksParentLayout,
      LinearLayout attendanceMarksLayout, TextView attendanceRemarksTextView, CardView cardView,
      RelativeLayout customAttendanceLayout, ImageView customOptionIcon,
      ImageView customOptionIconSmall, TextView customTypeAttendanceCode, ImageView editRemarks,
      RelativeLayout editRemarksParentLayout, YesNoToggleLayoutRollcallBinding homeworkYesNoLayout,
      TextView imageName, TextView leaveApprovedTxt, TextView noOfPeriodsAttended,
      LinearLayout periodsAttendedLayout, TextView presentStatus,
      LinearLayout remarksWithTypeLayout, TextView rollNumber, TextView studentImage,
      TextView studentName, YesNoToggleLayoutRollcallBinding uniformYesNoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.absentStatus = absentStatus;
    this.addRemarks = addRemarks;
    this.addRemarksParentLayout = addRemarksParentLayout;
    this.attendanceMarksLayout = attendanceMarksLayout;
    this.attendanceRemarksTextView = attendanceRemarksTextView;
    this.cardView = cardView;
    this.customAttendanceLayout = customAttendanceLayout;
    this.customOptionIcon = customOptionIcon;
    this.customOptionIconSmall = customOptionIconSmall;
    this.customTypeAttendanceCode = customTypeAttendanceCode;
    this.editRemarks = editRemarks;
    this.editRemarksParentLayout = editRemarksParentLayout;
    this.homeworkYesNoLayout = homeworkYesNoLayout;
    this.imageName = imageName;
    this.leaveApprovedTxt = leaveApprovedTxt;
    this.noOfPeriodsAttended = noOfPeriodsAttended;
    this.periodsAttendedLayout = periodsAttendedLayout;
    this.presentStatus = presentStatus;
    this.remarksWithTypeLayout = remarksWithTypeLayout;
    this.rollNumber = rollNumber;
    this.studentImage = studentImage;
    this.studentName = studentName;
    this.uniformYesNoLayout = uniformYesNoLayout;
  }

  @NonNull
  public static RollCallCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component registered with DataBindingUtil, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RollCallCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates roll_call_card_item through DataBindingUtil and returns the binding
    // registered for that layout; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<RollCallCardItemBinding>inflateInternal(inflater, R.layout.roll_call_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static RollCallCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload it calls inflates with no parent and never attaches the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RollCallCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout parameters on the layout's root element are not resolved
    // against any container, and the returned root stays detached.
    return ViewDataBinding.<RollCallCardItemBinding>inflateInternal(inflater, R.layout.roll_call_card_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from roll_call_card_item; the view is expected to be
   * that layout's root.
   */
  public static RollCallCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RollCallCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class for this layout id and builds it over the
    // given view; the cast assumes that class is a subclass of this type.
    return (RollCallCardItemBinding)bind(component, view, R.layout.roll_call_card_item);
  }
}
