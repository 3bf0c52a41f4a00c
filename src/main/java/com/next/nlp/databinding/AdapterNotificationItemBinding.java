/*
 * Holds typed references to the views of a notification list item whose root is a RelativeLayout.
 * Callers can inflate the item layout through either inflate method, or pass an already inflated
 * view to bind. Both paths end in bind, which looks up each required child by id and throws if any
 * is absent. The root also serves as layoutParent, so that field and getRoot return the same view.
 * Once built, the binding only hands out these final view references and keeps no other state.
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
import com.next.nlp.customviews.IconTextView;

public final class AdapterNotificationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final TextView message;

  @NonNull
  public final IconTextView notificationAttachment;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final TextView studentNameTxt;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView unreadNotificationIndicator;

  private AdapterNotificationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView date,
      @NonNull RelativeLayout layoutParent, @NonNull TextView message,
      @NonNull IconTextView notificationAttachment, @NonNull ImageView notificationIcon,
      @NonNull TextView studentNameTxt, @NonNull TextView title,
      @NonNull ImageView unreadNotificationIndicator) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.date = date;
    this.layoutParent = layoutParent;
    this.message = message;
    this.notificationAttachment = notificationAttachment;
    this.notificationIcon = notificationIcon;
    this.studentNameTxt = studentNameTxt;
    this.title = title;
    this.unreadNotificationIndicator = unreadNotificationIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the item is not attached and gets no layout params from a container;
    // the caller adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false. Passing parent only lets layout params be
    // resolved from it, and attaching is done separately by addView below. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNotificationItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id in id before the lookup. When a lookup comes back null, the break
    // leaves the block with id still naming that view. Lookups run in the order written, so the
    // first absent view is the one reported.
    missingId: {
      id = R.ViewIds.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.ViewIds.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // layoutParent needs no lookup because it is the root itself; this cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.ViewIds.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.ViewIds.notification_attachment;
      IconTextView notificationAttachment = ViewBindings.findChildViewById(rootView, id);
      if (notificationAttachment == null) {
        break missingId;
      }

      id = R.ViewIds.notification_icon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.ViewIds.student_name_txt;
      TextView studentNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (studentNameTxt == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.ViewIds.unread_notification_indicator;
      ImageView unreadNotificationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (unreadNotificationIndicator == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every field of the new binding is
      // non-null.
      return new AdapterNotificationItemBinding((RelativeLayout) rootView, contentLayout, date,
          layoutParent, message, notificationAttachment, notificationIcon, studentNameTxt, title,
          unreadNotificationIndicator);
    }
    // Reached only by a break. id holds the id of the first missing view, for example
    // R.ViewIds.date if the date view was absent, and getResourceName turns it into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
