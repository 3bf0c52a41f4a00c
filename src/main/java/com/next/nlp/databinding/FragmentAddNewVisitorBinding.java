/*
 * Binds the add-new-visitor layout, whose RelativeLayout root holds EditTexts, Buttons, two
 * FloatingActionButtons, ImageViews, two ProgressBars, CardViews and a ListView. inflate builds
 * the tree from its layout resource and passes the root to bind. bind looks up twenty-nine
 * required children in a fixed order and, only if all are present, passes them with the root to
 * the private constructor. Each view then sits in a public final field for direct access, and
 * layoutMain and getRoot both give the root itself. The first absent child stops binding with an
 * exception naming its id.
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
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.next.nlp.R;
import com.mitetec.erpmodules.common.view.CustomFontTextView;

public final class FragmentAddNewVisitorBinding implements ViewBinding {
  /**
   * The root as a RelativeLayout, returned by getRoot; when built by bind, the same instance is
   * also stored in layoutMain.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final ImageView captureIdProof;

  @NonNull
  public final CustomFontTextView captureIdTxtView;

  /**
   * Typed as the Material FloatingActionButton, so the layout must declare that class or a
   * subclass under capture_photo_button. The lookup result is assigned without a check, so any
   * other widget type fails in bind with a ClassCastException.
   */
  @NonNull
  public final FloatingActionButton capturePhotoButton;

  /**
   * cardView and dropdownCardView come from separate ids, card_view and dropdown_card_view, and
   * each must exist on its own. Visibility does not matter to the lookup, so a hidden view still
   * counts as present.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView dropdownCardView;

  /**
   * Second FloatingActionButton, looked up by id_capture_button; the same type rule as
   * capturePhotoButton applies.
   */
  @NonNull
  public final FloatingActionButton idCaptureButton;

  @NonNull
  public final LinearLayout idCaptureLayout;

  /**
   * Bound as a ListView, so the view under id_proof_list must be a ListView or a subclass of it.
   */
  @NonNull
  public final ListView idProofList;

  @NonNull
  public final EditText idProofNumber;

  @NonNull
  public final ImageView idProofPhoto;

  @NonNull
  public final FrameLayout idProofSelection;

  @NonNull
  public final CustomFontTextView idProofType;

  @NonNull
  public final CustomFontTextView idProofTypeTitle;

  @NonNull
  public final ProgressBar idUploadProgress;

  /**
   * Same object as rootView and getRoot(). bind fills it by casting the root, not by an id search,
   * so it is never the view reported missing.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final EditText newVisitorName;

  @NonNull
  public final EditText newVisitorOrganization;

  @NonNull
  public final EditText newVisitorPhoneNo;

  @NonNull
  public final Button next;

  /**
   * Looked up by the id otherId_type, the one id in this layout written in mixed case.
   */
  @NonNull
  public final EditText otherIdType;

  @NonNull
  public final CustomFontTextView photoCapture;

  @NonNull
  public final ProgressBar photoUploadProgress;

  @NonNull
  public final ImageView retryUploadId;

  @NonNull
  public final ImageView retryUploadPhoto;

  @NonNull
  public final ImageView verifiedIcon;

  @NonNull
  public final CustomFontTextView verify;

  @NonNull
  public final CustomFontTextView visiteeDetails;

  @NonNull
  public final CustomFontTextView visitorPhoneNumber;

  @NonNull
  public final ImageView visitorPhoto;

  /**
   * Private, so bind is the only way to build an instance. Arguments are stored as given; when
   * called from bind, rootView and layoutMain are the same object.
   */
  private FragmentAddNewVisitorBinding(@NonNull RelativeLayout rootView, @NonNull Button back,
      @NonNull ImageView captureIdProof, @NonNull CustomFontTextView captureIdTxtView,
      @NonNull FloatingActionButton capturePhotoButton, @NonNull CardView cardView,
      @NonNull CardView dropdownCardView, @NonNull FloatingActionButton idCaptureButton,
      @NonNull LinearLayout idCaptureLayout, @NonNull ListView idProofList,
      @NonNull EditText idProofNumber, @NonNull ImageView idProofPhoto,
      @NonNull FrameLayout idProofSelection, @NonNull CustomFontTextView idProofType,
      @NonNull CustomFontTextView idProofTypeTitle, @NonNull ProgressBar idUploadProgress,
      @NonNull RelativeLayout layoutMain, @NonNull EditText newVisitorName,
      @NonNull EditText newVisitorOrganization, @NonNull EditText newVisitorPhoneNo,
      @NonNull Button next, @NonNull EditText otherIdType, @NonNull CustomFontTextView photoCapture,
      @NonNull ProgressBar photoUploadProgress, @NonNull ImageView retryUploadId,
      @NonNull ImageView retryUploadPhoto, @NonNull ImageView verifiedIcon,
      @NonNull CustomFontTextView verify, @NonNull CustomFontTextView visiteeDetails,
      @NonNull CustomFontTextView visitorPhoneNumber, @NonNull ImageView visitorPhoto) {
    this.rootView = rootView;
    this.back = back;
    this.captureIdProof = captureIdProof;
    this.captureIdTxtView = captureIdTxtView;
    this.capturePhotoButton = capturePhotoButton;
    this.cardView = cardView;
    this.dropdownCardView = dropdownCardView;
    this.idCaptureButton = idCaptureButton;
    this.idCaptureLayout = idCaptureLayout;
    this.idProofList = idProofList;
    this.idProofNumber = idProofNumber;
    this.idProofPhoto = idProofPhoto;
    this.idProofSelection = idProofSelection;
    this.idProofType = idProofType;
    this.idProofTypeTitle = idProofTypeTitle;
    this.idUploadProgress = idUploadProgress;
    this.layoutMain = layoutMain;
    this.newVisitorName = newVisitorName;
    this.newVisitorOrganization = newVisitorOrganization;
    this.newVisitorPhoneNo = newVisitorPhoneNo;
    this.next = next;
    this.otherIdType = otherIdType;
    this.photoCapture = photoCapture;
    this.photoUploadProgress = photoUploadProgress;
    this.retryUploadId = retryUploadId;
    this.retryUploadPhoto = retryUploadPhoto;
    this.verifiedIcon = verifiedIcon;
    this.verify = verify;
    this.visiteeDetails = visiteeDetails;
    this.visitorPhoneNumber = visitorPhoneNumber;
    this.visitorPhoto = visitorPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNewVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNewVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; the view is attached, if at all, by the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_add_new_visitor, parent, false);
    // A true flag with a null parent makes addView throw, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNewVisitorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup assigns id first, so a break leaves id holding the first required view that was
    // absent. For example, if capture_id_proof and visitor_photo are both missing, the break fires
    // at capture_id_proof and only that id is reported.
    missingId: {
      id = R.id.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.capture_id_proof;
      ImageView captureIdProof = ViewBindings.findChildViewById(rootView, id);
      if (captureIdProof == null) {
        break missingId;
      }

      id = R.id.capture_id_txt_view;
      CustomFontTextView captureIdTxtView = ViewBindings.findChildViewById(rootView, id);
      if (captureIdTxtView == null) {
        break missingId;
      }

      id = R.id.capture_photo_button;
      FloatingActionButton capturePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (capturePhotoButton == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dropdown_card_view;
      CardView dropdownCardView = ViewBindings.findChildViewById(rootView, id);
      if (dropdownCardView == null) {
        break missingId;
      }

      id = R.id.id_capture_button;
      FloatingActionButton idCaptureButton = ViewBindings.findChildViewById(rootView, id);
      if (idCaptureButton == null) {
        break missingId;
      }

      id = R.id.id_capture_layout;
      LinearLayout idCaptureLayout = ViewBindings.findChildViewById(rootView, id);
      if (idCaptureLayout == null) {
        break missingId;
      }

      id = R.id.id_proof_list;
      ListView idProofList = ViewBindings.findChildViewById(rootView, id);
      if (idProofList == null) {
        break missingId;
      }

      id = R.id.id_proof_number;
      EditText idProofNumber = ViewBindings.findChildViewById(rootView, id);
      if (idProofNumber == null) {
        break missingId;
      }

      id = R.id.id_proof_photo;
      ImageView idProofPhoto = ViewBindings.findChildViewById(rootView, id);
      if (idProofPhoto == null) {
        break missingId;
      }

      id = R.id.id_proof_selection;
      FrameLayout idProofSelection = ViewBindings.findChildViewById(rootView, id);
      if (idProofSelection == null) {
        break missingId;
      }

      id = R.id.id_proof_type;
      CustomFontTextView idProofType = ViewBindings.findChildViewById(rootView, id);
      if (idProofType == null) {
        break missingId;
      }

      id = R.id.id_proof_type_title;
      CustomFontTextView idProofTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (idProofTypeTitle == null) {
        break missingId;
      }

      id = R.id.id_upload_progress;
      ProgressBar idUploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (idUploadProgress == null) {
        break missingId;
      }

      // No id is set and no break is possible here. layoutMain is the root cast to RelativeLayout,
      // so a root of another type throws ClassCastException at this line, once the first fifteen
      // lookups have passed.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.new_visitor_name;
      EditText newVisitorName = ViewBindings.findChildViewById(rootView, id);
      if (newVisitorName == null) {
        break missingId;
      }

      id = R.id.new_visitor_organization;
      EditText newVisitorOrganization = ViewBindings.findChildViewById(rootView, id);
      if (newVisitorOrganization == null) {
        break missingId;
      }

      id = R.id.new_visitor_phone_no;
      EditText newVisitorPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (newVisitorPhoneNo == null) {
        break missingId;
      }

      // Like back above, this id is resolved below the root; a view sharing the id elsewhere in
      // the tree is not ruled out, and the lookup returns whichever match it finds first.
      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.otherId_type;
      EditText otherIdType = ViewBindings.findChildViewById(rootView, id);
      if (otherIdType == null) {
        break missingId;
      }

      id = R.id.photo_capture;
      CustomFontTextView photoCapture = ViewBindings.findChildViewById(rootView, id);
      if (photoCapture == null) {
        break missingId;
      }

      id = R.id.photo_upload_progress;
      ProgressBar photoUploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (photoUploadProgress == null) {
        break missingId;
      }

      id = R.id.retry_upload_id;
      ImageView retryUploadId = ViewBindings.findChildViewById(rootView, id);
      if (retryUploadId == null) {
        break missingId;
      }

      id = R.id.retry_upload_photo;
      ImageView retryUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (retryUploadPhoto == null) {
        break missingId;
      }

      // Looked up by the id verifiedIcon, written in camel case like the field, unlike most ids in
      // this layout.
      id = R.id.verifiedIcon;
      ImageView verifiedIcon = ViewBindings.findChildViewById(rootView, id);
      if (verifiedIcon == null) {
        break missingId;
      }

      id = R.id.verify;
      CustomFontTextView verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      id = R.id.visitee_details;
      CustomFontTextView visiteeDetails = ViewBindings.findChildViewById(rootView, id);
      if (visiteeDetails == null) {
        break missingId;
      }

      id = R.id.visitor_phone_number;
      CustomFontTextView visitorPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (visitorPhoneNumber == null) {
        break missingId;
      }

      id = R.id.visitor_photo;
      ImageView visitorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (visitorPhoto == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded; the root is cast again for the rootView
      // parameter, the same object already held in layoutMain.
      return new FragmentAddNewVisitorBinding((RelativeLayout) rootView, back, captureIdProof,
          captureIdTxtView, capturePhotoButton, cardView, dropdownCardView, idCaptureButton,
          idCaptureLayout, idProofList, idProofNumber, idProofPhoto, idProofSelection, idProofType,
          idProofTypeTitle, idUploadProgress, layoutMain, newVisitorName, newVisitorOrganization,
          newVisitorPhoneNo, next, otherIdType, photoCapture, photoUploadProgress, retryUploadId,
          retryUploadPhoto, verifiedIcon, verify, visiteeDetails, visitorPhoneNumber, visitorPhoto);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so a missing visitor_photo gives a message ending in id/visitor_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
