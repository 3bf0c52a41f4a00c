/*
 * Binds the fragment_attendance_section_monthwise layout to eight typed fields, among them a
 * Spinner, a RecyclerView and an MPAndroidChart BarChart. inflate creates the view tree and passes
 * its root to bind; bind resolves each child by id in a fixed order, builds the binding only if
 * every lookup succeeds, and otherwise throws NullPointerException with the resource name of the
 * first absent id. The root must be a RelativeLayout.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.next.nlp.R;

public final class FragmentAttendanceSectionMonthwiseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView baseError;

  @NonNull
  public final Spinner classSectionsSpinner;

  /**
   * Declared as a plain View, so callers get only View methods here; any view type found under
   * empty_view satisfies the lookup.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RecyclerView monthWiseSummaryList;

  /**
   * Found by R.id.parent_layout among the root's descendants, so it is a different view from
   * rootView even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout spinnerLayout;

  @NonNull
  public final BarChart stackedBarChart;

  /**
   * Only bind calls this, once all eight lookups have returned views.
   */
  private FragmentAttendanceSectionMonthwiseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView baseError, @NonNull Spinner classSectionsSpinner, @NonNull View emptyView,
      @NonNull RelativeLayout headerLayout, @NonNull RecyclerView monthWiseSummaryList,
      @NonNull RelativeLayout parentLayout, @NonNull RelativeLayout spinnerLayout,
      @NonNull BarChart stackedBarChart) {
    this.rootView = rootView;
    this.baseError = baseError;
    this.classSectionsSpinner = classSectionsSpinner;
    this.emptyView = emptyView;
    this.headerLayout = headerLayout;
    this.monthWiseSummaryList = monthWiseSummaryList;
    this.parentLayout = parentLayout;
    this.spinnerLayout = spinnerLayout;
    this.stackedBarChart = stackedBarChart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttendanceSectionMonthwiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching to the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendanceSectionMonthwiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not done by the inflater, so the layout root comes back and can be bound
    // whether or not it is later added to parent.
    View root = inflater.inflate(R.layout.fragment_attendance_section_monthwise, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendanceSectionMonthwiseBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run in the order of the id names, which is also the order in which an absent view is
    // reported.
    missingId: {
      id = R.id.base_error;
      TextView baseError = ViewBindings.findChildViewById(rootView, id);
      if (baseError == null) {
        break missingId;
      }

      id = R.id.class_sections_spinner;
      Spinner classSectionsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (classSectionsSpinner == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // findChildViewById searches only below rootView, so the root's own id never matches here.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.month_wise_summary_list;
      RecyclerView monthWiseSummaryList = ViewBindings.findChildViewById(rootView, id);
      if (monthWiseSummaryList == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.spinner_layout;
      RelativeLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = R.id.stacked_bar_chart;
      BarChart stackedBarChart = ViewBindings.findChildViewById(rootView, id);
      if (stackedBarChart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentAttendanceSectionMonthwiseBinding((RelativeLayout) rootView, baseError,
          classSectionsSpinner, emptyView, headerLayout, monthWiseSummaryList, parentLayout,
          spinnerLayout, stackedBarChart);
    }
    // Example: if the layout has base_error and class_sections_spinner but no empty_view, the
    // block exits at the third check with id equal to R.id.empty_view, that name goes into the
    // message, and the five later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
