/*
 * Binds the settings_fragment layout: a LinearLayout root holding a divider, a main container, a
 * heading, a label and a push-notification Switch. inflate never attaches during inflation; it
 * adds the root to the parent only on request and then calls bind, which looks up the five views
 * in a fixed order. The first missing id stops the lookup and is reported by resource name in a
 * NullPointerException, so a partly filled binding is never returned.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;
import com.next.nlp.R.ViewIds;

public final class SettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView notificationHeading;

  @NonNull
  public final TextView receiveNotificationLabel;

  @NonNull
  public final Switch switchPushNotifications;

  private SettingsFragmentBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull RelativeLayout mainLayout, @NonNull TextView notificationHeading,
      @NonNull TextView receiveNotificationLabel, @NonNull Switch switchPushNotifications) {
    this.rootView = rootView;
    this.divider = divider;
    this.mainLayout = mainLayout;
    this.notificationHeading = notificationHeading;
    this.receiveNotificationLabel = receiveNotificationLabel;
    this.switchPushNotifications = switchPushNotifications;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only supplies layout parameters, and the returned root is the
    // layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.settings_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before checking the result, so after a break id names the missing view.
    // For example, if divider exists but main_layout does not, the message names main_layout.
    missingId: {
      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = ViewIds.notification_heading;
      TextView notificationHeading = ViewBindings.findChildViewById(rootView, id);
      if (notificationHeading == null) {
        break missingId;
      }

      id = ViewIds.receive_notification_label;
      TextView receiveNotificationLabel = ViewBindings.findChildViewById(rootView, id);
      if (receiveNotificationLabel == null) {
        break missingId;
      }

      id = ViewIds.switch_pushNotifications;
      // The generic lookup is typed by this assignment, so a view of another class under this id
      // fails here with ClassCastException.
      Switch switchPushNotifications = ViewBindings.findChildViewById(rootView, id);
      if (switchPushNotifications == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new SettingsFragmentBinding((LinearLayout) rootView, divider, mainLayout,
          notificationHeading, receiveNotificationLabel, switchPushNotifications);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
