/*
 * Holds typed references to the ten required views of the exit_person_more_details layout. These
 * include name, phone, origin and ID-proof text views, a profile ImageView, an AppCompatImageView
 * for an ID card, and two LinearLayout containers, one for parent or staff details and one for
 * other details. inflate builds the layout and passes its root to bind. bind finds every view by
 * id beneath the root and either returns a full binding or throws naming the first view that is
 * absent. The root must be a LinearLayout.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;
import com.mitetec.erpmodules.common.view.CustomFontTextView;

public final class ExitPersonMoreDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatImageView, unlike profilePhoto, so the view in the layout must be of that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView idCardImage;

  @NonNull
  public final CustomFontTextView idProofNumberTxt;

  @NonNull
  public final CustomFontTextView idProofTypeTxt;

  @NonNull
  public final CustomFontTextView parentStaffDetails;

  @NonNull
  public final CustomFontTextView phoneNumberTxt;

  @NonNull
  public final ImageView profilePhoto;

  /**
   * Both detail containers are required fields, so a layout holding only one of them fails bind.
   */
  @NonNull
  public final LinearLayout subDetailsLayoutOther;

  @NonNull
  public final LinearLayout subDetailsLayoutParentStaff;

  @NonNull
  public final CustomFontTextView visitorFromTxt;

  @NonNull
  public final CustomFontTextView visitorName;

  /**
   * Private; bind alone constructs instances, passing the root and the ten views in field order
   * after checking each is non-null.
   */
  private ExitPersonMoreDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView idCardImage, @NonNull CustomFontTextView idProofNumberTxt,
      @NonNull CustomFontTextView idProofTypeTxt, @NonNull CustomFontTextView parentStaffDetails,
      @NonNull CustomFontTextView phoneNumberTxt, @NonNull ImageView profilePhoto,
      @NonNull LinearLayout subDetailsLayoutOther,
      @NonNull LinearLayout subDetailsLayoutParentStaff, @NonNull CustomFontTextView visitorFromTxt,
      @NonNull CustomFontTextView visitorName) {
    this.rootView = rootView;
    this.idCardImage = idCardImage;
    this.idProofNumberTxt = idProofNumberTxt;
    this.idProofTypeTxt = idProofTypeTxt;
    this.parentStaffDetails = parentStaffDetails;
    this.phoneNumberTxt = phoneNumberTxt;
    this.profilePhoto = profilePhoto;
    this.subDetailsLayoutOther = subDetailsLayoutOther;
    this.subDetailsLayoutParentStaff = subDetailsLayoutParentStaff;
    this.visitorFromTxt = visitorFromTxt;
    this.visitorName = visitorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitPersonMoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitPersonMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root for bind to search.
    // When attachToParent is true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.exit_person_more_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitPersonMoreDetailsBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and is reported by its resource name.
    int id;
    // findChildViewById is generic, so each assignment casts implicitly. A view with a matching id
    // but an incompatible class throws ClassCastException rather than reaching the null check.
    missingId: {
      // id is reassigned before each lookup, so a break leaves it on the first missing view. With
      // id_card_image and id_proof_number_txt present but id_proof_type_txt missing, the exception
      // names id_proof_type_txt and the other seven lookups are skipped.
      id = R.id.id_card_image;
      AppCompatImageView idCardImage = ViewBindings.findChildViewById(rootView, id);
      if (idCardImage == null) {
        break missingId;
      }

      id = R.id.id_proof_number_txt;
      CustomFontTextView idProofNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (idProofNumberTxt == null) {
        break missingId;
      }

      id = R.id.id_proof_type_txt;
      CustomFontTextView idProofTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (idProofTypeTxt == null) {
        break missingId;
      }

      id = R.id.parent_staff_details;
      CustomFontTextView parentStaffDetails = ViewBindings.findChildViewById(rootView, id);
      if (parentStaffDetails == null) {
        break missingId;
      }

      id = R.id.phone_number_txt;
      CustomFontTextView phoneNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTxt == null) {
        break missingId;
      }

      id = R.id.profile_photo;
      ImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      // The two detail containers are looked up under the root like leaf views, so they must be
      // nested inside it rather than being the root.
      id = R.id.sub_details_layout_other;
      LinearLayout subDetailsLayoutOther = ViewBindings.findChildViewById(rootView, id);
      if (subDetailsLayoutOther == null) {
        break missingId;
      }

      id = R.id.sub_details_layout_parent_staff;
      LinearLayout subDetailsLayoutParentStaff = ViewBindings.findChildViewById(rootView, id);
      if (subDetailsLayoutParentStaff == null) {
        break missingId;
      }

      id = R.id.visitor_from_txt;
      CustomFontTextView visitorFromTxt = ViewBindings.findChildViewById(rootView, id);
      if (visitorFromTxt == null) {
        break missingId;
      }

      id = R.id.visitor_name;
      CustomFontTextView visitorName = ViewBindings.findChildViewById(rootView, id);
      if (visitorName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ExitPersonMoreDetailsBinding((LinearLayout) rootView, idCardImage, idProofNumberTxt,
          idProofTypeTxt, parentStaffDetails, phoneNumberTxt, profilePhoto, subDetailsLayoutOther,
          subDetailsLayoutParentStaff, visitorFromTxt, visitorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
