/*
 * Binds the adapter_filter_item layout, a LinearLayout row holding a checkbox and a text label, to
 * typed fields. inflate creates the view and passes its root to bind. bind finds the checkbox
 * first and then the label, and throws with the resource name of whichever is missing first.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class AdapterFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBoxAdapterFilter;

  @NonNull
  public final TextView filter;

  private AdapterFilterItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkBoxAdapterFilter, @NonNull TextView filter) {
    this.rootView = rootView;
    this.checkBoxAdapterFilter = checkBoxAdapterFilter;
    this.filter = filter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attaching happens separately, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFilterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order matters only for the error: if both views are missing, the checkbox id is the
      // one reported.
      id = R.ViewIds.check_box_adapter_filter;
      AppCompatCheckBox checkBoxAdapterFilter = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAdapterFilter == null) {
        break missingId;
      }

      id = R.ViewIds.filter;
      TextView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, and getRoot later returns it with that
      // type.
      return new AdapterFilterItemBinding((LinearLayout) rootView, checkBoxAdapterFilter, filter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
