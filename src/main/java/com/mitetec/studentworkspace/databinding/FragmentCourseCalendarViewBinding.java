/*
 * Holds typed references to the root LinearLayout and eleven id'd views of
 * fragment_course_calendar_view, built either by inflating the layout or by binding an existing
 * view tree. inflate always inflates without attaching, adds the view to parent only on request,
 * and then calls bind. bind looks up each view by id in a fixed order and constructs the binding
 * only when all are found. If any lookup fails, bind stops at that view and throws with its
 * resource name, so no partially filled binding is returned.
 */
package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetec.studentworkspace.R;

/**
 * View binding for layout fragment_course_calendar_view: typed references to the views the callers use. bind throws when one is missing.
 */
public final class FragmentCourseCalendarViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chapterCountTxt;

  @NonNull
  public final LinearLayout contentCountLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorTxt;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final RecyclerView monthItemRv;

  @NonNull
  public final TextView monthRangeTxt;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView sessionCountTxt;

  @NonNull
  public final LinearLayout yearItemLayout;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private FragmentCourseCalendarViewBinding(@NonNull LinearLayout rootView, @NonNull TextView chapterCountTxt, @NonNull LinearLayout contentCountLayout, @NonNull LinearLayout contentLayout, @NonNull LinearLayout errorLayout, @NonNull TextView errorTxt, @NonNull ImageView loadingIcon, @NonNull RecyclerView monthItemRv, @NonNull TextView monthRangeTxt, @NonNull Button retryButton, @NonNull TextView sessionCountTxt, @NonNull LinearLayout yearItemLayout) {
    this.rootView = rootView;
    this.chapterCountTxt = chapterCountTxt;
    this.contentCountLayout = contentCountLayout;
    this.contentLayout = contentLayout;
    this.errorLayout = errorLayout;
    this.errorTxt = errorTxt;
    this.loadingIcon = loadingIcon;
    this.monthItemRv = monthItemRv;
    this.monthRangeTxt = monthRangeTxt;
    this.retryButton = retryButton;
    this.sessionCountTxt = sessionCountTxt;
    this.yearItemLayout = yearItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes have no parent to build params from
    // and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseCalendarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets parent supply layout
    // params while bind still receives the layout's own root. With attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_course_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseCalendarViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so after a break, id names the first
    // missing view. The block either returns or falls through to the throw.
    missingId: {
      id = R.id.chapter_count_txt;
      TextView chapterCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (chapterCountTxt == null) {
        break missingId;
      }

      id = R.id.content_count_layout;
      LinearLayout contentCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentCountLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.error_txt;
      TextView errorTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorTxt == null) {
        break missingId;
      }

      id = R.id.loading_icon;
      ImageView loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.month_item_rv;
      RecyclerView monthItemRv = ViewBindings.findChildViewById(rootView, id);
      if (monthItemRv == null) {
        break missingId;
      }

      id = R.id.month_range_txt;
      TextView monthRangeTxt = ViewBindings.findChildViewById(rootView, id);
      if (monthRangeTxt == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.session_count_txt;
      TextView sessionCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (sessionCountTxt == null) {
        break missingId;
      }

      id = R.id.year_item_layout;
      LinearLayout yearItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearItemLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCourseCalendarViewBinding((LinearLayout) rootView, chapterCountTxt, contentCountLayout, contentLayout, errorLayout, errorTxt, loadingIcon, monthItemRv, monthRangeTxt, retryButton, sessionCountTxt, yearItemLayout);
    }
    // For example, if error_txt is absent after the first four views were found, id holds
    // R.id.error_txt and the message ends with its full resource name in package:id/error_txt
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
