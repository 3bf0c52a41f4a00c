/*
 * Holds typed references to the views of the fragment_attendance_home1 layout so callers reach
 * them without repeated id lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated view straight to bind. bind
 * finds every required child by id, and the private constructor only receives views that were all
 * found, so each public field of an instance is non-null. The root must be a RelativeLayout,
 * because bind casts it before constructing the binding.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.next.nlp.R;

public final class FragmentAttendanceHome1Binding implements ViewBinding {
  /**
   * The inflated layout's top view, kept private and exposed only through getRoot; its declared
   * type fixes what getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView baseError;

  @NonNull
  public final RecyclerView cardViewAttendence;

  @NonNull
  public final LineChart chart1;

  @NonNull
  public final RelativeLayout chartLayout;

  @NonNull
  public final FrameLayout currentMonthAttendanceFrame;

  @NonNull
  public final CardView displayDetails;

  @NonNull
  public final TextView overallPercentageTxt;

  @NonNull
  public final TextView rankofStudent;

  @NonNull
  public final TextView totalStudents;

  private FragmentAttendanceHome1Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView baseError, @NonNull RecyclerView cardViewAttendence,
      @NonNull LineChart chart1, @NonNull RelativeLayout chartLayout,
      @NonNull FrameLayout currentMonthAttendanceFrame, @NonNull CardView displayDetails,
      @NonNull TextView overallPercentageTxt, @NonNull TextView rankofStudent,
      @NonNull TextView totalStudents) {
    this.rootView = rootView;
    this.baseError = baseError;
    this.cardViewAttendence = cardViewAttendence;
    this.chart1 = chart1;
    this.chartLayout = chartLayout;
    this.currentMonthAttendanceFrame = currentMonthAttendanceFrame;
    this.displayDetails = displayDetails;
    this.overallPercentageTxt = overallPercentageTxt;
    this.rankofStudent = rankofStudent;
    this.totalStudents = totalStudents;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so no parent supplies layout params for the root
   * view.
   */
  @NonNull
  public static FragmentAttendanceHome1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendanceHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left to the next step: inflating with attach set to true would return the parent instead of
    // the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_attendance_home1, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null; a null parent fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendanceHome1Binding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named in the error.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that failed, so only
    // the first absent view in this order is reported and the later ones are not checked.
    missingId: {
      id = R.id.base_error;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // the id, rather than throwing.
      TextView baseError = ViewBindings.findChildViewById(rootView, id);
      if (baseError == null) {
        break missingId;
      }

      id = R.id.card_view_attendence;
      RecyclerView cardViewAttendence = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAttendence == null) {
        break missingId;
      }

      id = R.id.chart1;
      LineChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.chart_layout;
      RelativeLayout chartLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartLayout == null) {
        break missingId;
      }

      id = R.id.current_month_attendance_frame;
      FrameLayout currentMonthAttendanceFrame = ViewBindings.findChildViewById(rootView, id);
      if (currentMonthAttendanceFrame == null) {
        break missingId;
      }

      id = R.id.display_details;
      CardView displayDetails = ViewBindings.findChildViewById(rootView, id);
      if (displayDetails == null) {
        break missingId;
      }

      id = R.id.overall_percentage_txt;
      TextView overallPercentageTxt = ViewBindings.findChildViewById(rootView, id);
      if (overallPercentageTxt == null) {
        break missingId;
      }

      id = R.id.rankof_Student;
      TextView rankofStudent = ViewBindings.findChildViewById(rootView, id);
      if (rankofStudent == null) {
        break missingId;
      }

      id = R.id.totalStudents;
      TextView totalStudents = ViewBindings.findChildViewById(rootView, id);
      if (totalStudents == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new FragmentAttendanceHome1Binding((RelativeLayout) rootView, baseError,
          cardViewAttendence, chart1, chartLayout, currentMonthAttendanceFrame, displayDetails,
          overallPercentageTxt, rankofStudent, totalStudents);
    }
    // Example: if base_error and card_view_attendence are found but chart1 is not, the block is
    // left at the third check with id equal to R.id.chart1, and getResourceName turns it into the
    // full package:id/chart1 style name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
