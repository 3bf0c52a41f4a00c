/*
 * Binds a profile header held in a RelativeLayout root: the user's image, name, initials and
 * class-section text, a profile button, and a siblings area with slots for two more children plus
 * an entry for further children. inflate creates user_profile_layout and hands its root to bind.
 * bind checks seventeen ids in a fixed order and throws a NullPointerException naming the first
 * one not found. Only a full match yields a binding, whose fields are then final and non-null. The
 * two inactive-icon views use the app's IconTextView, so the layout must declare that type at
 * those ids.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;
import com.next.nlp.customviews.IconTextView;

public final class UserProfileLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView child2;

  /**
   * Typed as IconTextView; in bind, the lookup result is cast to that type when it is assigned.
   */
  @NonNull
  public final IconTextView child2InactiveIc;

  @NonNull
  public final RelativeLayout child2Layout;

  @NonNull
  public final ImageView child3;

  @NonNull
  public final IconTextView child3InactiveIc;

  @NonNull
  public final RelativeLayout child3Layout;

  @NonNull
  public final ImageView chooseKidToggleIcon;

  @NonNull
  public final TextView classSectionTxt;

  @NonNull
  public final TextView moreChildTx;

  @NonNull
  public final ImageView moreChilds;

  @NonNull
  public final RelativeLayout moreChildsLayout;

  @NonNull
  public final ImageView navUserImage;

  @NonNull
  public final TextView navUserName;

  @NonNull
  public final LinearLayout siblingsLayout;

  @NonNull
  public final LinearLayout upperLayout;

  @NonNull
  public final TextView userNameInitials;

  @NonNull
  public final TextView viewProfileBtn;

  /**
   * Private; bind is the only caller and passes views it has already checked, so callers never see
   * a half-filled binding.
   */
  private UserProfileLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView child2,
      @NonNull IconTextView child2InactiveIc, @NonNull RelativeLayout child2Layout,
      @NonNull ImageView child3, @NonNull IconTextView child3InactiveIc,
      @NonNull RelativeLayout child3Layout, @NonNull ImageView chooseKidToggleIcon,
      @NonNull TextView classSectionTxt, @NonNull TextView moreChildTx,
      @NonNull ImageView moreChilds, @NonNull RelativeLayout moreChildsLayout,
      @NonNull ImageView navUserImage, @NonNull TextView navUserName,
      @NonNull LinearLayout siblingsLayout, @NonNull LinearLayout upperLayout,
      @NonNull TextView userNameInitials, @NonNull TextView viewProfileBtn) {
    this.rootView = rootView;
    this.child2 = child2;
    this.child2InactiveIc = child2InactiveIc;
    this.child2Layout = child2Layout;
    this.child3 = child3;
    this.child3InactiveIc = child3InactiveIc;
    this.child3Layout = child3Layout;
    this.chooseKidToggleIcon = chooseKidToggleIcon;
    this.classSectionTxt = classSectionTxt;
    this.moreChildTx = moreChildTx;
    this.moreChilds = moreChilds;
    this.moreChildsLayout = moreChildsLayout;
    this.navUserImage = navUserImage;
    this.navUserName = navUserName;
    this.siblingsLayout = siblingsLayout;
    this.upperLayout = upperLayout;
    this.userNameInitials = userNameInitials;
    this.viewProfileBtn = viewProfileBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless, detached inflation; the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the new RelativeLayout itself; with true it would
    // return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.user_profile_layout, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run top to bottom, so when a layout lacks several ids the message names the earliest.
   * For example, with child_2 and child_2_inactive_ic present but child_2_layout absent, id equals
   * R.ViewIds.child_2_layout at the break, and that is the name thrown.
   */
  @NonNull
  public static UserProfileLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.ViewIds.child_2;
      final ImageView child2 = ViewBindings.findChildViewById(rootView, id);
      if (child2 == null) {
        break missingId;
      }

      id = R.ViewIds.child_2_inactive_ic;
      // If the view at this id is some other class, assigning it to IconTextView throws
      // ClassCastException instead of breaking out with a missing-view message.
      final IconTextView child2InactiveIc = ViewBindings.findChildViewById(rootView, id);
      if (child2InactiveIc == null) {
        break missingId;
      }

      id = R.ViewIds.child_2_layout;
      final RelativeLayout child2Layout = ViewBindings.findChildViewById(rootView, id);
      if (child2Layout == null) {
        break missingId;
      }

      id = R.ViewIds.child_3;
      final ImageView child3 = ViewBindings.findChildViewById(rootView, id);
      if (child3 == null) {
        break missingId;
      }

      id = R.ViewIds.child_3_inactive_ic;
      final IconTextView child3InactiveIc = ViewBindings.findChildViewById(rootView, id);
      if (child3InactiveIc == null) {
        break missingId;
      }

      id = R.ViewIds.child_3_layout;
      final RelativeLayout child3Layout = ViewBindings.findChildViewById(rootView, id);
      if (child3Layout == null) {
        break missingId;
      }

      id = R.ViewIds.choose_kid_toggle_icon;
      final ImageView chooseKidToggleIcon = ViewBindings.findChildViewById(rootView, id);
      if (chooseKidToggleIcon == null) {
        break missingId;
      }

      id = R.ViewIds.class_section_txt;
      final TextView classSectionTxt = ViewBindings.findChildViewById(rootView, id);
      if (classSectionTxt == null) {
        break missingId;
      }

      id = R.ViewIds.more_child_tx;
      final TextView moreChildTx = ViewBindings.findChildViewById(rootView, id);
      if (moreChildTx == null) {
        break missingId;
      }

      id = R.ViewIds.more_childs;
      final ImageView moreChilds = ViewBindings.findChildViewById(rootView, id);
      if (moreChilds == null) {
        break missingId;
      }

      // The id entry has a double underscore; a layout that names it with a single underscore
      // would not match, and the search would end here.
      id = R.ViewIds.more_childs__layout;
      final RelativeLayout moreChildsLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreChildsLayout == null) {
        break missingId;
      }

      id = R.ViewIds.nav_user_image;
      final ImageView navUserImage = ViewBindings.findChildViewById(rootView, id);
      if (navUserImage == null) {
        break missingId;
      }

      id = R.ViewIds.nav_user_name;
      final TextView navUserName = ViewBindings.findChildViewById(rootView, id);
      if (navUserName == null) {
        break missingId;
      }

      id = R.ViewIds.siblings_layout;
      final LinearLayout siblingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (siblingsLayout == null) {
        break missingId;
      }

      id = R.ViewIds.upper_layout;
      final LinearLayout upperLayout = ViewBindings.findChildViewById(rootView, id);
      if (upperLayout == null) {
        break missingId;
      }

      id = R.ViewIds.user_name_initials;
      final TextView userNameInitials = ViewBindings.findChildViewById(rootView, id);
      if (userNameInitials == null) {
        break missingId;
      }

      id = R.ViewIds.view_profile_btn;
      final TextView viewProfileBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileBtn == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a RelativeLayout throws
      // ClassCastException only after all seventeen lookups.
      return new UserProfileLayoutBinding((RelativeLayout) rootView, child2, child2InactiveIc,
          child2Layout, child3, child3InactiveIc, child3Layout, chooseKidToggleIcon,
          classSectionTxt, moreChildTx, moreChilds, moreChildsLayout, navUserImage, navUserName,
          siblingsLayout, upperLayout, userNameInitials, viewProfileBtn);
    }
    // Resolves the int id kept at the break into a readable name; the root's Resources must know
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
