package com.mitetec.estore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetec.estore.R;
import com.mitetec.studentworkspace.databinding.LmsCourseIconBinding;

/**
 * View binding for layout item_store_course: typed references to the views the callers use. bind throws when one is missing.
 */
public final class ItemStoreCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LmsCourseIconBinding imgLyt;

  @NonNull
  public final LinearLayout lytMain;

  @NonNull
  public final TextView tvNgCourseBatchStartDate;

  @NonNull
  public final TextView tvNgCourseName;

  @NonNull
  public final TextView tvNgSubjectName;

  private ItemStoreCourseBinding(@NonNull LinearLayout rootView, @NonNull LmsCourseIconBinding imgLyt, @NonNull LinearLayout lytMain, @NonNull TextView tvNgCourseBatchStartDate, @NonNull TextView tvNgCourseName, @NonNull TextView tvNgSubjectName) {
    this.rootView = rootView;
    this.imgLyt = imgLyt;
    this.lytMain = lytMain;
    this.tvNgCourseBatchStartDate = tvNgCourseBatchStartDate;
    this.tvNgCourseName = tvNgCourseName;
    this.tvNgSubjectName = tvNgSubjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_lyt;
      View imgLyt = ViewBindings.findChildViewById(rootView, id);
      if (imgLyt == null) {
        break missingId;
      }
      LmsCourseIconBinding binding_imgLyt = LmsCourseIconBinding.bind(imgLyt);

      id = R.id.lyt_main;
      LinearLayout lytMain = ViewBindings.findChildViewById(rootView, id);
      if (lytMain == null) {
        break missingId;
      }

      id = R.id.tv_ng_course_batch_start_date;
      TextView tvNgCourseBatchStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNgCourseBatchStartDate == null) {
        break missingId;
      }

      id = R.id.tv_ng_course_name;
      TextView tvNgCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvNgCourseName == null) {
        break missingId;
      }

      id = R.id.tv_ng_subject_name;
      TextView tvNgSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvNgSubjectName == null) {
        break missingId;
      }

      return new ItemStoreCourseBinding((LinearLayout) rootView, binding_imgLyt, lytMain, tvNgCourseBatchStartDate, tvNgCourseName, tvNgSubjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
