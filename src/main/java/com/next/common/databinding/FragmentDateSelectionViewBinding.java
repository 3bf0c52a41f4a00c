/*
 * Binds the views of the fragment_date_selection_view layout: a calendar list, start and end date
 * labels, an error label, a date frame and an OK button. inflate creates the tree, attaches it to
 * the parent only when asked, and passes the root to bind. bind resolves the six children in a
 * fixed order and stops at the first missing one. It then throws a NullPointerException carrying
 * that view's resource name, so no partly filled holder is ever returned.
 */
package com.next.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.common.R;

public final class FragmentDateSelectionViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView calendarRecyclerView;

  @NonNull
  public final TextView endDateTxt;

  @NonNull
  public final TextView errText;

  /**
   * A FrameLayout found by id like the other children, unlike the root, which is never searched
   * for.
   */
  @NonNull
  public final FrameLayout fromToDateLayout;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView startDateTxt;

  private FragmentDateSelectionViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView calendarRecyclerView, @NonNull TextView endDateTxt,
      @NonNull TextView errText, @NonNull FrameLayout fromToDateLayout, @NonNull Button okBtn,
      @NonNull TextView startDateTxt) {
    this.rootView = rootView;
    this.calendarRecyclerView = calendarRecyclerView;
    this.endDateTxt = endDateTxt;
    this.errText = errText;
    this.fromToDateLayout = fromToDateLayout;
    this.okBtn = okBtn;
    this.startDateTxt = startDateTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDateSelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDateSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params and is told not to attach; the explicit
    // addView below handles attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_date_selection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDateSelectionViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id names the first missing view. For
    // example, if calendar_recycler_view, end_date_txt, err_text and from_to_date_layout are found
    // but ok_btn is not, the exception reports ok_btn and start_date_txt is never looked up.
    missingId: {
      id = R.id.calendar_recycler_view;
      RecyclerView calendarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecyclerView == null) {
        break missingId;
      }

      id = R.id.end_date_txt;
      TextView endDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (endDateTxt == null) {
        break missingId;
      }

      id = R.id.err_text;
      TextView errText = ViewBindings.findChildViewById(rootView, id);
      if (errText == null) {
        break missingId;
      }

      id = R.id.from_to_date_layout;
      FrameLayout fromToDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromToDateLayout == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.start_date_txt;
      TextView startDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (startDateTxt == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind must receive the root of this layout or a
      // ClassCastException follows.
      return new FragmentDateSelectionViewBinding((RelativeLayout) rootView, calendarRecyclerView,
          endDateTxt, errText, fromToDateLayout, okBtn, startDateTxt);
    }
    // Resolves the failing numeric id to its resource name so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
