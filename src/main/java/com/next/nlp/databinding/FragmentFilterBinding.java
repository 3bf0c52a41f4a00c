/*
 * Holds typed references to five children of a layout whose root is a RelativeLayout. The inflate
 * overloads inflate that layout and delegate to bind. bind looks up each required child by id and
 * builds an instance, or throws an exception naming the first id it cannot find. getRoot returns
 * the root view that was passed to bind.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class FragmentFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final TextView filterTitle;

  @NonNull
  public final RelativeLayout resetLayout;

  @NonNull
  public final TextView resetText;

  private FragmentFilterBinding(@NonNull RelativeLayout rootView, @NonNull TextView applyBtn,
      @NonNull RecyclerView filterList, @NonNull TextView filterTitle,
      @NonNull RelativeLayout resetLayout, @NonNull TextView resetText) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.filterList = filterList;
    this.filterTitle = filterTitle;
    this.resetLayout = resetLayout;
    this.resetText = resetText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view itself when asked. The root passed to
    // bind is therefore always the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a null result breaks out of this
    // labelled block, id still holds the failing one. If filter_list is absent, the search stops
    // there and the message names filter_list.
    missingId: {
      id = R.ViewIds.apply_btn;
      TextView applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.ViewIds.filter_list;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.ViewIds.filter_title;
      TextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      id = R.ViewIds.reset_layout;
      RelativeLayout resetLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetLayout == null) {
        break missingId;
      }

      id = R.ViewIds.reset_text;
      TextView resetText = ViewBindings.findChildViewById(rootView, id);
      if (resetText == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root type fails this cast.
      return new FragmentFilterBinding((RelativeLayout) rootView, applyBtn, filterList, filterTitle,
          resetLayout, resetText);
    }
    // Turns the numeric id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
