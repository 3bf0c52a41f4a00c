/*
 * Binds the monthly-attendance fragment layout, whose root is a ScrollView. inflate builds the
 * view tree without attaching it, adds it to a parent if asked, and then calls bind. bind finds
 * seventeen required views by id in a fixed order. These include two GridViews, two ProgressBars,
 * a CardView and a plain View, with the rest TextViews and LinearLayouts. There are no included
 * layouts. The first lookup that returns null stops the process with a NullPointerException
 * carrying that id's resource name, and only a complete set of views produces a binding.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

/**
 * Every field is final and set once from bind, so the object mirrors one inflated tree.
 */
public final class FragmentMonthlyAttendanceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView absentSummaryText;

  @NonNull
  public final ProgressBar attendanceProgress;

  @NonNull
  public final GridView calendar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView holidayTextValue;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView monthName;

  /**
   * This parent is a LinearLayout inside the layout, unrelated to the ViewGroup given to inflate.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView percentageText;

  @NonNull
  public final TextView presentText;

  @NonNull
  public final TextView presentTextValue;

  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView totalTextValue;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final GridView weekgridview;

  /**
   * Private, so bind is the only way to create an instance. The parameter order matches the order
   * of the call in bind.
   */
  private FragmentMonthlyAttendanceBinding(@NonNull ScrollView rootView,
      @NonNull TextView absentSummaryText, @NonNull ProgressBar attendanceProgress,
      @NonNull GridView calendar, @NonNull CardView cardView, @NonNull TextView error,
      @NonNull TextView holidayTextValue, @NonNull ProgressBar loadingBar,
      @NonNull TextView monthName, @NonNull LinearLayout parent, @NonNull TextView percentageText,
      @NonNull TextView presentText, @NonNull TextView presentTextValue,
      @NonNull LinearLayout progressBarLayout, @NonNull TextView totalText,
      @NonNull TextView totalTextValue, @NonNull View view, @NonNull GridView weekgridview) {
    this.rootView = rootView;
    this.absentSummaryText = absentSummaryText;
    this.attendanceProgress = attendanceProgress;
    this.calendar = calendar;
    this.cardView = cardView;
    this.error = error;
    this.holidayTextValue = holidayTextValue;
    this.loadingBar = loadingBar;
    this.monthName = monthName;
    this.parent = parent;
    this.percentageText = percentageText;
    this.presentText = presentText;
    this.presentTextValue = presentTextValue;
    this.progressBarLayout = progressBarLayout;
    this.totalText = totalText;
    this.totalTextValue = totalTextValue;
    this.view = view;
    this.weekgridview = weekgridview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthlyAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root is returned detached and has no parent during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthlyAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is this layout's own root. An attachToParent
    // of true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_monthly_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthlyAttendanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A break from any lookup skips the return and reaches the exception code, with id naming the
    // view that was not found.
    missingId: {
      id = R.id.absentSummaryText;
      TextView absentSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (absentSummaryText == null) {
        break missingId;
      }

      id = R.id.attendance_progress;
      ProgressBar attendanceProgress = ViewBindings.findChildViewById(rootView, id);
      if (attendanceProgress == null) {
        break missingId;
      }

      id = R.id.calendar;
      // Both calendar and weekgridview must be GridViews. If the id is on a different widget type,
      // the typed lookup fails with a cast error, not a null.
      GridView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.holidayTextValue;
      TextView holidayTextValue = ViewBindings.findChildViewById(rootView, id);
      if (holidayTextValue == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.monthName;
      TextView monthName = ViewBindings.findChildViewById(rootView, id);
      if (monthName == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.percentageText;
      TextView percentageText = ViewBindings.findChildViewById(rootView, id);
      if (percentageText == null) {
        break missingId;
      }

      id = R.id.presentText;
      TextView presentText = ViewBindings.findChildViewById(rootView, id);
      if (presentText == null) {
        break missingId;
      }

      id = R.id.presentTextValue;
      TextView presentTextValue = ViewBindings.findChildViewById(rootView, id);
      if (presentTextValue == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      LinearLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.totalTextValue;
      TextView totalTextValue = ViewBindings.findChildViewById(rootView, id);
      if (totalTextValue == null) {
        break missingId;
      }

      id = R.id.view;
      // Because the target type is View, this lookup can fail only when the id is absent.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.weekgridview;
      GridView weekgridview = ViewBindings.findChildViewById(rootView, id);
      if (weekgridview == null) {
        break missingId;
      }

      // The root is cast to ScrollView. A layout with a different root type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentMonthlyAttendanceBinding((ScrollView) rootView, absentSummaryText,
          attendanceProgress, calendar, cardView, error, holidayTextValue, loadingBar, monthName,
          parent, percentageText, presentText, presentTextValue, progressBarLayout, totalText,
          totalTextValue, view, weekgridview);
    }
    // The numeric id is resolved to its full resource name so that the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
