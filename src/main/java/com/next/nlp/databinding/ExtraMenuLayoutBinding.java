/*
 * Wraps the extra_menu_layout layout, whose binding holds only its root RelativeLayout, exposed
 * both through getRoot() and as mainExtraMenuLayout. inflate builds the layout and passes its root
 * to bind, which looks up no child views.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.next.nlp.R;

public final class ExtraMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainExtraMenuLayout;

  private ExtraMenuLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainExtraMenuLayout) {
    this.rootView = rootView;
    this.mainExtraMenuLayout = mainExtraMenuLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtraMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtraMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so bind receives it. Attaching afterwards with a true
    // flag requires a non-null parent.
    View root = inflater.inflate(R.layout.extra_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtraMenuLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups there is no resource id to report, so a null root fails with the
    // parameter name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mainExtraMenuLayout and the root are one object, and the cast throws ClassCastException if
    // the root is not a RelativeLayout.
    RelativeLayout mainExtraMenuLayout = (RelativeLayout) rootView;

    return new ExtraMenuLayoutBinding((RelativeLayout) rootView, mainExtraMenuLayout);
  }
}
