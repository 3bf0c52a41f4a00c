/*
 * Binds the fragment_visitor_details layout, whose root is a LinearLayout, into thirteen typed
 * fields for text, image, list and container views. inflate inflates the layout and passes the
 * root to bind, or bind can be called on an existing root. bind finds each child by id in a fixed
 * order, stops at the first one missing and throws with that id's resource name. Unlike some
 * sibling bindings, no field aliases the root; it is reachable only through getRoot().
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;
import com.next.nlp.R.ViewIds;
import com.mitetec.erpmodules.common.view.CustomFontTextView;

public final class FragmentVisitorDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatImageView, not ImageView, so the view under id_card_image must be that
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView idCardImage;

  @NonNull
  public final CustomFontTextView idProofNumberTxt;

  @NonNull
  public final CustomFontTextView idProofTypeTxt;

  @NonNull
  public final CustomFontTextView parentMobileTxt;

  @NonNull
  public final CustomFontTextView parentRelationTxt;

  @NonNull
  public final ImageView profilePhoto;

  /**
   * Both sub-detail containers are required; bind fails if the layout omits either one.
   */
  @NonNull
  public final LinearLayout subDetailsLayoutOther;

  @NonNull
  public final LinearLayout subDetailsLayoutParentStaff;

  @NonNull
  public final LinearLayout viewLess;

  @NonNull
  public final CustomFontTextView visitorFromTxt;

  @NonNull
  public final RecyclerView visitorLinksRecyclerView;

  @NonNull
  public final CustomFontTextView visitorMobileTxt;

  @NonNull
  public final CustomFontTextView visitorName;

  /**
   * Private, so bind is the only caller, and it supplies a non-null value for every field.
   */
  private FragmentVisitorDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView idCardImage, @NonNull CustomFontTextView idProofNumberTxt,
      @NonNull CustomFontTextView idProofTypeTxt, @NonNull CustomFontTextView parentMobileTxt,
      @NonNull CustomFontTextView parentRelationTxt, @NonNull ImageView profilePhoto,
      @NonNull LinearLayout subDetailsLayoutOther,
      @NonNull LinearLayout subDetailsLayoutParentStaff, @NonNull LinearLayout viewLess,
      @NonNull CustomFontTextView visitorFromTxt, @NonNull RecyclerView visitorLinksRecyclerView,
      @NonNull CustomFontTextView visitorMobileTxt, @NonNull CustomFontTextView visitorName) {
    this.rootView = rootView;
    this.idCardImage = idCardImage;
    this.idProofNumberTxt = idProofNumberTxt;
    this.idProofTypeTxt = idProofTypeTxt;
    this.parentMobileTxt = parentMobileTxt;
    this.parentRelationTxt = parentRelationTxt;
    this.profilePhoto = profilePhoto;
    this.subDetailsLayoutOther = subDetailsLayoutOther;
    this.subDetailsLayoutParentStaff = subDetailsLayoutParentStaff;
    this.viewLess = viewLess;
    this.visitorFromTxt = visitorFromTxt;
    this.visitorLinksRecyclerView = visitorLinksRecyclerView;
    this.visitorMobileTxt = visitorMobileTxt;
    this.visitorName = visitorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so layout params can be resolved; with attachToRoot
    // false, the view is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_visitor_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitorDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's id, so the first absent view in
    // this order, starting with id_card_image, is the one named in the exception.
    missingId: {
      id = ViewIds.id_card_image;
      // findChildViewById returns the generic type assigned to, so each lookup casts implicitly; a
      // view of the wrong class throws ClassCastException rather than being reported as missing.
      AppCompatImageView idCardImage = ViewBindings.findChildViewById(rootView, id);
      if (idCardImage == null) {
        break missingId;
      }

      id = ViewIds.id_proof_number_txt;
      CustomFontTextView idProofNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (idProofNumberTxt == null) {
        break missingId;
      }

      id = ViewIds.id_proof_type_txt;
      CustomFontTextView idProofTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (idProofTypeTxt == null) {
        break missingId;
      }

      id = ViewIds.parent_mobile_txt;
      CustomFontTextView parentMobileTxt = ViewBindings.findChildViewById(rootView, id);
      if (parentMobileTxt == null) {
        break missingId;
      }

      id = ViewIds.parent_relation_txt;
      CustomFontTextView parentRelationTxt = ViewBindings.findChildViewById(rootView, id);
      if (parentRelationTxt == null) {
        break missingId;
      }

      id = ViewIds.profile_photo;
      ImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = ViewIds.sub_details_layout_other;
      LinearLayout subDetailsLayoutOther = ViewBindings.findChildViewById(rootView, id);
      if (subDetailsLayoutOther == null) {
        break missingId;
      }

      // Looked up independently of sub_details_layout_other; bind does not check how the two
      // containers relate in the hierarchy.
      id = ViewIds.sub_details_layout_parent_staff;
      LinearLayout subDetailsLayoutParentStaff = ViewBindings.findChildViewById(rootView, id);
      if (subDetailsLayoutParentStaff == null) {
        break missingId;
      }

      id = ViewIds.view_less;
      LinearLayout viewLess = ViewBindings.findChildViewById(rootView, id);
      if (viewLess == null) {
        break missingId;
      }

      id = ViewIds.visitor_from_txt;
      CustomFontTextView visitorFromTxt = ViewBindings.findChildViewById(rootView, id);
      if (visitorFromTxt == null) {
        break missingId;
      }

      id = ViewIds.visitor_links_recycler_view;
      RecyclerView visitorLinksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (visitorLinksRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.visitor_mobile_txt;
      CustomFontTextView visitorMobileTxt = ViewBindings.findChildViewById(rootView, id);
      if (visitorMobileTxt == null) {
        break missingId;
      }

      id = ViewIds.visitor_name;
      CustomFontTextView visitorName = ViewBindings.findChildViewById(rootView, id);
      if (visitorName == null) {
        break missingId;
      }

      // The root is cast only here, after all thirteen lookups succeed, so a root that is not a
      // LinearLayout surfaces only as a ClassCastException at this point.
      return new FragmentVisitorDetailsBinding((LinearLayout) rootView, idCardImage,
          idProofNumberTxt, idProofTypeTxt, parentMobileTxt, parentRelationTxt, profilePhoto,
          subDetailsLayoutOther, subDetailsLayoutParentStaff, viewLess, visitorFromTxt,
          visitorLinksRecyclerView, visitorMobileTxt, visitorName);
    }
    // getResourceName expands the numeric id, so a missing visitor_name reads "Missing required
    // view with ID: <package>:id/visitor_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
