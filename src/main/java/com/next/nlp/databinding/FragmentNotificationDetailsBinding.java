/*
 * Holds direct references to the views of the notification details layout, whose root is a
 * RelativeLayout. inflate builds the view tree and passes it to bind. bind looks up each required
 * child by id in a fixed order and either returns a binding holding all fifteen views or throws,
 * naming the first id it could not find. The fields are final and set once in the private
 * constructor, so each binding refers to exactly one view tree.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class FragmentNotificationDetailsBinding implements ViewBinding {
  /**
   * The root of the inflated layout. getRoot returns it, and layoutParent refers to the same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final RecyclerView attachmentList;

  @NonNull
  public final TextView date;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView errorTxt;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final WebView message;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final TextView notificationSessionTxt;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView shortMessage;

  @NonNull
  public final TextView studentNameTxt;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout upperDetailsLayout;

  private FragmentNotificationDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button actionButton, @NonNull RecyclerView attachmentList, @NonNull TextView date,
      @NonNull View divider, @NonNull TextView errorTxt, @NonNull RelativeLayout layoutParent,
      @NonNull WebView message, @NonNull ImageView notificationIcon,
      @NonNull ImageView notificationImage, @NonNull TextView notificationSessionTxt,
      @NonNull NestedScrollView scrollView, @NonNull TextView shortMessage,
      @NonNull TextView studentNameTxt, @NonNull TextView title,
      @NonNull LinearLayout upperDetailsLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.attachmentList = attachmentList;
    this.date = date;
    this.divider = divider;
    this.errorTxt = errorTxt;
    this.layoutParent = layoutParent;
    this.message = message;
    this.notificationIcon = notificationIcon;
    this.notificationImage = notificationImage;
    this.notificationSessionTxt = notificationSessionTxt;
    this.scrollView = scrollView;
    this.shortMessage = shortMessage;
    this.studentNameTxt = studentNameTxt;
    this.title = title;
    this.upperDetailsLayout = upperDetailsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container's layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the returned root is the layout's
    // own root view and not the parent. When attachToParent is true the view is added by hand,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationDetailsBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup stores its id first, so after a break, id holds exactly the id that failed.
      // For example, if date is absent, id is R.id.date when control reaches the throw.
      id = R.id.action_button;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // that id.
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.attachment_list;
      RecyclerView attachmentList = ViewBindings.findChildViewById(rootView, id);
      if (attachmentList == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.error_txt;
      TextView errorTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorTxt == null) {
        break missingId;
      }

      // layoutParent is the root itself, not a child found by lookup, so the root must be a
      // RelativeLayout or this cast fails with ClassCastException.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.message;
      WebView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notification_image;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.notification_session_txt;
      TextView notificationSessionTxt = ViewBindings.findChildViewById(rootView, id);
      if (notificationSessionTxt == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.short_message;
      TextView shortMessage = ViewBindings.findChildViewById(rootView, id);
      if (shortMessage == null) {
        break missingId;
      }

      id = R.id.student_name_txt;
      TextView studentNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (studentNameTxt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upper_details_layout;
      LinearLayout upperDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (upperDetailsLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the fifteenth view is the root.
      return new FragmentNotificationDetailsBinding((RelativeLayout) rootView, actionButton,
          attachmentList, date, divider, errorTxt, layoutParent, message, notificationIcon,
          notificationImage, notificationSessionTxt, scrollView, shortMessage, studentNameTxt,
          title, upperDetailsLayout);
    }
    // getResourceName turns the numeric id into its resource name, so the error message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
