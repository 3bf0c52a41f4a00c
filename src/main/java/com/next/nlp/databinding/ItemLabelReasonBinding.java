/*
 * Gives typed access to the item_label_reason layout: a LinearLayout root with three text views,
 * labelTxt, reasonTxt and yesNoText. bind resolves them by id in that order and stops at the first
 * one absent, throwing a NullPointerException that names it. When all three exist, it wraps them
 * with the root in a new binding. inflate inflates the layout and then hands it to bind.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class ItemLabelReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelTxt;

  @NonNull
  public final TextView reasonTxt;

  @NonNull
  public final TextView yesNoText;

  private ItemLabelReasonBinding(@NonNull LinearLayout rootView, @NonNull TextView labelTxt,
      @NonNull TextView reasonTxt, @NonNull TextView yesNoText) {
    this.rootView = rootView;
    this.labelTxt = labelTxt;
    this.reasonTxt = reasonTxt;
    this.yesNoText = yesNoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters even when the root is not attached. The manual addView
    // below requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_label_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelReasonBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.ViewIds.label_txt;
      TextView labelTxt = ViewBindings.findChildViewById(rootView, id);
      if (labelTxt == null) {
        break missingId;
      }

      id = R.ViewIds.reason_txt;
      TextView reasonTxt = ViewBindings.findChildViewById(rootView, id);
      if (reasonTxt == null) {
        break missingId;
      }

      // Reached only after label_txt and reason_txt are found. If yes_no_text alone is missing, id
      // is yes_no_text when the break runs.
      id = R.ViewIds.yes_no_text;
      TextView yesNoText = ViewBindings.findChildViewById(rootView, id);
      if (yesNoText == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new ItemLabelReasonBinding((LinearLayout) rootView, labelTxt, reasonTxt, yesNoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
