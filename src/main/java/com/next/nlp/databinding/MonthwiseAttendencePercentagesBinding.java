/*
 * Binds the monthwise_attendence_percentages layout to typed fields: a CardView root holding two
 * TextViews and a ProgressBar. Both inflate overloads funnel into bind. bind looks the three
 * children up in a fixed order and either builds the binding with all of them or throws, naming
 * the first id it could not find.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class MonthwiseAttendencePercentagesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView attendancePercentage;

  @NonNull
  public final ProgressBar attendanceProgress;

  @NonNull
  public final TextView monthName;

  private MonthwiseAttendencePercentagesBinding(@NonNull CardView rootView,
      @NonNull TextView attendancePercentage, @NonNull ProgressBar attendanceProgress,
      @NonNull TextView monthName) {
    this.rootView = rootView;
    this.attendancePercentage = attendancePercentage;
    this.attendanceProgress = attendanceProgress;
    this.monthName = monthName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthwiseAttendencePercentagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthwiseAttendencePercentagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and is added to parent only when attachToParent is true, so a
    // non-null parent still supplies layout params when not attaching. Passing true with a null
    // parent fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.monthwise_attendence_percentages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthwiseAttendencePercentagesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // Lookups run in field order, and each one overwrites id just before searching, so id names
    // the view that was just looked for. The first miss skips every later lookup.
    missingId: {
      id = R.ViewIds.attendance_percentage;
      TextView attendancePercentage = ViewBindings.findChildViewById(rootView, id);
      if (attendancePercentage == null) {
        break missingId;
      }

      id = R.ViewIds.attendance_progress;
      ProgressBar attendanceProgress = ViewBindings.findChildViewById(rootView, id);
      if (attendanceProgress == null) {
        break missingId;
      }

      id = R.ViewIds.month_name;
      TextView monthName = ViewBindings.findChildViewById(rootView, id);
      if (monthName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root is cast rather than looked up, so
      // a root that is not a CardView throws ClassCastException here.
      return new MonthwiseAttendencePercentagesBinding((CardView) rootView, attendancePercentage,
          attendanceProgress, monthName);
    }
    // Example: if attendance_percentage is found but attendance_progress is not, id still holds
    // R.ViewIds.attendance_progress when the block is left. The message therefore names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
