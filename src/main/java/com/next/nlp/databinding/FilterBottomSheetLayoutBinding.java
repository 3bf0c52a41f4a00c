/*
 * Wraps the filter bottom sheet layout in one immutable holder. inflate turns the layout resource
 * into views and hands the root to bind. bind finds the three radio buttons and the radio group
 * below that root and stores them together with it. The root LinearLayout is both getRoot's result
 * and filterBottomSheet. If any required child is absent, bind throws instead of returning a
 * partial binding.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class FilterBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for it by id, so
   * this field can never be the view reported missing.
   */
  @NonNull
  public final LinearLayout filterBottomSheet;

  @NonNull
  public final RadioButton radioAll;

  @NonNull
  public final RadioButton radioAnnouncement;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioRequest;

  private FilterBottomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filterBottomSheet, @NonNull RadioButton radioAll,
      @NonNull RadioButton radioAnnouncement, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioRequest) {
    this.rootView = rootView;
    this.filterBottomSheet = filterBottomSheet;
    this.radioAll = radioAll;
    this.radioAnnouncement = radioAnnouncement;
    this.radioGroup = radioGroup;
    this.radioRequest = radioRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching is
    // left to the next step, so a true attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.filter_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed. For
    // example, with radioAll and radioGroup both absent, the message names radioAll, the first one
    // checked.
    missingId: {
      LinearLayout filterBottomSheet = (LinearLayout) rootView;

      id = R.id.radioAll;
      RadioButton radioAll = ViewBindings.findChildViewById(rootView, id);
      if (radioAll == null) {
        break missingId;
      }

      id = R.id.radioAnnouncement;
      RadioButton radioAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (radioAnnouncement == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioRequest;
      RadioButton radioRequest = ViewBindings.findChildViewById(rootView, id);
      if (radioRequest == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a LinearLayout has already
      // failed earlier with a ClassCastException.
      return new FilterBottomSheetLayoutBinding((LinearLayout) rootView, filterBottomSheet, radioAll,
          radioAnnouncement, radioGroup, radioRequest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
