/*
 * Wraps the start-visit layout and gives typed access to its action buttons and images, counter
 * and message texts, remarks field and grid list. inflate builds the layout and passes its root to
 * bind. bind looks up ten views by ID in a fixed order and uses the root itself as layoutMain,
 * throwing on the first view that is missing. Once built, an instance holds every reference for
 * its lifetime.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;
import com.mitetec.erpmodules.common.view.CustomFontTextView;

public final class FragmentStartVisitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final Button back;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CustomFontTextView count;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final RecyclerView gridLayout;

  /**
   * Not found by ID: bind assigns the root itself, so this is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final EditText remarks;

  @NonNull
  public final CustomFontTextView seeDetails;

  /**
   * The field keeps the spelling of its ID, shedule_message, as it stands.
   */
  @NonNull
  public final CustomFontTextView sheduleMessage;

  @NonNull
  public final Button start;

  /**
   * Private; instances come only from bind, so all twelve references are non-null.
   */
  private FragmentStartVisitBinding(@NonNull RelativeLayout rootView, @NonNull ImageView add,
      @NonNull Button back, @NonNull CardView cardView, @NonNull CustomFontTextView count,
      @NonNull ImageView delete, @NonNull RecyclerView gridLayout,
      @NonNull RelativeLayout layoutMain, @NonNull EditText remarks,
      @NonNull CustomFontTextView seeDetails, @NonNull CustomFontTextView sheduleMessage,
      @NonNull Button start) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.cardView = cardView;
    this.count = count;
    this.delete = delete;
    this.gridLayout = gridLayout;
    this.layoutMain = layoutMain;
    this.remarks = remarks;
    this.seeDetails = seeDetails;
    this.sheduleMessage = sheduleMessage;
    this.start = start;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params; attaching is done below, only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_start_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartVisitBinding bind(@NonNull View rootView2) {
    // Holds the ID of the lookup in progress, so that after a break the message can report which
    // view was missing.
    int id;
    missingId: {
      id = R.ViewIds.add;
      ImageView add = ViewBindings.findChildViewById(rootView2, id);
      if (add == null) {
        break missingId;
      }

      id = R.ViewIds.back;
      Button back = ViewBindings.findChildViewById(rootView2, id);
      if (back == null) {
        break missingId;
      }

      // The lookup ID here is card_view, while the field is named cardView.
      id = R.ViewIds.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView2, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.ViewIds.count;
      CustomFontTextView count = ViewBindings.findChildViewById(rootView2, id);
      if (count == null) {
        break missingId;
      }

      id = R.ViewIds.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView2, id);
      if (delete == null) {
        break missingId;
      }

      // A RecyclerView despite the name; the code gives it no layout manager, so how it arranges
      // items is left to the caller.
      id = R.ViewIds.grid_layout;
      RecyclerView gridLayout = ViewBindings.findChildViewById(rootView2, id);
      if (gridLayout == null) {
        break missingId;
      }

      // The root is cast before the remaining lookups run. A root that is not a RelativeLayout
      // therefore throws ClassCastException here, before remarks, see_details, shedule_message and
      // start are checked.
      RelativeLayout layoutMain = (RelativeLayout) rootView2;

      id = R.ViewIds.remarks;
      EditText remarks = ViewBindings.findChildViewById(rootView2, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.ViewIds.see_details;
      CustomFontTextView seeDetails = ViewBindings.findChildViewById(rootView2, id);
      if (seeDetails == null) {
        break missingId;
      }

      id = R.ViewIds.shedule_message;
      CustomFontTextView sheduleMessage = ViewBindings.findChildViewById(rootView2, id);
      if (sheduleMessage == null) {
        break missingId;
      }

      id = R.ViewIds.start;
      Button start = ViewBindings.findChildViewById(rootView2, id);
      if (start == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once through layoutMain; argument order
      // must follow the constructor's parameters exactly.
      return new FragmentStartVisitBinding((RelativeLayout) rootView2, add, back, cardView, count,
          delete, gridLayout, layoutMain, remarks, seeDetails, sheduleMessage, start);
    }
    // Reached only by a break. For example, if delete and start are both absent, the scan stops at
    // delete and the message names that ID.
    String missingId = rootView2.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
