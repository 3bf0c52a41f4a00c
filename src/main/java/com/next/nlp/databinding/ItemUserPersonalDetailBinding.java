/*
 * Binds the item_user_personal_detail layout by inflating it or taking an already inflated root,
 * then finding seven required descendants by id and holding them in final fields next to the root.
 * Both inflate overloads end in bind, and bind is the only caller of the private constructor, so
 * every instance has all seven views present. The instance keeps no other state and does no work
 * after construction.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;
import com.next.nlp.customviews.IconTextView;

public final class ItemUserPersonalDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to RelativeLayout, so a root of another type
   * fails there with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView detailsView;

  @NonNull
  public final IconTextView expandImage;

  @NonNull
  public final CardView headerLayout;

  @NonNull
  public final RelativeLayout headerParent;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView primaryContact;

  @NonNull
  public final ImageView userImage;

  private ItemUserPersonalDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView detailsView, @NonNull IconTextView expandImage,
      @NonNull CardView headerLayout, @NonNull RelativeLayout headerParent,
      @NonNull TextView headerTitle, @NonNull TextView primaryContact,
      @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.detailsView = detailsView;
    this.expandImage = expandImage;
    this.headerLayout = headerLayout;
    this.headerParent = headerParent;
    this.headerTitle = headerTitle;
    this.primaryContact = primaryContact;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserPersonalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPersonalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but attaching is always deferred to
    // addView below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_personal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserPersonalDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id is set before each lookup so that after a break it still holds the id that was not found;
    // if header_title is absent, the first four lookups succeed and the message names
    // header_title.
    missingId: {
      id = R.ViewIds.details_view;
      RecyclerView detailsView = ViewBindings.findChildViewById(rootView, id);
      if (detailsView == null) {
        break missingId;
      }

      id = R.ViewIds.expand_image;
      IconTextView expandImage = ViewBindings.findChildViewById(rootView, id);
      if (expandImage == null) {
        break missingId;
      }

      id = R.ViewIds.header_layout;
      CardView headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.ViewIds.header_parent;
      RelativeLayout headerParent = ViewBindings.findChildViewById(rootView, id);
      if (headerParent == null) {
        break missingId;
      }

      id = R.ViewIds.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.ViewIds.primary_contact;
      TextView primaryContact = ViewBindings.findChildViewById(rootView, id);
      if (primaryContact == null) {
        break missingId;
      }

      id = R.ViewIds.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, which keeps every public field
      // non-null.
      return new ItemUserPersonalDetailBinding((RelativeLayout) rootView, detailsView, expandImage,
          headerLayout, headerParent, headerTitle, primaryContact, userImage);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
