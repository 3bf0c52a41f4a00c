/*
 * Binds the mobile-number fragment layout, whose root is a FrameLayout. inflate creates the view
 * tree without attaching it, optionally adds it to a parent, then calls bind. bind looks up eleven
 * required children by id in a fixed order, wraps the two included layouts (OTP validation and
 * registered visitor) in their own bindings, and builds the object. If any lookup fails, bind
 * throws a NullPointerException naming the first missing id.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;
import com.mitetec.erpmodules.common.view.CustomFontTextView;

/**
 * All references are final and captured once in bind. A binding stays tied to the single view tree
 * it was built from.
 */
public final class FragmentMobileNumberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView editNumber;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final LinearLayout newVisitorLayout;

  @NonNull
  public final CustomFontTextView newVisitorTitle;

  @NonNull
  public final Button next;

  /**
   * This holds the included layout's binding, not its root view. Its children are reached through
   * it.
   */
  @NonNull
  public final OtpValidationLayoutBinding otpValidation;

  @NonNull
  public final VisitorDetailsViewLessLayoutBinding registeredVisitor;

  @NonNull
  public final CustomFontTextView skip;

  @NonNull
  public final CustomFontTextView visitorMobileNumber;

  /**
   * Private, so instances come only from bind. The arguments arrive in the same order the lookups
   * run.
   */
  private FragmentMobileNumberBinding(@NonNull FrameLayout rootView, @NonNull Button back,
      @NonNull CardView cardView, @NonNull ImageView editNumber,
      @NonNull EditText mobileNumber, @NonNull LinearLayout newVisitorLayout,
      @NonNull CustomFontTextView newVisitorTitle, @NonNull Button next,
      @NonNull OtpValidationLayoutBinding otpValidation,
      @NonNull VisitorDetailsViewLessLayoutBinding registeredVisitor,
      @NonNull CustomFontTextView skip, @NonNull CustomFontTextView visitorMobileNumber) {
    this.rootView = rootView;
    this.back = back;
    this.cardView = cardView;
    this.editNumber = editNumber;
    this.mobileNumber = mobileNumber;
    this.newVisitorLayout = newVisitorLayout;
    this.newVisitorTitle = newVisitorTitle;
    this.next = next;
    this.otpValidation = otpValidation;
    this.registeredVisitor = registeredVisitor;
    this.skip = skip;
    this.visitorMobileNumber = visitorMobileNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given a parent for inflation, so the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so that the returned view is the layout's own root rather
    // than the parent. An attachToParent of true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Any break leaves this block, skipping the return, and falls to the error code below with id
    // still holding the failed lookup.
    missingId: {
      id = R.id.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.edit_number;
      ImageView editNumber = ViewBindings.findChildViewById(rootView, id);
      if (editNumber == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.new_visitor_layout;
      LinearLayout newVisitorLayout = ViewBindings.findChildViewById(rootView, id);
      if (newVisitorLayout == null) {
        break missingId;
      }

      id = R.id.new_visitor_title;
      CustomFontTextView newVisitorTitle = ViewBindings.findChildViewById(rootView, id);
      if (newVisitorTitle == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.otp_validation;
      // An include is looked up as a plain View because only its nested binding knows the types
      // inside it.
      View otpValidation = ViewBindings.findChildViewById(rootView, id);
      if (otpValidation == null) {
        break missingId;
      }
      // The nested bind runs its own checks and can throw for a view missing inside the included
      // layout.
      OtpValidationLayoutBinding binding_otpValidation = OtpValidationLayoutBinding.bind(otpValidation);

      id = R.id.registered_visitor;
      View registeredVisitor = ViewBindings.findChildViewById(rootView, id);
      if (registeredVisitor == null) {
        break missingId;
      }
      // Same as the OTP include. A missing child here also fails inside the nested bind.
      VisitorDetailsViewLessLayoutBinding binding_registeredVisitor = VisitorDetailsViewLessLayoutBinding.bind(registeredVisitor);

      id = R.id.skip;
      CustomFontTextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.visitor_mobile_number;
      CustomFontTextView visitorMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (visitorMobileNumber == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout. Any other root type throws ClassCastException
      // here.
      return new FragmentMobileNumberBinding((FrameLayout) rootView, back, cardView, editNumber,
          mobileNumber, newVisitorLayout, newVisitorTitle, next, binding_otpValidation,
          binding_registeredVisitor, skip, visitorMobileNumber);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
