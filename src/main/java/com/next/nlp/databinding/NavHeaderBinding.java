/*
 * Binds the nav_header layout to typed fields: a RelativeLayout root holding release text, a
 * RecyclerView, a ListView, three social icons, two layouts and two included header layouts. bind
 * checks eleven children in a fixed order. The two included layouts are wrapped in their own
 * binding classes as soon as they are found, so those nested binds run partway through the
 * sequence. Any missing id ends the sequence with an exception naming it. Both inflate overloads
 * end in bind.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutTheReleaseTextView;

  @NonNull
  public final RecyclerView childList;

  @NonNull
  public final ImageView iconFacebook;

  @NonNull
  public final ImageView iconTwitter;

  @NonNull
  public final ImageView iconYoutube;

  @NonNull
  public final ListView listView;

  /**
   * Not a raw view: this is a UserProfileLayoutBinding, built by calling its bind on the child
   * with id parent_header_layout. It gives typed access to that included layout's views.
   */
  @NonNull
  public final UserProfileLayoutBinding parentHeaderLayout;

  @NonNull
  public final RelativeLayout profileLayout;

  @NonNull
  public final LinearLayout socialMediaLayout;

  /**
   * Likewise a nested StaffProfileHeaderLayoutBinding, built over the child with id
   * staff_header_layout.
   */
  @NonNull
  public final StaffProfileHeaderLayoutBinding staffHeaderLayout;

  @NonNull
  public final TextView textFollowUs;

  private NavHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aboutTheReleaseTextView, @NonNull RecyclerView childList,
      @NonNull ImageView iconFacebook, @NonNull ImageView iconTwitter, @NonNull ImageView iconYoutube,
      @NonNull ListView listView, @NonNull UserProfileLayoutBinding parentHeaderLayout,
      @NonNull RelativeLayout profileLayout, @NonNull LinearLayout socialMediaLayout,
      @NonNull StaffProfileHeaderLayoutBinding staffHeaderLayout, @NonNull TextView textFollowUs) {
    this.rootView = rootView;
    this.aboutTheReleaseTextView = aboutTheReleaseTextView;
    this.childList = childList;
    this.iconFacebook = iconFacebook;
    this.iconTwitter = iconTwitter;
    this.iconYoutube = iconYoutube;
    this.listView = listView;
    this.parentHeaderLayout = parentHeaderLayout;
    this.profileLayout = profileLayout;
    this.socialMediaLayout = socialMediaLayout;
    this.staffHeaderLayout = staffHeaderLayout;
    this.textFollowUs = textFollowUs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached, the view is added manually only when attachToParent is true, and the
    // result is bound. A true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // id is reset before each of the eleven lookups, so a break leaves it holding the id that was
    // not found.
    missingId: {
      id = R.ViewIds.aboutTheReleaseTextView;
      TextView aboutTheReleaseTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutTheReleaseTextView == null) {
        break missingId;
      }

      id = R.ViewIds.child_list;
      RecyclerView childList = ViewBindings.findChildViewById(rootView, id);
      if (childList == null) {
        break missingId;
      }

      id = R.ViewIds.icon_facebook;
      ImageView iconFacebook = ViewBindings.findChildViewById(rootView, id);
      if (iconFacebook == null) {
        break missingId;
      }

      id = R.ViewIds.icon_twitter;
      ImageView iconTwitter = ViewBindings.findChildViewById(rootView, id);
      if (iconTwitter == null) {
        break missingId;
      }

      id = R.ViewIds.icon_youtube;
      ImageView iconYoutube = ViewBindings.findChildViewById(rootView, id);
      if (iconYoutube == null) {
        break missingId;
      }

      id = R.ViewIds.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.ViewIds.parent_header_layout;
      // The included layout is fetched as a plain View first, so the null check can report its id
      // like any other child.
      View parentHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentHeaderLayout == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind, such as its own missing view, leaves this method
      // directly without reaching the missingId handler. It is raised before profile_layout and
      // the later children are checked.
      UserProfileLayoutBinding binding_parentHeaderLayout = UserProfileLayoutBinding.bind(parentHeaderLayout);

      id = R.ViewIds.profile_layout;
      RelativeLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.ViewIds.social_media_layout;
      LinearLayout socialMediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaLayout == null) {
        break missingId;
      }

      id = R.ViewIds.staff_header_layout;
      View staffHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (staffHeaderLayout == null) {
        break missingId;
      }
      // The same holds for the staff header: a failure inside it is reported ahead of a missing
      // text_follow_us.
      StaffProfileHeaderLayoutBinding binding_staffHeaderLayout = StaffProfileHeaderLayoutBinding.bind(staffHeaderLayout);

      id = R.ViewIds.text_follow_us;
      TextView textFollowUs = ViewBindings.findChildViewById(rootView, id);
      if (textFollowUs == null) {
        break missingId;
      }

      // The nested bindings, not the raw included views, go into the fields. The root is cast to
      // RelativeLayout, so any other root type throws ClassCastException here.
      return new NavHeaderBinding((RelativeLayout) rootView, aboutTheReleaseTextView, childList,
          iconFacebook, iconTwitter, iconYoutube, listView, binding_parentHeaderLayout,
          profileLayout, socialMediaLayout, binding_staffHeaderLayout, textFollowUs);
    }
    // Example: if icon_twitter is absent, the sequence stops after icon_facebook with id equal to
    // R.ViewIds.icon_twitter. The NullPointerException then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
