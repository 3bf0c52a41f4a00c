/*
 * Wraps the R.layout.adapter_feed_post_item layout in an object that exposes its RelativeLayout
 * root and thirteen child views, each found by ID. It also exposes the root a second time as
 * lytPostFeedMain. Both inflate overloads feed the root to bind. bind runs the thirteen lookups in
 * a fixed order and builds the binding only if every one of them resolves. On the first null it
 * throws a NullPointerException that names the missing resource. No lookups are redone after
 * binding, and all fields are final.
 */
package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetec.studentworkspace.R;

public final class AdapterFeedPostItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentCountTxt;

  @NonNull
  public final TextView dateTimeTxt;

  /**
   * This is a RelativeLayout child found by the header ID, not the root.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView linkIcon;

  @NonNull
  public final ConstraintLayout linkLayout;

  @NonNull
  public final TextView linkMsg;

  @NonNull
  public final ImageView linkSmallIcon;

  @NonNull
  public final TextView linkTitle;

  @NonNull
  public final TextView linkType;

  @NonNull
  public final RelativeLayout linkUpperLayout;

  /**
   * This is the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout lytPostFeedMain;

  @NonNull
  public final TextView postTitle;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final TextView viewCountText;

  private AdapterFeedPostItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commentCountTxt, @NonNull TextView dateTimeTxt,
      @NonNull RelativeLayout header, @NonNull ImageView linkIcon,
      @NonNull ConstraintLayout linkLayout, @NonNull TextView linkMsg,
      @NonNull ImageView linkSmallIcon, @NonNull TextView linkTitle, @NonNull TextView linkType,
      @NonNull RelativeLayout linkUpperLayout, @NonNull RelativeLayout lytPostFeedMain,
      @NonNull TextView postTitle, @NonNull ImageView profileIcon,
      @NonNull TextView viewCountText) {
    this.rootView = rootView;
    this.commentCountTxt = commentCountTxt;
    this.dateTimeTxt = dateTimeTxt;
    this.header = header;
    this.linkIcon = linkIcon;
    this.linkLayout = linkLayout;
    this.linkMsg = linkMsg;
    this.linkSmallIcon = linkSmallIcon;
    this.linkTitle = linkTitle;
    this.linkType = linkType;
    this.linkUpperLayout = linkUpperLayout;
    this.lytPostFeedMain = lytPostFeedMain;
    this.postTitle = postTitle;
    this.profileIcon = profileIcon;
    this.viewCountText = viewCountText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFeedPostItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFeedPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false here keeps the returned view the layout's root, which bind
    // requires. The attachment, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.adapter_feed_post_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFeedPostItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The ten lookups before the root cast and the three after it run in declaration order. For
    // example, if link_icon is missing, the block exits with id set to link_icon. The remaining
    // link, post, profile and view-count lookups are never tried.
    missingId: {
      id = R.id_2.comment_count_txt;
      TextView commentCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTxt == null) {
        break missingId;
      }

      id = R.id_2.date_time_txt;
      TextView dateTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTxt == null) {
        break missingId;
      }

      id = R.id_2.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id_2.link_icon;
      ImageView linkIcon = ViewBindings.findChildViewById(rootView, id);
      if (linkIcon == null) {
        break missingId;
      }

      id = R.id_2.link_layout;
      ConstraintLayout linkLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkLayout == null) {
        break missingId;
      }

      id = R.id_2.link_msg;
      TextView linkMsg = ViewBindings.findChildViewById(rootView, id);
      if (linkMsg == null) {
        break missingId;
      }

      id = R.id_2.link_small_icon;
      ImageView linkSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (linkSmallIcon == null) {
        break missingId;
      }

      id = R.id_2.link_title;
      TextView linkTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkTitle == null) {
        break missingId;
      }

      id = R.id_2.link_type;
      TextView linkType = ViewBindings.findChildViewById(rootView, id);
      if (linkType == null) {
        break missingId;
      }

      id = R.id_2.link_upper_layout;
      RelativeLayout linkUpperLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkUpperLayout == null) {
        break missingId;
      }

      // This cast does not touch id. A root that is not a RelativeLayout throws ClassCastException
      // here, and only after the first ten lookups have succeeded.
      RelativeLayout lytPostFeedMain = (RelativeLayout) rootView;

      id = R.id_2.post_title;
      TextView postTitle = ViewBindings.findChildViewById(rootView, id);
      if (postTitle == null) {
        break missingId;
      }

      id = R.id_2.profile_icon;
      ImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id_2.view_count_text;
      TextView viewCountText = ViewBindings.findChildViewById(rootView, id);
      if (viewCountText == null) {
        break missingId;
      }

      // The root is passed as both rootView and lytPostFeedMain. Its cast is repeated here after
      // all thirteen lookups have succeeded.
      return new AdapterFeedPostItemBinding((RelativeLayout) rootView, commentCountTxt,
          dateTimeTxt, header, linkIcon, linkLayout, linkMsg, linkSmallIcon, linkTitle, linkType,
          linkUpperLayout, lytPostFeedMain, postTitle, profileIcon, viewCountText);
    }
    // Reached only by a break, so the message names the first of the thirteen IDs whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
