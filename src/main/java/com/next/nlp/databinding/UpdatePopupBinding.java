/*
 * Gives typed access to an update prompt under a LinearLayout root: a title, a message, a button
 * container and two buttons. inflate builds update_popup and always routes through bind. bind
 * searches for button_layout, messageTxt, notNowButton, titleTxt and updateButton in that order.
 * The first id that cannot be found stops the search and is reported by its resource name in a
 * NullPointerException; otherwise all five views and the root are stored in final fields.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class UpdatePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView messageTxt;

  @NonNull
  public final Button notNowButton;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final Button updateButton;

  private UpdatePopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonLayout,
      @NonNull TextView messageTxt, @NonNull Button notNowButton, @NonNull TextView titleTxt,
      @NonNull Button updateButton) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.messageTxt = messageTxt;
    this.notNowButton = notNowButton;
    this.titleTxt = titleTxt;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout parameters and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from returning parent, so bind always receives the popup's own
    // root.
    View root = inflater.inflate(R.layout.update_popup, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatePopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.ViewIds.button_layout;
      final LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.ViewIds.messageTxt;
      final TextView messageTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageTxt == null) {
        break missingId;
      }

      id = R.ViewIds.notNowButton;
      final Button notNowButton = ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) {
        break missingId;
      }

      id = R.ViewIds.titleTxt;
      final TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.ViewIds.updateButton;
      final Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // Reached only if all five lookups returned views; the root must be a LinearLayout or the
      // cast throws.
      return new UpdatePopupBinding((LinearLayout) rootView, buttonLayout, messageTxt,
          notNowButton, titleTxt, updateButton);
    }
    // getResourceName maps the int id kept at the break back to a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
