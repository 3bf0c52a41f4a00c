/*
 * Binds the parent_forms_custom_toolbar layout to typed fields: a LinearLayout root with an
 * ImageView, two inner LinearLayouts and two TextViews. bind finds the five children in a fixed
 * order under a labelled block. It either returns a binding holding all of them or throws, naming
 * the first one missing. Both inflate overloads end in bind.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class ParentFormsCustomToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView announcementsRequestHistory;

  @NonNull
  public final LinearLayout announcementsRequestHistoryParent;

  @NonNull
  public final TextView currentFormType;

  @NonNull
  public final LinearLayout formSwitchInHistory;

  @NonNull
  public final TextView titleAR;

  private ParentFormsCustomToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView announcementsRequestHistory,
      @NonNull LinearLayout announcementsRequestHistoryParent, @NonNull TextView currentFormType,
      @NonNull LinearLayout formSwitchInHistory, @NonNull TextView titleAR) {
    this.rootView = rootView;
    this.announcementsRequestHistory = announcementsRequestHistory;
    this.announcementsRequestHistoryParent = announcementsRequestHistoryParent;
    this.currentFormType = currentFormType;
    this.formSwitchInHistory = formSwitchInHistory;
    this.titleAR = titleAR;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentFormsCustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentFormsCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, added to parent only on request, then bound. A true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.parent_forms_custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentFormsCustomToolbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // The order is announcements_request_history, announcements_request_history_parent,
    // current_form_type, form_switch_in_history, then title_a_r. id is overwritten before each
    // search, so a break leaves it naming the view not found and skips the rest.
    missingId: {
      id = R.ViewIds.announcements_request_history;
      ImageView announcementsRequestHistory = ViewBindings.findChildViewById(rootView, id);
      if (announcementsRequestHistory == null) {
        break missingId;
      }

      id = R.ViewIds.announcements_request_history_parent;
      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException at the assignment rather than with the missing-view message.
      LinearLayout announcementsRequestHistoryParent = ViewBindings.findChildViewById(rootView, id);
      if (announcementsRequestHistoryParent == null) {
        break missingId;
      }

      id = R.ViewIds.current_form_type;
      TextView currentFormType = ViewBindings.findChildViewById(rootView, id);
      if (currentFormType == null) {
        break missingId;
      }

      id = R.ViewIds.form_switch_in_history;
      LinearLayout formSwitchInHistory = ViewBindings.findChildViewById(rootView, id);
      if (formSwitchInHistory == null) {
        break missingId;
      }

      // title_a_r is looked up last, so its absence is reported only when the other four are
      // present.
      id = R.ViewIds.title_a_r;
      TextView titleAR = ViewBindings.findChildViewById(rootView, id);
      if (titleAR == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-LinearLayout root fails with ClassCastException
      // here rather than with the message below.
      return new ParentFormsCustomToolbarBinding((LinearLayout) rootView,
          announcementsRequestHistory, announcementsRequestHistoryParent, currentFormType,
          formSwitchInHistory, titleAR);
    }
    // Example: if current_form_type is absent, the first two lookups pass and id equals
    // R.ViewIds.current_form_type when the block is left. The message names that resource, and the
    // last two views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
