/*
 * Holds the details text, icon and name views of the person_to_visit_details layout, whose root
 * must be a LinearLayout. Either inflate overload hands the inflated root to bind. bind finds each
 * child by id and returns a holder only when all three exist; if one is absent it throws a
 * NullPointerException naming that view's resource. The holder keeps the root and children in
 * final fields for the life of the view tree.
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

public final class PersonToVisitDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView details;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CustomFontTextView name;

  private PersonToVisitDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView details, @NonNull ImageView icon, @NonNull CustomFontTextView name) {
    this.rootView = rootView;
    this.details = details;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonToVisitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonToVisitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root while a non-null parent still
    // shapes its layout params. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.person_to_visit_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonToVisitDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run details, icon, name, and id is updated before each one. If icon is missing, the
    // message names icon's resource even when name is also missing.
    missingId: {
      id = R.id.details;
      CustomFontTextView details = ViewBindings.findChildViewById(rootView, R.id.details);
      if (details == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      CustomFontTextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      // Casting fails with ClassCastException when the root is not a LinearLayout.
      return new PersonToVisitDetailsBinding((LinearLayout) rootView, details, icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
