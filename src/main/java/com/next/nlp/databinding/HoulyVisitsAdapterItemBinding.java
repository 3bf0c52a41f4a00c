/*
 * Gives typed access to the views of the houly_visits_adapter_item layout, whose root is a
 * FrameLayout. A caller either inflates the layout, which then binds it, or calls bind on an
 * existing view. bind looks up nine child views by id in a fixed order and constructs the binding
 * only when all are found. The first missing id stops the lookup and becomes a
 * NullPointerException naming that resource. Every field is final and set once in the private
 * constructor.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;
import com.mitetec.erpmodules.common.view.CustomFontTextView;

public final class HoulyVisitsAdapterItemBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot and not exposed as a public field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final CustomFontTextView personToVisit;

  @NonNull
  public final LinearLayout visitLayout;

  @NonNull
  public final CustomFontTextView visitOrExitLabel;

  @NonNull
  public final ImageView visitStatus;

  @NonNull
  public final CustomFontTextView visitTime;

  @NonNull
  public final LinearLayout visiteeLayout;

  @NonNull
  public final LinearLayout visitorLayout;

  @NonNull
  public final CustomFontTextView visitorName;

  private HoulyVisitsAdapterItemBinding(@NonNull FrameLayout rootView,
      @NonNull View dividerLine, @NonNull CustomFontTextView personToVisit,
      @NonNull LinearLayout visitLayout, @NonNull CustomFontTextView visitOrExitLabel,
      @NonNull ImageView visitStatus, @NonNull CustomFontTextView visitTime,
      @NonNull LinearLayout visiteeLayout, @NonNull LinearLayout visitorLayout,
      @NonNull CustomFontTextView visitorName) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.personToVisit = personToVisit;
    this.visitLayout = visitLayout;
    this.visitOrExitLabel = visitOrExitLabel;
    this.visitStatus = visitStatus;
    this.visitTime = visitTime;
    this.visiteeLayout = visiteeLayout;
    this.visitorLayout = visitorLayout;
    this.visitorName = visitorName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HoulyVisitsAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout parameters
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoulyVisitsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand, while parent still supplies layout
    // parameters. parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.houly_visits_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so if a child is missing, the root is already
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static HoulyVisitsAdapterItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that failed. For
      // example, if visit_status is absent, the four views found before it are dropped and the
      // error names visit_status.
      id = R.ViewIds.dividerLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.ViewIds.person_to_visit;
      CustomFontTextView personToVisit = ViewBindings.findChildViewById(rootView, id);
      if (personToVisit == null) {
        break missingId;
      }

      id = R.ViewIds.visit_layout;
      LinearLayout visitLayout = ViewBindings.findChildViewById(rootView, id);
      if (visitLayout == null) {
        break missingId;
      }

      id = R.ViewIds.visit_or_exit_label;
      CustomFontTextView visitOrExitLabel = ViewBindings.findChildViewById(rootView, id);
      if (visitOrExitLabel == null) {
        break missingId;
      }

      id = R.ViewIds.visit_status;
      ImageView visitStatus = ViewBindings.findChildViewById(rootView, id);
      if (visitStatus == null) {
        break missingId;
      }

      id = R.ViewIds.visit_time;
      CustomFontTextView visitTime = ViewBindings.findChildViewById(rootView, id);
      if (visitTime == null) {
        break missingId;
      }

      id = R.ViewIds.visitee_layout;
      LinearLayout visiteeLayout = ViewBindings.findChildViewById(rootView, id);
      if (visiteeLayout == null) {
        break missingId;
      }

      id = R.ViewIds.visitor_layout;
      LinearLayout visitorLayout = ViewBindings.findChildViewById(rootView, id);
      if (visitorLayout == null) {
        break missingId;
      }

      id = R.ViewIds.visitor_name;
      CustomFontTextView visitorName = ViewBindings.findChildViewById(rootView, id);
      if (visitorName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the root
      // passed to bind is not a FrameLayout.
      return new HoulyVisitsAdapterItemBinding((FrameLayout) rootView, dividerLine, personToVisit,
          visitLayout, visitOrExitLabel, visitStatus, visitTime, visiteeLayout, visitorLayout,
          visitorName);
    }
    // Turns the failing numeric id into its resource name so the message identifies the view in
    // the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
