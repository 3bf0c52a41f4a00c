/*
 * Holds typed references to the cancel and decline views of the decline-request alert layout.
 * inflate builds the layout, optionally attaches it, and calls bind. bind finds both views by ID
 * or throws, naming the first one missing.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;
import com.mitetec.erpmodules.common.view.CustomFontTextView;

public final class AlertDeclineRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView cancel;

  @NonNull
  public final CustomFontTextView decline;

  private AlertDeclineRequestBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView cancel, @NonNull CustomFontTextView decline) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.decline = decline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDeclineRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDeclineRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; with attachToParent true the parent must not be null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.alert_decline_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDeclineRequestBinding bind(@NonNull View rootView) {
    int id;
    // cancel is looked up before decline, so if both are missing the message names cancel.
    missingId: {
      id = R.id.cancel;
      CustomFontTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.decline;
      CustomFontTextView decline = ViewBindings.findChildViewById(rootView, id);
      if (decline == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new AlertDeclineRequestBinding((LinearLayout) rootView, cancel, decline);
    }
    // Throws instead of returning, so callers never hold a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
