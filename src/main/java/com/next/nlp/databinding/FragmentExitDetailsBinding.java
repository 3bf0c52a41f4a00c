/*
 * Gives typed access to the views of the exit-details layout. Either inflate overload builds the
 * view tree from R.layout.fragment_exit_details and hands its root to bind. bind looks up eighteen
 * child views by ID and either returns a binding holding all of them or throws, naming the first
 * ID it could not find. The root itself must be a RelativeLayout, because bind casts it. Every
 * field is final and set once by the private constructor, so a built binding never changes and
 * needs no particular call order beyond being built first.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.next.nlp.R;

public final class FragmentExitDetailsBinding implements ViewBinding {
  /**
   * The layout's root, reached through getRoot rather than a public field; bind casts the view it
   * receives, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is non-null in practice because bind only constructs the binding after
   * every lookup has succeeded.
   */
  @NonNull
  public final TextView admissionNoTxt;

  @NonNull
  public final CardView bottomCardView;

  @NonNull
  public final TextView classSectionTxt;

  @NonNull
  public final Button confirmExit;

  @NonNull
  public final TextInputEditText enterPrimaryContactNumber;

  @NonNull
  public final LinearLayout enterVisitorMobileNumberLayout;

  @NonNull
  public final TextView errorTxt;

  @NonNull
  public final View lineBelowPurpose;

  @NonNull
  public final TextView moreDetails;

  @NonNull
  public final TextView pickupPersonContactTxt;

  @NonNull
  public final ImageView pickupPersonImage;

  @NonNull
  public final TextView pickupPersonNameTxt;

  @NonNull
  public final TextView pickupPersonRelationTxt;

  @NonNull
  public final TextView purposeTxt;

  @NonNull
  public final TextView scheduledExitTime;

  @NonNull
  public final ImageView studentImage;

  @NonNull
  public final TextView studentNameTxt;

  @NonNull
  public final LinearLayout upperMasterLayout;

  /**
   * Private, so instances come only from bind (inflate also ends in bind); it just stores views
   * that bind has already checked.
   */
  private FragmentExitDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView admissionNoTxt, @NonNull CardView bottomCardView,
      @NonNull TextView classSectionTxt, @NonNull Button confirmExit,
      @NonNull TextInputEditText enterPrimaryContactNumber,
      @NonNull LinearLayout enterVisitorMobileNumberLayout, @NonNull TextView errorTxt,
      @NonNull View lineBelowPurpose, @NonNull TextView moreDetails,
      @NonNull TextView pickupPersonContactTxt, @NonNull ImageView pickupPersonImage,
      @NonNull TextView pickupPersonNameTxt, @NonNull TextView pickupPersonRelationTxt,
      @NonNull TextView purposeTxt, @NonNull TextView scheduledExitTime,
      @NonNull ImageView studentImage, @NonNull TextView studentNameTxt,
      @NonNull LinearLayout upperMasterLayout) {
    this.rootView = rootView;
    this.admissionNoTxt = admissionNoTxt;
    this.bottomCardView = bottomCardView;
    this.classSectionTxt = classSectionTxt;
    this.confirmExit = confirmExit;
    this.enterPrimaryContactNumber = enterPrimaryContactNumber;
    this.enterVisitorMobileNumberLayout = enterVisitorMobileNumberLayout;
    this.errorTxt = errorTxt;
    this.lineBelowPurpose = lineBelowPurpose;
    this.moreDetails = moreDetails;
    this.pickupPersonContactTxt = pickupPersonContactTxt;
    this.pickupPersonImage = pickupPersonImage;
    this.pickupPersonNameTxt = pickupPersonNameTxt;
    this.pickupPersonRelationTxt = pickupPersonRelationTxt;
    this.purposeTxt = purposeTxt;
    this.scheduledExitTime = scheduledExitTime;
    this.studentImage = studentImage;
    this.studentNameTxt = studentNameTxt;
    this.upperMasterLayout = upperMasterLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind, suitable as a fragment's content
    // view.
    return rootView;
  }

  @NonNull
  public static FragmentExitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent, so the root gets no layout params from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root rather than
    // the parent; parent is still passed so the root's layout params fit that container.
    View root = inflater.inflate(R.layout.fragment_exit_details, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws; attaching after
    // inflation keeps root pointing at the layout root that bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExitDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a failed lookup the code below the block
    // still knows which view was missing.
    int id;
    // Each lookup either succeeds and falls through to the next or breaks out of this labeled
    // block, skipping the return and landing on the throw; the lookup order decides which ID is
    // reported when several are absent.
    missingId: {
      id = R.ViewIds.admission_no_txt;
      // findChildViewById searches beneath the root for the ID and yields null when nothing
      // matches; a view of a different class at that ID instead fails with ClassCastException on
      // assignment.
      TextView admissionNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (admissionNoTxt == null) {
        break missingId;
      }

      id = R.ViewIds.bottom_card_view;
      CardView bottomCardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardView == null) {
        break missingId;
      }

      id = R.ViewIds.class_section_txt;
      TextView classSectionTxt = ViewBindings.findChildViewById(rootView, id);
      if (classSectionTxt == null) {
        break missingId;
      }

      id = R.ViewIds.confirm_exit;
      Button confirmExit = ViewBindings.findChildViewById(rootView, id);
      if (confirmExit == null) {
        break missingId;
      }

      id = R.ViewIds.enter_primary_contact_number;
      TextInputEditText enterPrimaryContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (enterPrimaryContactNumber == null) {
        break missingId;
      }

      id = R.ViewIds.enter_visitor_mobile_number_layout;
      LinearLayout enterVisitorMobileNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterVisitorMobileNumberLayout == null) {
        break missingId;
      }

      id = R.ViewIds.error_txt;
      TextView errorTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorTxt == null) {
        break missingId;
      }

      id = R.ViewIds.line_below_purpose;
      // Declared as a plain View, so any widget type at this ID is accepted.
      View lineBelowPurpose = ViewBindings.findChildViewById(rootView, id);
      if (lineBelowPurpose == null) {
        break missingId;
      }

      id = R.ViewIds.more_details;
      TextView moreDetails = ViewBindings.findChildViewById(rootView, id);
      if (moreDetails == null) {
        break missingId;
      }

      id = R.ViewIds.pickup_person_contact_txt;
      TextView pickupPersonContactTxt = ViewBindings.findChildViewById(rootView, id);
      if (pickupPersonContactTxt == null) {
        break missingId;
      }

      id = R.ViewIds.pickup_person_image;
      ImageView pickupPersonImage = ViewBindings.findChildViewById(rootView, id);
      if (pickupPersonImage == null) {
        break missingId;
      }

      id = R.ViewIds.pickup_person_name_txt;
      TextView pickupPersonNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (pickupPersonNameTxt == null) {
        break missingId;
      }

      id = R.ViewIds.pickup_person_relation_txt;
      TextView pickupPersonRelationTxt = ViewBindings.findChildViewById(rootView, id);
      if (pickupPersonRelationTxt == null) {
        break missingId;
      }

      id = R.ViewIds.purpose_txt;
      TextView purposeTxt = ViewBindings.findChildViewById(rootView, id);
      if (purposeTxt == null) {
        break missingId;
      }

      id = R.ViewIds.scheduled_exit_time;
      TextView scheduledExitTime = ViewBindings.findChildViewById(rootView, id);
      if (scheduledExitTime == null) {
        break missingId;
      }

      id = R.ViewIds.student_image;
      ImageView studentImage = ViewBindings.findChildViewById(rootView, id);
      if (studentImage == null) {
        break missingId;
      }

      id = R.ViewIds.student_name_txt;
      TextView studentNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (studentNameTxt == null) {
        break missingId;
      }

      id = R.ViewIds.upper_master_layout;
      LinearLayout upperMasterLayout = ViewBindings.findChildViewById(rootView, id);
      if (upperMasterLayout == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views.
      return new FragmentExitDetailsBinding((RelativeLayout) rootView, admissionNoTxt,
          bottomCardView, classSectionTxt, confirmExit, enterPrimaryContactNumber,
          enterVisitorMobileNumberLayout, errorTxt, lineBelowPurpose, moreDetails,
          pickupPersonContactTxt, pickupPersonImage, pickupPersonNameTxt, pickupPersonRelationTxt,
          purposeTxt, scheduledExitTime, studentImage, studentNameTxt, upperMasterLayout);
    }
    // getResourceName turns the numeric ID into its resource name; a failure at the purpose_txt
    // lookup, for example, reports a name ending in id/purpose_txt, which matches the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view fails here at bind time instead of later, when a field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
