/*
 * Holds typed references to the views of the skip-OTP alert: cancel and proceed actions, a radio
 * group, four radio buttons and a free-text field. inflate builds the layout, optionally attaches
 * it, and passes the root to bind. bind looks up all eight children by ID in a fixed order. It
 * returns the holder only when every lookup succeeds; otherwise it throws, naming the first ID not
 * found.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;
import com.mitetec.erpmodules.common.view.CustomFontTextView;

public final class AlertSkipOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView cancel;

  /**
   * option1 through option3 and otherOption are fetched separately from radioGroup; this class
   * does not check that they sit inside it.
   */
  @NonNull
  public final RadioButton option1;

  @NonNull
  public final RadioButton option2;

  @NonNull
  public final RadioButton option3;

  @NonNull
  public final RadioButton otherOption;

  /**
   * Text field named others, kept apart from the otherOption radio button.
   */
  @NonNull
  public final EditText others;

  @NonNull
  public final CustomFontTextView proceed;

  /**
   * Looked up last, so if it and an earlier view are both missing, the message names the earlier
   * view.
   */
  @NonNull
  public final RadioGroup radioGroup;

  private AlertSkipOtpBinding(@NonNull LinearLayout rootView, @NonNull CustomFontTextView cancel,
      @NonNull RadioButton option1, @NonNull RadioButton option2, @NonNull RadioButton option3,
      @NonNull RadioButton otherOption, @NonNull EditText others,
      @NonNull CustomFontTextView proceed, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.otherOption = otherOption;
    this.others = others;
    this.proceed = proceed;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertSkipOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertSkipOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always detached at first; attachToParent true therefore requires a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.alert_skip_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertSkipOtpBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break carries that ID to the throw below.
    missingId: {
      id = R.id.cancel;
      CustomFontTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Order of lookups decides which ID is reported: cancel, option1, option2, option3,
      // otherOption, others, proceed, radioGroup.
      id = R.id.option1;
      RadioButton option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option2;
      RadioButton option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option3;
      RadioButton option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.otherOption;
      RadioButton otherOption = ViewBindings.findChildViewById(rootView, id);
      if (otherOption == null) {
        break missingId;
      }

      id = R.id.others;
      EditText others = ViewBindings.findChildViewById(rootView, id);
      if (others == null) {
        break missingId;
      }

      id = R.id.proceed;
      CustomFontTextView proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the root must be a LinearLayout, or the cast
      // throws.
      return new AlertSkipOtpBinding((LinearLayout) rootView, cancel, option1, option2, option3,
          otherOption, others, proceed, radioGroup);
    }
    // Reports the failing view by its full resource name and never returns a partly filled
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
