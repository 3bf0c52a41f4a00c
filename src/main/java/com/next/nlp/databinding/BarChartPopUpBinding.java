/*
 * Binds the bar-chart popup layout to typed view fields: month name, month average, session
 * average, a text container and a triangle-shaped LinearLayout. Callers either inflate the layout
 * through one of the inflate overloads or pass an existing view to bind. Both paths end in bind,
 * which looks up each required child by ID in a fixed order. It then builds the binding, or throws
 * a NullPointerException naming the first ID that could not be found.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class BarChartPopUpBinding implements ViewBinding {
  /**
   * Top-level view of the popup, returned by getRoot; bind casts the passed view to
   * RelativeLayout, so any other root type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView monthAvgVal;

  @NonNull
  public final TextView monthName;

  @NonNull
  public final TextView sessionAvgVal;

  @NonNull
  public final RelativeLayout textLayout;

  @NonNull
  public final LinearLayout triangleShape;

  /**
   * Private, so an instance exists only after bind has found all five children; every public field
   * is therefore non-null.
   */
  private BarChartPopUpBinding(@NonNull RelativeLayout rootView, @NonNull TextView monthAvgVal,
      @NonNull TextView monthName, @NonNull TextView sessionAvgVal,
      @NonNull RelativeLayout textLayout, @NonNull LinearLayout triangleShape) {
    this.rootView = rootView;
    this.monthAvgVal = monthAvgVal;
    this.monthName = monthName;
    this.sessionAvgVal = sessionAvgVal;
    this.textLayout = textLayout;
    this.triangleShape = triangleShape;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarChartPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarChartPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can still supply layout params, and
    // attaching is done separately below; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.bar_chart_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarChartPopUpBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it identifies the missing view;
    // e.g. if month_avg_val is found but month_name is not, id equals R.id.month_name when the
    // block exits.
    int id;
    missingId: {
      id = R.id.month_avg_val;
      TextView monthAvgVal = ViewBindings.findChildViewById(rootView, id);
      if (monthAvgVal == null) {
        break missingId;
      }

      id = R.id.month_name;
      TextView monthName = ViewBindings.findChildViewById(rootView, id);
      if (monthName == null) {
        break missingId;
      }

      id = R.id.session_avg_val;
      TextView sessionAvgVal = ViewBindings.findChildViewById(rootView, id);
      if (sessionAvgVal == null) {
        break missingId;
      }

      id = R.id.text_layout;
      RelativeLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.triangle_shape;
      LinearLayout triangleShape = ViewBindings.findChildViewById(rootView, id);
      if (triangleShape == null) {
        break missingId;
      }

      return new BarChartPopUpBinding((RelativeLayout) rootView, monthAvgVal, monthName,
          sessionAvgVal, textLayout, triangleShape);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
