/*
 * Binds the stream-quality popup layout to typed fields. Both inflate overloads build the view
 * tree from popup_stream_quality_selection and hand its root to bind. bind finds the apply text,
 * the close image, the three resolution radio buttons and the title by id, and stores them in a
 * new instance. The constructor is private and only bind calls it, so every instance holds all six
 * children plus the LinearLayout root. A missing child makes bind throw instead of returning.
 */
package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetec.studentworkspace.R;

public final class PopupStreamQualitySelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyStreamQuality;

  @NonNull
  public final ImageView closePopup;

  @NonNull
  public final RadioButton resolutionHighButton;

  @NonNull
  public final RadioButton resolutionLowButton;

  @NonNull
  public final RadioButton resolutionMediumButton;

  @NonNull
  public final TextView title;

  private PopupStreamQualitySelectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyStreamQuality, @NonNull ImageView closePopup,
      @NonNull RadioButton resolutionHighButton, @NonNull RadioButton resolutionLowButton,
      @NonNull RadioButton resolutionMediumButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.applyStreamQuality = applyStreamQuality;
    this.closePopup = closePopup;
    this.resolutionHighButton = resolutionHighButton;
    this.resolutionLowButton = resolutionLowButton;
    this.resolutionMediumButton = resolutionMediumButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupStreamQualitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupStreamQualitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the parent only supplies layout params and the inflater
    // returns the new root instead of the parent; any attaching happens just below.
    View root = inflater.inflate(R.layout.popup_stream_quality_selection, parent, false);
    if (attachToParent) {
      // Precondition: a true attachToParent needs a non-null parent, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupStreamQualitySelectionBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just
    // checked, which lets the code after the block name the absent view. A full success returns
    // from inside and never reaches that code.
    missingId: {
      id = R.id_2.apply_stream_quality;
      TextView applyStreamQuality = ViewBindings.findChildViewById(rootView, id);
      if (applyStreamQuality == null) {
        break missingId;
      }

      id = R.id_2.close_popup;
      ImageView closePopup = ViewBindings.findChildViewById(rootView, id);
      if (closePopup == null) {
        break missingId;
      }

      id = R.id_2.resolution_high_button;
      RadioButton resolutionHighButton = ViewBindings.findChildViewById(rootView, id);
      if (resolutionHighButton == null) {
        break missingId;
      }

      id = R.id_2.resolution_low_button;
      RadioButton resolutionLowButton = ViewBindings.findChildViewById(rootView, id);
      if (resolutionLowButton == null) {
        break missingId;
      }

      id = R.id_2.resolution_medium_button;
      RadioButton resolutionMediumButton = ViewBindings.findChildViewById(rootView, id);
      if (resolutionMediumButton == null) {
        break missingId;
      }

      id = R.id_2.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root class
      // throws ClassCastException here.
      return new PopupStreamQualitySelectionBinding((LinearLayout) rootView, applyStreamQuality,
          closePopup, resolutionHighButton, resolutionLowButton, resolutionMediumButton, title);
    }
    // Turns the numeric id into its resource name, so a missing close_popup, for example, is
    // reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, not a checked or custom exception, so
    // callers that want to recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
