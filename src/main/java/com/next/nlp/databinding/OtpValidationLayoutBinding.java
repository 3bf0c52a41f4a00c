/*
 * Binds the otp_validation_layout to typed fields: a LinearLayout root with a back button, four
 * EditTexts, a nested LinearLayout and three CustomFontTextViews. bind resolves the nine children
 * in a fixed order. It either returns a binding holding all of them or throws, naming the first
 * one that is missing. Both inflate overloads end in bind.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;
import com.mitetec.erpmodules.common.view.CustomFontTextView;

public final class OtpValidationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final EditText ed1;

  @NonNull
  public final EditText ed2;

  @NonNull
  public final EditText ed3;

  @NonNull
  public final EditText ed4;

  @NonNull
  public final LinearLayout otpLayout;

  /**
   * findChildViewById is generic, so a view of another class under one of these ids fails with
   * ClassCastException at the assignment rather than with the missing-view message.
   */
  @NonNull
  public final CustomFontTextView otpMessage;

  @NonNull
  public final CustomFontTextView resend;

  @NonNull
  public final CustomFontTextView skipOtp;

  private OtpValidationLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button back,
      @NonNull EditText ed1, @NonNull EditText ed2, @NonNull EditText ed3, @NonNull EditText ed4,
      @NonNull LinearLayout otpLayout, @NonNull CustomFontTextView otpMessage,
      @NonNull CustomFontTextView resend, @NonNull CustomFontTextView skipOtp) {
    this.rootView = rootView;
    this.back = back;
    this.ed1 = ed1;
    this.ed2 = ed2;
    this.ed3 = ed3;
    this.ed4 = ed4;
    this.otpLayout = otpLayout;
    this.otpMessage = otpMessage;
    this.resend = resend;
    this.skipOtp = skipOtp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpValidationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpValidationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, added to parent only on request, then bound. A true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.otp_validation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpValidationLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // The nine lookups run in field order: back, ed1 to ed4, otp_layout, otpMessage, resend, then
    // skip_otp. id is reassigned before each one, so after a break it names the first absent view.
    missingId: {
      id = R.ViewIds.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Each of the four ids ed1 to ed4 is required on its own. A layout with only ed1 to ed3
      // fails at ed4.
      id = R.ViewIds.ed1;
      EditText ed1 = ViewBindings.findChildViewById(rootView, id);
      if (ed1 == null) {
        break missingId;
      }

      id = R.ViewIds.ed2;
      EditText ed2 = ViewBindings.findChildViewById(rootView, id);
      if (ed2 == null) {
        break missingId;
      }

      id = R.ViewIds.ed3;
      EditText ed3 = ViewBindings.findChildViewById(rootView, id);
      if (ed3 == null) {
        break missingId;
      }

      id = R.ViewIds.ed4;
      EditText ed4 = ViewBindings.findChildViewById(rootView, id);
      if (ed4 == null) {
        break missingId;
      }

      id = R.ViewIds.otp_layout;
      LinearLayout otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }

      id = R.ViewIds.otpMessage;
      // The lookup is typed to CustomFontTextView, so the layout must hold that class or a
      // subclass under this id to avoid a ClassCastException.
      CustomFontTextView otpMessage = ViewBindings.findChildViewById(rootView, id);
      if (otpMessage == null) {
        break missingId;
      }

      id = R.ViewIds.resend;
      CustomFontTextView resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R.ViewIds.skip_otp;
      CustomFontTextView skipOtp = ViewBindings.findChildViewById(rootView, id);
      if (skipOtp == null) {
        break missingId;
      }

      // Reached only when all nine were found. The root itself is cast to LinearLayout and never
      // looked up.
      return new OtpValidationLayoutBinding((LinearLayout) rootView, back, ed1, ed2, ed3, ed4,
          otpLayout, otpMessage, resend, skipOtp);
    }
    // Example: a layout missing resend but containing every earlier view breaks with id equal to
    // R.ViewIds.resend. The resulting message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
