/*
 * Binds the skeleton placeholder row for scheduled events: a RelativeLayout root with two plain
 * placeholder views. inflate builds the row and bind resolves those views by id. bind throws with
 * the resource name of the first view it cannot find.
 */
package com.next.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.common.R;

public final class AdapterScheduledEventsSkeletonViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so no widget-specific behaviour is exposed for it.
   */
  @NonNull
  public final View end;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final RelativeLayout scheduleEventParentLayout;

  @NonNull
  public final View skelEventImgView;

  private AdapterScheduledEventsSkeletonViewBinding(@NonNull RelativeLayout rootView,
      @NonNull View end, @NonNull RelativeLayout scheduleEventParentLayout,
      @NonNull View skelEventImgView) {
    this.rootView = rootView;
    this.end = end;
    this.scheduleEventParentLayout = scheduleEventParentLayout;
    this.skelEventImgView = skelEventImgView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterScheduledEventsSkeletonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScheduledEventsSkeletonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_scheduled_events_skeleton_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterScheduledEventsSkeletonViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it names the view that was missing.
    missingId: {
      id = R.id.end;
      View end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so only end and the image placeholder can send
      // control to the missing-view path.
      RelativeLayout scheduleEventParentLayout = (RelativeLayout) rootView;

      id = R.id.skel_event_img_view;
      View skelEventImgView = ViewBindings.findChildViewById(rootView, id);
      if (skelEventImgView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a RelativeLayout.
      return new AdapterScheduledEventsSkeletonViewBinding((RelativeLayout) rootView, end,
          scheduleEventParentLayout, skelEventImgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
