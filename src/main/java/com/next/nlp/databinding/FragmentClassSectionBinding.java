/*
 * Binds the class-section layout. It exposes a RecyclerView list, a selected-date TextView, and an
 * error TextView with its LinearLayout container. inflate builds the tree from
 * R.layout.fragment_class_section and passes its root to bind. bind resolves five ids in order and
 * either constructs the binding or throws, naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class FragmentClassSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView baseError;

  @NonNull
  public final LinearLayout baseErrorContainer;

  @NonNull
  public final RecyclerView classSectionsList;

  /**
   * This must be a descendant of the root: bind finds it with findChildViewById, which does not
   * match rootView itself.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView selectedDate;

  private FragmentClassSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView baseError, @NonNull LinearLayout baseErrorContainer,
      @NonNull RecyclerView classSectionsList, @NonNull RelativeLayout parentLayout,
      @NonNull TextView selectedDate) {
    this.rootView = rootView;
    this.baseError = baseError;
    this.baseErrorContainer = baseErrorContainer;
    this.classSectionsList = classSectionsList;
    this.parentLayout = parentLayout;
    this.selectedDate = selectedDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the root keeps only its own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_class_section, parent, false);
    // This path requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassSectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Order affects only the message: with both base_error and selected_date missing, the
    // exception names base_error, because that check runs first.
    missingId: {
      id = R.ViewIds.base_error;
      TextView baseError = ViewBindings.findChildViewById(rootView, id);
      if (baseError == null) {
        break missingId;
      }

      id = R.ViewIds.base_error_container;
      LinearLayout baseErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseErrorContainer == null) {
        break missingId;
      }

      id = R.ViewIds.class_sections_list;
      RecyclerView classSectionsList = ViewBindings.findChildViewById(rootView, id);
      if (classSectionsList == null) {
        break missingId;
      }

      id = R.ViewIds.parent_layout;
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.ViewIds.selected_date;
      TextView selectedDate = ViewBindings.findChildViewById(rootView, id);
      if (selectedDate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new FragmentClassSectionBinding((RelativeLayout) rootView, baseError,
          baseErrorContainer, classSectionsList, parentLayout, selectedDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
