/*
 * Holds typed references to the eight required views of the dialog_shedule_visit layout. These are
 * value views for date, start time and end time, each with an ImageView picker, plus cancel and
 * save views. inflate builds the layout and hands its root to bind, and bind checks every view in
 * a fixed order. bind returns a binding only when all are present, otherwise it throws naming the
 * first view it could not find. The root must be a LinearLayout.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;
import com.mitetec.erpmodules.common.view.CustomFontTextView;

public final class DialogSheduleVisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView cancel;

  @NonNull
  public final CustomFontTextView date;

  @NonNull
  public final ImageView datePicker;

  @NonNull
  public final CustomFontTextView endTime;

  @NonNull
  public final ImageView endTimePicker;

  @NonNull
  public final CustomFontTextView save;

  @NonNull
  public final CustomFontTextView startTime;

  @NonNull
  public final ImageView startTimePicker;

  /**
   * Private; the only caller is bind, which supplies the root and eight views already checked
   * non-null.
   */
  private DialogSheduleVisitBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView cancel, @NonNull CustomFontTextView date,
      @NonNull ImageView datePicker, @NonNull CustomFontTextView endTime,
      @NonNull ImageView endTimePicker, @NonNull CustomFontTextView save,
      @NonNull CustomFontTextView startTime, @NonNull ImageView startTimePicker) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.date = date;
    this.datePicker = datePicker;
    this.endTime = endTime;
    this.endTimePicker = endTimePicker;
    this.save = save;
    this.startTime = startTime;
    this.startTimePicker = startTimePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSheduleVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params until the caller adds it to a
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSheduleVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout root, which bind needs. A
    // true attachToParent then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_shedule_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSheduleVisitBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and is reported by its resource name.
    int id;
    // The lookups stop at the first null, and id then names that view. If date and date_picker
    // exist but endTime does not, the message reports endTime and the picker and later views are
    // never searched.
    missingId: {
      // R.id.cancel and R.id.save are shared with other layouts. findChildViewById searches only
      // under this rootView, so each binding gets the views of its own layout.
      id = R.id.cancel;
      CustomFontTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.date;
      CustomFontTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_picker;
      ImageView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      // The value views use ids endTime and startTime, while the pickers use end_time_picker and
      // start_time_picker. Renaming one in the layout means changing the matching id here.
      id = R.id.endTime;
      CustomFontTextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.end_time_picker;
      ImageView endTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (endTimePicker == null) {
        break missingId;
      }

      id = R.id.save;
      CustomFontTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.startTime;
      CustomFontTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.start_time_picker;
      ImageView startTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (startTimePicker == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a LinearLayout.
      return new DialogSheduleVisitBinding((LinearLayout) rootView, cancel, date, datePicker,
          endTime, endTimePicker, save, startTime, startTimePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
