/*
 * Binds the adapter_homescreen_item layout for one home-screen module tile to typed fields: an
 * icon view, a name label and a card. inflate produces the root view, and bind resolves the three
 * children by id. bind stops at the first missing child and throws an exception naming it.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;
import com.next.nlp.customviews.IconTextView;

public final class AdapterHomescreenItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconTextView attendanceModuleIcon;

  @NonNull
  public final TextView moduleName;

  /**
   * This is a CardView found by id under the root, unrelated to the ViewGroup passed to inflate
   * under the same name.
   */
  @NonNull
  public final CardView parent;

  private AdapterHomescreenItemBinding(@NonNull LinearLayout rootView,
      @NonNull IconTextView attendanceModuleIcon, @NonNull TextView moduleName,
      @NonNull CardView parent) {
    this.rootView = rootView;
    this.attendanceModuleIcon = attendanceModuleIcon;
    this.moduleName = moduleName;
    this.parent = parent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomescreenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomescreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, because attaching is done by hand
    // after the layout is inflated detached.
    View root = inflater.inflate(R.layout.adapter_homescreen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomescreenItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.attendance_module_icon;
      IconTextView attendanceModuleIcon = ViewBindings.findChildViewById(rootView, id);
      if (attendanceModuleIcon == null) {
        break missingId;
      }

      id = R.ViewIds.module_name;
      TextView moduleName = ViewBindings.findChildViewById(rootView, id);
      if (moduleName == null) {
        break missingId;
      }

      id = R.ViewIds.parent;
      CardView parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      return new AdapterHomescreenItemBinding((LinearLayout) rootView, attendanceModuleIcon,
          moduleName, parent);
    }
    // This point is reached only through a break, so id is the first of the three lookups that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
