/*
 * Gives typed access to the views of the visit_details_card layout, so a caller can fill in a
 * visit card without repeated ID lookups. Both inflate overloads expand the layout and pass its
 * root to bind. bind looks up the eleven child views by ID in a fixed order and builds the holder
 * only when all of them are found. Otherwise it throws a NullPointerException naming the first ID
 * that was absent.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;
import com.mitetec.erpmodules.common.view.CustomFontTextView;

public final class VisitDetailsCardBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the given view to LinearLayout, so a layout with another
   * top element fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final CustomFontTextView from;

  @NonNull
  public final CustomFontTextView phoneNumber;

  @NonNull
  public final CustomFontTextView timeDate;

  @NonNull
  public final ImageView verifiedICon;

  @NonNull
  public final CustomFontTextView visitPurpose;

  @NonNull
  public final ImageView visiteePhoto;

  @NonNull
  public final CustomFontTextView visitorLocation;

  @NonNull
  public final CustomFontTextView visitorName;

  @NonNull
  public final CustomFontTextView visitorPhoneNumber;

  @NonNull
  public final ImageView visitorPhoto;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private VisitDetailsCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView callIcon,
      @NonNull CustomFontTextView from, @NonNull CustomFontTextView phoneNumber,
      @NonNull CustomFontTextView timeDate, @NonNull ImageView verifiedICon,
      @NonNull CustomFontTextView visitPurpose, @NonNull ImageView visiteePhoto,
      @NonNull CustomFontTextView visitorLocation, @NonNull CustomFontTextView visitorName,
      @NonNull CustomFontTextView visitorPhoneNumber, @NonNull ImageView visitorPhoto) {
    this.rootView = rootView;
    this.callIcon = callIcon;
    this.from = from;
    this.phoneNumber = phoneNumber;
    this.timeDate = timeDate;
    this.verifiedICon = verifiedICon;
    this.visitPurpose = visitPurpose;
    this.visiteePhoto = visiteePhoto;
    this.visitorLocation = visitorLocation;
    this.visitorName = visitorName;
    this.visitorPhoneNumber = visitorPhoneNumber;
    this.visitorPhoto = visitorPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container and the caller must add getRoot to a view group itself.
   */
  @NonNull
  public static VisitDetailsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitDetailsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params. attachToRoot is
    // false, and attaching is done by the addView below instead, so attachToParent set to true
    // with a null parent fails with NullPointerException there.
    View root = inflater.inflate(R.layout.visit_details_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitDetailsCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // Each step stores its ID in id before the lookup, so when a break leaves the block, id
      // still names the view that was not found. For example, if call_icon exists but from does
      // not, id equals R.ViewIds.from and the message names that resource.
      id = R.ViewIds.call_icon;
      ImageView callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.ViewIds.from;
      CustomFontTextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.ViewIds.phone_number;
      CustomFontTextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.ViewIds.time_date;
      CustomFontTextView timeDate = ViewBindings.findChildViewById(rootView, id);
      if (timeDate == null) {
        break missingId;
      }

      id = R.ViewIds.verifiedICon;
      ImageView verifiedICon = ViewBindings.findChildViewById(rootView, id);
      if (verifiedICon == null) {
        break missingId;
      }

      id = R.ViewIds.visit_purpose;
      CustomFontTextView visitPurpose = ViewBindings.findChildViewById(rootView, id);
      if (visitPurpose == null) {
        break missingId;
      }

      id = R.ViewIds.visiteePhoto;
      ImageView visiteePhoto = ViewBindings.findChildViewById(rootView, id);
      if (visiteePhoto == null) {
        break missingId;
      }

      id = R.ViewIds.visitor_location;
      CustomFontTextView visitorLocation = ViewBindings.findChildViewById(rootView, id);
      if (visitorLocation == null) {
        break missingId;
      }

      id = R.ViewIds.visitor_name;
      CustomFontTextView visitorName = ViewBindings.findChildViewById(rootView, id);
      if (visitorName == null) {
        break missingId;
      }

      id = R.ViewIds.visitor_phone_number;
      CustomFontTextView visitorPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (visitorPhoneNumber == null) {
        break missingId;
      }

      id = R.ViewIds.visitor_photo;
      ImageView visitorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (visitorPhoto == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. Several arguments share a type, so a
      // swapped order would still compile but bind the wrong views.
      return new VisitDetailsCardBinding((LinearLayout) rootView, callIcon, from, phoneNumber,
          timeDate, verifiedICon, visitPurpose, visiteePhoto, visitorLocation, visitorName,
          visitorPhoneNumber, visitorPhoto);
    }
    // getResourceName turns the numeric ID into its full package:type/name string, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
