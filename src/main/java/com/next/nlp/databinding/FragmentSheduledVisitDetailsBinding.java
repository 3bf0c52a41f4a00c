/*
 * Binds the views of the fragment_sheduled_visit_details layout to typed, final fields so callers
 * reach them without repeated id lookups. Either inflate overload inflates the layout and hands
 * the root to bind. bind fetches all thirty-five children by id in a fixed order and casts each to
 * its declared type. Only when every lookup succeeds does bind call the private constructor, so a
 * built instance never holds a missing child; otherwise bind throws a NullPointerException naming
 * the first absent id. The root must be a RelativeLayout, and getRoot returns it.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.next.nlp.R;
import com.mitetec.erpmodules.common.view.CustomFontTextView;

/**
 * Implements ViewBinding only through getRoot; all other access goes through the public final view
 * fields, which never change after construction.
 */
public final class FragmentSheduledVisitDetailsBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which exposes it under its concrete
   * RelativeLayout type rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below refers to a view inside the root, found by bind under the id matching
   * the field; being final and checked non-null, it stays the same view for this binding's
   * lifetime.
   */
  @NonNull
  public final LinearLayout approveRejectLayout;

  @NonNull
  public final Button approveVisit;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final CardView bottomCardView;

  @NonNull
  public final Button declineVisit;

  @NonNull
  public final ImageView editDetails;

  @NonNull
  public final Button endMeet;

  @NonNull
  public final LinearLayout endMeetingLayout;

  @NonNull
  public final Button endVisit;

  /**
   * Declared as the Material TextInputEditText, so bind accepts only that class or a subclass for
   * this id; a plain EditText there fails the cast.
   */
  @NonNull
  public final TextInputEditText enterVisitorMobileNumber;

  @NonNull
  public final LinearLayout enterVisitorMobileNumberLayout;

  @NonNull
  public final CustomFontTextView noVisitors;

  @NonNull
  public final LinearLayout pNoLayout;

  @NonNull
  public final TextView reasonForRejection;

  /**
   * Held as the platform EditText, so any EditText subclass under the remarks id binds here.
   */
  @NonNull
  public final EditText remarks;

  @NonNull
  public final RelativeLayout remarksLayout;

  @NonNull
  public final Button startVisit;

  @NonNull
  public final LinearLayout startVisitLayout;

  @NonNull
  public final CustomFontTextView status;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final CustomFontTextView title;

  /**
   * This is the AndroidX AppCompat Toolbar, not android.widget.Toolbar; the layout must use the
   * AppCompat class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ImageView verifiedICon;

  @NonNull
  public final CustomFontTextView viewMore;

  @NonNull
  public final CustomFontTextView visitPurpose;

  @NonNull
  public final TextView visitTime;

  @NonNull
  public final ImageView visiteeCallIcon;

  @NonNull
  public final ImageView visiteeImage;

  @NonNull
  public final CustomFontTextView visiteePhoneNumber;

  @NonNull
  public final ImageView visitorCallIcon;

  @NonNull
  public final CustomFontTextView visitorFromOrType;

  @NonNull
  public final CustomFontTextView visitorName;

  @NonNull
  public final CustomFontTextView visitorPhoneNumber;

  @NonNull
  public final ImageView visitorPhoto;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. Parameter order matches the argument order in bind's return statement, so reordering
   * either side silently swaps views of the same type, such as the Buttons.
   */
  private FragmentSheduledVisitDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout approveRejectLayout, @NonNull Button approveVisit,
      @NonNull ImageView arrowBack, @NonNull Button backBtn, @NonNull CardView bottomCardView,
      @NonNull Button declineVisit, @NonNull ImageView editDetails, @NonNull Button endMeet,
      @NonNull LinearLayout endMeetingLayout, @NonNull Button endVisit,
      @NonNull TextInputEditText enterVisitorMobileNumber,
      @NonNull LinearLayout enterVisitorMobileNumberLayout, @NonNull CustomFontTextView noVisitors,
      @NonNull LinearLayout pNoLayout, @NonNull TextView reasonForRejection, @NonNull EditText remarks,
      @NonNull RelativeLayout remarksLayout, @NonNull Button startVisit,
      @NonNull LinearLayout startVisitLayout, @NonNull CustomFontTextView status,
      @NonNull ImageView statusIcon, @NonNull CustomFontTextView title, @NonNull Toolbar toolBar,
      @NonNull ImageView verifiedICon, @NonNull CustomFontTextView viewMore,
      @NonNull CustomFontTextView visitPurpose, @NonNull TextView visitTime,
      @NonNull ImageView visiteeCallIcon, @NonNull ImageView visiteeImage,
      @NonNull CustomFontTextView visiteePhoneNumber, @NonNull ImageView visitorCallIcon,
      @NonNull CustomFontTextView visitorFromOrType, @NonNull CustomFontTextView visitorName,
      @NonNull CustomFontTextView visitorPhoneNumber, @NonNull ImageView visitorPhoto) {
    this.rootView = rootView;
    this.approveRejectLayout = approveRejectLayout;
    this.approveVisit = approveVisit;
    this.arrowBack = arrowBack;
    this.backBtn = backBtn;
    this.bottomCardView = bottomCardView;
    this.declineVisit = declineVisit;
    this.editDetails = editDetails;
    this.endMeet = endMeet;
    this.endMeetingLayout = endMeetingLayout;
    this.endVisit = endVisit;
    this.enterVisitorMobileNumber = enterVisitorMobileNumber;
    this.enterVisitorMobileNumberLayout = enterVisitorMobileNumberLayout;
    this.noVisitors = noVisitors;
    this.pNoLayout = pNoLayout;
    this.reasonForRejection = reasonForRejection;
    this.remarks = remarks;
    this.remarksLayout = remarksLayout;
    this.startVisit = startVisit;
    this.startVisitLayout = startVisitLayout;
    this.status = status;
    this.statusIcon = statusIcon;
    this.title = title;
    this.toolBar = toolBar;
    this.verifiedICon = verifiedICon;
    this.viewMore = viewMore;
    this.visitPurpose = visitPurpose;
    this.visitTime = visitTime;
    this.visiteeCallIcon = visiteeCallIcon;
    this.visiteeImage = visiteeImage;
    this.visiteePhoneNumber = visiteePhoneNumber;
    this.visitorCallIcon = visitorCallIcon;
    this.visitorFromOrType = visitorFromOrType;
    this.visitorName = visitorName;
    this.visitorPhoneNumber = visitorPhoneNumber;
    this.visitorPhoto = visitorPhoto;
  }

  /**
   * Satisfies ViewBinding with a covariant RelativeLayout return; it is the same view that was
   * passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attach, giving a detached root
   * whose layout params are not derived from any parent.
   */
  @NonNull
  public static FragmentSheduledVisitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it
   * directly; with a null parent and true, the call throws a NullPointerException after inflation.
   */
  @NonNull
  public static FragmentSheduledVisitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root rather than parent; parent, if given, is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_sheduled_visit_details, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflating, so the binding's root is the inflated view and not the
      // parent.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Fails with a ClassCastException if rootView is not a RelativeLayout, or if a found child is
   * not of its field's type, because each assignment from findChildViewById casts to the local's
   * declared type.
   */
  @NonNull
  public static FragmentSheduledVisitDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    // The labeled block lets each failed lookup jump past the return to the throw below, with id
    // still holding the id that was not found; the block can never complete normally because it
    // ends in return.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first in this
      // sequence is reported; for example, with both back_btn and remarks missing, id stops at
      // back_btn.
      id = R.ViewIds.approve_reject_layout;
      // findChildViewById searches inside rootView's hierarchy and returns null when no view has
      // the id.
      LinearLayout approveRejectLayout = ViewBindings.findChildViewById(rootView, id);
      if (approveRejectLayout == null) {
        break missingId;
      }

      id = R.ViewIds.approve_visit;
      Button approveVisit = ViewBindings.findChildViewById(rootView, id);
      if (approveVisit == null) {
        break missingId;
      }

      id = R.ViewIds.arrow_back;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.ViewIds.back_btn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.ViewIds.bottom_card_view;
      CardView bottomCardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardView == null) {
        break missingId;
      }

      id = R.ViewIds.decline_visit;
      Button declineVisit = ViewBindings.findChildViewById(rootView, id);
      if (declineVisit == null) {
        break missingId;
      }

      id = R.ViewIds.edit_details;
      ImageView editDetails = ViewBindings.findChildViewById(rootView, id);
      if (editDetails == null) {
        break missingId;
      }

      id = R.ViewIds.end_meet;
      Button endMeet = ViewBindings.findChildViewById(rootView, id);
      if (endMeet == null) {
        break missingId;
      }

      id = R.ViewIds.end_meeting_layout;
      LinearLayout endMeetingLayout = ViewBindings.findChildViewById(rootView, id);
      if (endMeetingLayout == null) {
        break missingId;
      }

      id = R.ViewIds.end_visit;
      Button endVisit = ViewBindings.findChildViewById(rootView, id);
      if (endVisit == null) {
        break missingId;
      }

      id = R.ViewIds.enter_visitor_mobile_number;
      TextInputEditText enterVisitorMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (enterVisitorMobileNumber == null) {
        break missingId;
      }

      id = R.ViewIds.enter_visitor_mobile_number_layout;
      LinearLayout enterVisitorMobileNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterVisitorMobileNumberLayout == null) {
        break missingId;
      }

      id = R.ViewIds.no_visitors;
      CustomFontTextView noVisitors = ViewBindings.findChildViewById(rootView, id);
      if (noVisitors == null) {
        break missingId;
      }

      id = R.ViewIds.pNo_layout;
      LinearLayout pNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (pNoLayout == null) {
        break missingId;
      }

      id = R.ViewIds.reason_for_rejection;
      TextView reasonForRejection = ViewBindings.findChildViewById(rootView, id);
      if (reasonForRejection == null) {
        break missingId;
      }

      id = R.ViewIds.remarks;
      EditText remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.ViewIds.remarks_layout;
      RelativeLayout remarksLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarksLayout == null) {
        break missingId;
      }

      id = R.ViewIds.start_visit;
      Button startVisit = ViewBindings.findChildViewById(rootView, id);
      if (startVisit == null) {
        break missingId;
      }

      id = R.ViewIds.start_visit_layout;
      LinearLayout startVisitLayout = ViewBindings.findChildViewById(rootView, id);
      if (startVisitLayout == null) {
        break missingId;
      }

      id = R.ViewIds.status;
      CustomFontTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.ViewIds.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      CustomFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The id resource here is toolBar in camel case, unlike the snake_case ids around it; the
      // field name follows that id.
      id = R.ViewIds.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.ViewIds.verifiedICon;
      ImageView verifiedICon = ViewBindings.findChildViewById(rootView, id);
      if (verifiedICon == null) {
        break missingId;
      }

      id = R.ViewIds.view_more;
      CustomFontTextView viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      id = R.ViewIds.visit_purpose;
      CustomFontTextView visitPurpose = ViewBindings.findChildViewById(rootView, id);
      if (visitPurpose == null) {
        break missingId;
      }

      id = R.ViewIds.visit_time;
      TextView visitTime = ViewBindings.findChildViewById(rootView, id);
      if (visitTime == null) {
        break missingId;
      }

      id = R.ViewIds.visitee_call_icon;
      ImageView visiteeCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (visiteeCallIcon == null) {
        break missingId;
      }

      id = R.ViewIds.visitee_image;
      ImageView visiteeImage = ViewBindings.findChildViewById(rootView, id);
      if (visiteeImage == null) {
        break missingId;
      }

      id = R.ViewIds.visitee_phone_number;
      CustomFontTextView visiteePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (visiteePhoneNumber == null) {
        break missingId;
      }

      id = R.ViewIds.visitor_call_icon;
      ImageView visitorCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (visitorCallIcon == null) {
        break missingId;
      }

      id = R.ViewIds.visitor_from_or_type;
      CustomFontTextView visitorFromOrType = ViewBindings.findChildViewById(rootView, id);
      if (visitorFromOrType == null) {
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

      // Last required view; getting past this check means all thirty-five lookups returned
      // non-null.
      id = R.ViewIds.visitor_photo;
      ImageView visitorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (visitorPhoto == null) {
        break missingId;
      }

      // rootView is cast only here, after every child is found, so a non-RelativeLayout root is
      // reported only when no child is missing.
      return new FragmentSheduledVisitDetailsBinding((RelativeLayout) rootView, approveRejectLayout,
          approveVisit, arrowBack, backBtn, bottomCardView, declineVisit, editDetails, endMeet,
          endMeetingLayout, endVisit, enterVisitorMobileNumber, enterVisitorMobileNumberLayout,
          noVisitors, pNoLayout, reasonForRejection, remarks, remarksLayout, startVisit,
          startVisitLayout, status, statusIcon, title, toolBar, verifiedICon, viewMore, visitPurpose,
          visitTime, visiteeCallIcon, visiteeImage, visiteePhoneNumber, visitorCallIcon, visitorFromOrType,
          visitorName, visitorPhoneNumber, visitorPhoto);
    }
    // Converts the numeric id into its full resource name in package:type/entry form, so the
    // message points at the layout entry rather than a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so a missing view fails at binding time rather than later,
    // on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
