/*
 * Binds the bottom-navigation badge layout, a FrameLayout root holding a single unread-count
 * TextView. Both inflate overloads inflate the layout and delegate to bind. bind looks up the
 * count view and throws a NullPointerException naming its ID when it is absent.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class BottomNavBadgeCountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView unreadMessagesCount;

  private BottomNavBadgeCountBinding(@NonNull FrameLayout rootView,
      @NonNull TextView unreadMessagesCount) {
    this.rootView = rootView;
    this.unreadMessagesCount = unreadMessagesCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavBadgeCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavBadgeCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens just below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_nav_badge_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavBadgeCountBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup guards the labeled block, so any failure here names unread_messages_count.
    missingId: {
      id = R.id.unread_messages_count;
      TextView unreadMessagesCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessagesCount == null) {
        break missingId;
      }

      // The cast requires the bound view to be a FrameLayout; another type throws a
      // ClassCastException.
      return new BottomNavBadgeCountBinding((FrameLayout) rootView, unreadMessagesCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
