/*
 * Binds the views of the custom_autocomplete_list_item layout, an icon and three
 * CustomFontTextView fields under a RelativeLayout root. A caller gets an instance from inflate,
 * which inflates the layout and passes its root to bind, or from bind on an existing view. Four
 * fields come from ID lookups; layout is the root itself, so it is always present.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;
import com.mitetec.erpmodules.common.view.CustomFontTextView;

public final class CustomAutocompleteListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView availablityIcon;

  @NonNull
  public final CustomFontTextView availablityMessage;

  @NonNull
  public final CustomFontTextView details;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final CustomFontTextView personName;

  private CustomAutocompleteListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView availablityIcon, @NonNull CustomFontTextView availablityMessage,
      @NonNull CustomFontTextView details, @NonNull RelativeLayout layout,
      @NonNull CustomFontTextView personName) {
    this.rootView = rootView;
    this.availablityIcon = availablityIcon;
    this.availablityMessage = availablityMessage;
    this.details = details;
    this.layout = layout;
    this.personName = personName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAutocompleteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAutocompleteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is always the layout root that bind expects;
    // attaching is done by addView only when requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_autocomplete_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAutocompleteListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    // Lookups run in the order availablityIcon, availablityMessage, details, personName; the first
    // one that returns null is the ID named in the error.
    missingId: {
      id = R.ViewIds.availablityIcon;
      ImageView availablityIcon = ViewBindings.findChildViewById(rootView, id);
      if (availablityIcon == null) {
        break missingId;
      }

      id = R.ViewIds.availablityMessage;
      // The view found under this ID is cast to CustomFontTextView on assignment, so a plain view
      // of another class under the same ID throws ClassCastException.
      CustomFontTextView availablityMessage = ViewBindings.findChildViewById(rootView, id);
      if (availablityMessage == null) {
        break missingId;
      }

      id = R.ViewIds.details;
      CustomFontTextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      // layout is the root cast to RelativeLayout rather than a child found by ID, so it cannot
      // fail the lookup and refers to the same object as getRoot.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.ViewIds.personName;
      CustomFontTextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      return new CustomAutocompleteListItemBinding((RelativeLayout) rootView, availablityIcon,
          availablityMessage, details, layout, personName);
    }
    // Reached only after a break, with id naming the child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
