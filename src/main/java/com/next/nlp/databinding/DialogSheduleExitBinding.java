/*
 * Holds typed references to the nine required views of the dialog_shedule_exit layout. These are
 * an exit date row and an exit time row, each with a label, a value view and a RelativeLayout
 * container, plus a date picker ImageView and cancel and save views. inflate builds the layout and
 * passes its root to bind, which looks up every view by id beneath the root in a fixed order. bind
 * returns a binding only when all nine are present and otherwise throws naming the first one
 * missing. The root must be a LinearLayout.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;
import com.mitetec.erpmodules.common.view.CustomFontTextView;

public final class DialogSheduleExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView cancel;

  /**
   * Only the date row has a picker view; bind looks up no picker for the time row.
   */
  @NonNull
  public final ImageView datePicker;

  @NonNull
  public final CustomFontTextView exitDate;

  @NonNull
  public final CustomFontTextView exitDateLabel;

  @NonNull
  public final RelativeLayout exitDateLayout;

  @NonNull
  public final CustomFontTextView exitTime;

  @NonNull
  public final CustomFontTextView exitTimeLabel;

  @NonNull
  public final RelativeLayout exitTimeLayout;

  @NonNull
  public final CustomFontTextView save;

  /**
   * Private; bind is the only caller, and it passes the root followed by the nine views in field
   * order, all already checked non-null.
   */
  private DialogSheduleExitBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView cancel, @NonNull ImageView datePicker,
      @NonNull CustomFontTextView exitDate, @NonNull CustomFontTextView exitDateLabel,
      @NonNull RelativeLayout exitDateLayout, @NonNull CustomFontTextView exitTime,
      @NonNull CustomFontTextView exitTimeLabel, @NonNull RelativeLayout exitTimeLayout,
      @NonNull CustomFontTextView save) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.datePicker = datePicker;
    this.exitDate = exitDate;
    this.exitDateLabel = exitDateLabel;
    this.exitDateLayout = exitDateLayout;
    this.exitTime = exitTime;
    this.exitTimeLabel = exitTimeLabel;
    this.exitTimeLayout = exitTimeLayout;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSheduleExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root carries no container layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSheduleExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root itself and bind can search under
    // it. If attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_shedule_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSheduleExitBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and is reported by its resource name.
    int id;
    // Each step overwrites id before its lookup, so a break leaves id at the first missing view.
    // For example, with cancel and date_picker present but exit_date absent, the exception names
    // exit_date and the remaining six lookups never run.
    missingId: {
      id = R.id.cancel;
      CustomFontTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.date_picker;
      ImageView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.exit_date;
      CustomFontTextView exitDate = ViewBindings.findChildViewById(rootView, id);
      if (exitDate == null) {
        break missingId;
      }

      id = R.id.exit_date_label;
      CustomFontTextView exitDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (exitDateLabel == null) {
        break missingId;
      }

      // The row containers are found by id like the leaf views, so they must be descendants of the
      // root, not the root itself.
      id = R.id.exit_date_layout;
      RelativeLayout exitDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (exitDateLayout == null) {
        break missingId;
      }

      id = R.id.exit_time;
      CustomFontTextView exitTime = ViewBindings.findChildViewById(rootView, id);
      if (exitTime == null) {
        break missingId;
      }

      id = R.id.exit_time_label;
      CustomFontTextView exitTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (exitTimeLabel == null) {
        break missingId;
      }

      id = R.id.exit_time_layout;
      RelativeLayout exitTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (exitTimeLayout == null) {
        break missingId;
      }

      id = R.id.save;
      CustomFontTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogSheduleExitBinding((LinearLayout) rootView, cancel, datePicker, exitDate,
          exitDateLabel, exitDateLayout, exitTime, exitTimeLabel, exitTimeLayout, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
