/*
 * Binds the parent_forms_custom_toast_layout to typed fields: a RelativeLayout root with one
 * TextView. With only one child to find, bind uses a plain null check instead of a labelled block.
 * customToastParentLayout is the root itself.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class ParentFormsCustomToastLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout customToastParentLayout;

  @NonNull
  public final TextView toastText;

  private ParentFormsCustomToastLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout customToastParentLayout, @NonNull TextView toastText) {
    this.rootView = rootView;
    this.customToastParentLayout = customToastParentLayout;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentFormsCustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentFormsCustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only when attachToParent is true. A true
    // flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.parent_forms_custom_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentFormsCustomToastLayoutBinding bind(@NonNull View rootView) {
    // customToastParentLayout is the root cast, so it and getRoot are the same object. The cast
    // runs before the child lookup, so a root of another type throws ClassCastException even when
    // toast_text is present.
    RelativeLayout customToastParentLayout = (RelativeLayout) rootView;

    int id = R.ViewIds.toast_text;

    // toast_text is the only required child. If it is absent, the method throws at once, naming
    // that resource.
    TextView toastText = ViewBindings.findChildViewById(rootView, id);
    if (toastText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ParentFormsCustomToastLayoutBinding((RelativeLayout) rootView,
        customToastParentLayout, toastText);
  }
}
