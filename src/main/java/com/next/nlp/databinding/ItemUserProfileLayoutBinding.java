/*
 * Binds the item_user_profile_layout layout, either by inflating it or from a root the caller
 * already has. bind looks up eight required descendants by id in a fixed order and stops at the
 * first missing one with a NullPointerException naming it. Both inflate overloads end in bind, and
 * the private constructor is called only from there, so an instance exists only when every view
 * was found. The fields are final, and the class holds no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class ItemUserProfileLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to RelativeLayout, so any other root type
   * throws a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A view inside the layout whose id is parent; it is unrelated to the ViewGroup parameter of
   * inflate.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final RelativeLayout userImageLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNameImage;

  @NonNull
  public final RelativeLayout userProfileLayout;

  private ItemUserProfileLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parent, @NonNull TextView subTitle, @NonNull TextView title,
      @NonNull ImageView userImage, @NonNull RelativeLayout userImageLayout,
      @NonNull TextView userName, @NonNull TextView userNameImage,
      @NonNull RelativeLayout userProfileLayout) {
    this.rootView = rootView;
    this.parent = parent;
    this.subTitle = subTitle;
    this.title = title;
    this.userImage = userImage;
    this.userImageLayout = userImageLayout;
    this.userName = userName;
    this.userNameImage = userNameImage;
    this.userProfileLayout = userProfileLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is neither attached nor given a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; when attachToParent is true the root is added
    // through addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_user_profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserProfileLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id tracks the lookup in progress, so a break leaves it on the missing view; if user_name is
    // absent, the five lookups before it succeed and the error names user_name.
    missingId: {
      id = R.ViewIds.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.ViewIds.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.ViewIds.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.ViewIds.user_image_layout;
      RelativeLayout userImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (userImageLayout == null) {
        break missingId;
      }

      id = R.ViewIds.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.ViewIds.user_name_image;
      TextView userNameImage = ViewBindings.findChildViewById(rootView, id);
      if (userNameImage == null) {
        break missingId;
      }

      id = R.ViewIds.user_profile_layout;
      RelativeLayout userProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLayout == null) {
        break missingId;
      }

      // Every local here is non-null, because each null check above would have left the block.
      return new ItemUserProfileLayoutBinding((RelativeLayout) rootView, parent, subTitle, title,
          userImage, userImageLayout, userName, userNameImage, userProfileLayout);
    }
    // Converts the recorded id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
