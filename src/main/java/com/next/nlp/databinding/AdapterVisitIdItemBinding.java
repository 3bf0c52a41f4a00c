/*
 * Holds typed references to the two views of the visit-ID row: an editable card-ID field and its
 * title. inflate builds the row from the layout resource, optionally adds it to a parent, and
 * passes the root to bind. bind finds both children by ID and builds the holder, or throws naming
 * the missing ID.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;
import com.mitetec.erpmodules.common.view.CustomFontTextView;

public final class AdapterVisitIdItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText visitCardId;

  @NonNull
  public final CustomFontTextView visitIdTitle;

  private AdapterVisitIdItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText visitCardId, @NonNull CustomFontTextView visitIdTitle) {
    this.rootView = rootView;
    this.visitCardId = visitCardId;
    this.visitIdTitle = visitIdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitIdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitIdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches separately; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_visit_id_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitIdItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below, with id still holding the ID that failed.
    missingId: {
      id = R.id.visit_card_id;
      EditText visitCardId = ViewBindings.findChildViewById(rootView, id);
      if (visitCardId == null) {
        break missingId;
      }

      id = R.id.visit_id_title;
      CustomFontTextView visitIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (visitIdTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new AdapterVisitIdItemBinding((LinearLayout) rootView, visitCardId, visitIdTitle);
    }
    // Resolves the failing ID to its resource name for the message, so no partly filled holder is
    // ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
