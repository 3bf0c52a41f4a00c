/*
 * Holds the two views of item_store_course_image, a course icon and a text view, under a
 * FrameLayout root. It can be inflated on its own or bound to a view that is already inflated,
 * which is how ItemStoreCourseBinding reaches it through img_lyt. bind returns a binding only when
 * both views exist, and otherwise throws with the missing id's resource name.
 */
package com.mitetec.estore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetec.estore.R;

/**
 * Views of layout item_store_course_image, looked up once by id.
 */
public final class ItemStoreCourseImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgNgCourseIcon;

  @NonNull
  public final TextView tvNgCourseEnrolled;

  /**
   * The root is kept only in the private field, not exposed under a second public name.
   */
  private ItemStoreCourseImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgNgCourseIcon, @NonNull TextView tvNgCourseEnrolled) {
    this.rootView = rootView;
    this.imgNgCourseIcon = imgNgCourseIcon;
    this.tvNgCourseEnrolled = tvNgCourseEnrolled;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreCourseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCourseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.item_store_course_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCourseImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_ng_course_icon;
      // The first miss stops the search: if the icon is absent, the enrolled view is never looked
      // up.
      ImageView imgNgCourseIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgNgCourseIcon == null) {
        break missingId;
      }

      id = R.id.tv_ng_course_enrolled;
      TextView tvNgCourseEnrolled = ViewBindings.findChildViewById(rootView, id);
      if (tvNgCourseEnrolled == null) {
        break missingId;
      }

      // This cast needs a FrameLayout root. When called from ItemStoreCourseBinding, that root is
      // the view found under img_lyt.
      return new ItemStoreCourseImageBinding((FrameLayout) rootView, imgNgCourseIcon, tvNgCourseEnrolled);
    }
    // Only the first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
