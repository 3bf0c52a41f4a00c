/*
 * Holds typed references to the views of layout item_viewed_count. inflate builds the view tree
 * without attaching it, optionally adds it to the parent, and hands the root to bind, which looks
 * up each required child by id and builds the holder. The lookups run in a fixed order; the first
 * missing id ends the search and is reported by name in a NullPointerException. All fields are
 * final and are set once by the private constructor.
 */
package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetec.studentworkspace.R;
import com.next.common.customviews.CommonAvatarWidget;

/**
 * View binding for layout item_viewed_count: typed references to the views the callers use. bind throws when one is missing.
 */
public final class ItemViewedCountBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the given view to LinearLayout, so the root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LayoutInflater;

  @NonNull
  public final View View;

  @NonNull
  public final LinearLayout ViewGroup;

  @NonNull
  public final CommonAvatarWidget avatarPostViewed;

  @NonNull
  public final View dotSeparator;

  @NonNull
  public final TextView tvAdmissionNo;

  @NonNull
  public final TextView tvStatusInactive;

  @NonNull
  public final TextView tvTimeStamp;

  @NonNull
  public final TextView tvUserName;

  private ItemViewedCountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LayoutInflater, @NonNull View View, @NonNull LinearLayout ViewGroup, @NonNull CommonAvatarWidget avatarPostViewed, @NonNull View dotSeparator, @NonNull TextView tvAdmissionNo, @NonNull TextView tvStatusInactive, @NonNull TextView tvTimeStamp, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.LayoutInflater = LayoutInflater;
    this.View = View;
    this.ViewGroup = ViewGroup;
    this.avatarPostViewed = avatarPostViewed;
    this.dotSeparator = dotSeparator;
    this.tvAdmissionNo = tvAdmissionNo;
    this.tvStatusInactive = tvStatusInactive;
    this.tvTimeStamp = tvTimeStamp;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewedCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewedCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the parent can supply layout params;
    // addView below attaches the view only when requested, and in that case parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_viewed_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewedCountBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves this block, id
    // names the view that was missing.
    missingId: {
      id = R.id.layout_inflater;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id.
      LinearLayout LayoutInflater = ViewBindings.findChildViewById(rootView, id);
      if (LayoutInflater == null) {
        break missingId;
      }

      id = R.id.view;
      View View = ViewBindings.findChildViewById(rootView, id);
      if (View == null) {
        break missingId;
      }

      id = R.id.view_group;
      LinearLayout ViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (ViewGroup == null) {
        break missingId;
      }

      id = R.id.avatar_post_viewed;
      CommonAvatarWidget avatarPostViewed = ViewBindings.findChildViewById(rootView, id);
      if (avatarPostViewed == null) {
        break missingId;
      }

      id = R.id.dot_separator;
      View dotSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dotSeparator == null) {
        break missingId;
      }

      id = R.id.tv_admission_no;
      TextView tvAdmissionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmissionNo == null) {
        break missingId;
      }

      id = R.id.tv_status_inactive;
      TextView tvStatusInactive = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusInactive == null) {
        break missingId;
      }

      id = R.id.tv_time_stamp;
      TextView tvTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStamp == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ItemViewedCountBinding((LinearLayout) rootView, LayoutInflater, View, ViewGroup, avatarPostViewed, dotSeparator, tvAdmissionNo, tvStatusInactive, tvTimeStamp, tvUserName);
    }
    // getResourceName gives the full package:type/entry name for the id, so a missing tv_user_name
    // appears in the message by name instead of as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
