package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetec.studentworkspace.R;

public final class UnreadMessagesLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView unreadMessagesTxt;

  private UnreadMessagesLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView unreadMessagesTxt) {
    this.rootView = rootView;
    this.unreadMessagesTxt = unreadMessagesTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnreadMessagesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnreadMessagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unread_messages_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnreadMessagesLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id_2.unread_messages_txt;
      TextView unreadMessagesTxt = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessagesTxt == null) {
        break missingId;
      }

      return new UnreadMessagesLayoutBinding((RelativeLayout) rootView, unreadMessagesTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
