/*
 * Binds the views of the date_pop_up layout, a TextView and two LinearLayout children under a
 * RelativeLayout root. Both inflate methods end in bind, which looks up all three children once
 * and either returns a fully filled object or throws naming the first child it could not find.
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

public final class DatePopUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateMark;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final LinearLayout triangleShape;

  private DatePopUpBinding(@NonNull RelativeLayout rootView, @NonNull TextView dateMark,
      @NonNull LinearLayout textLayout, @NonNull LinearLayout triangleShape) {
    this.rootView = rootView;
    this.dateMark = dateMark;
    this.textLayout = textLayout;
    this.triangleShape = triangleShape;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params; attaching happens through addView when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.date_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePopUpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    // Lookups run date_mark, text_layout, triangle_shape; if text_layout and triangle_shape were
    // both missing, text_layout is the one reported.
    missingId: {
      id = R.ViewIds.date_mark;
      TextView dateMark = ViewBindings.findChildViewById(rootView, id);
      if (dateMark == null) {
        break missingId;
      }

      id = R.ViewIds.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.ViewIds.triangle_shape;
      LinearLayout triangleShape = ViewBindings.findChildViewById(rootView, id);
      if (triangleShape == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DatePopUpBinding((RelativeLayout) rootView, dateMark, textLayout, triangleShape);
    }
    // id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
