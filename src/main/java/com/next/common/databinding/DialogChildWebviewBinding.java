/*
 * Gives typed access to the root and the single CustomWebView of the dialog_child_webview layout.
 * The inflate overloads build the tree, attach it to the parent only on request, and then pass the
 * root to bind. bind fails with a NullPointerException naming the id if the web view child is
 * absent.
 */
package com.next.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.common.R;
import com.next.common.customviews.webview.CustomWebView;

public final class DialogChildWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomWebView childWebview;

  private DialogChildWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomWebView childWebview) {
    this.rootView = rootView;
    this.childWebview = childWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChildWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChildWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; parent only supplies layout params, and the
    // addView below runs only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_child_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChildWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.childWebview;
      CustomWebView childWebview = ViewBindings.findChildViewById(rootView, id);
      if (childWebview == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind must receive this layout's root; a view of
      // another type throws ClassCastException.
      return new DialogChildWebviewBinding((ConstraintLayout) rootView, childWebview);
    }
    // Only reached through break, so id holds R.id.childWebview, the one lookup that can fail
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
