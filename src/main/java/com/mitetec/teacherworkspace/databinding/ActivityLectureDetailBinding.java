/*
 * Holds direct references to the ten views of the lecture detail layout (back arrow, three
 * spinners, four texts, loading icon and start button) and offers static ways to get one. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_lecture_detail,
 * and each bind overload ends in ViewDataBinding.bind for a view that is already inflated. The
 * forms without a component fill in DataBindingUtil.getDefaultComponent(). A subclass such as
 * ActivityLectureDetailBindingImpl finds the views and passes them to the protected constructor,
 * which stores each in a final field.
 */
package com.mitetec.teacherworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetec.teacherworkspace.R;

/**
 * Abstract binding for layout activity_lecture_detail: the views its screen looks up.
 */
public abstract class ActivityLectureDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backNavigation;

  @NonNull
  public final Spinner chapterSpinner;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView lectureClassSection;

  @NonNull
  public final TextView lectureTime;

  @NonNull
  public final TextView lectureTitle;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final Spinner sessionSpinner;

  @NonNull
  public final Button startLectureButton;

  @NonNull
  public final Spinner vendorSpinner;

  /**
   * Stores the views in the order given. Three Spinners and four TextViews share types, so a
   * caller that swaps two of them still compiles but points a field at the wrong view.
   * _localFieldCount is the number of observed fields the base class tracks.
   */
  protected ActivityLectureDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backNavigation, Spinner chapterSpinner, TextView errorText, TextView lectureClassSection, TextView lectureTime, TextView lectureTitle, ImageView loadingIcon, Spinner sessionSpinner, Button startLectureButton, Spinner vendorSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backNavigation = backNavigation;
    this.chapterSpinner = chapterSpinner;
    this.errorText = errorText;
    this.lectureClassSection = lectureClassSection;
    this.lectureTime = lectureTime;
    this.lectureTitle = lectureTitle;
    this.loadingIcon = loadingIcon;
    this.sessionSpinner = sessionSpinner;
    this.startLectureButton = startLectureButton;
    this.vendorSpinner = vendorSpinner;
  }

  @NonNull
  public static ActivityLectureDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLectureDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the freshly inflated layout. With attachToRoot true, the new views
    // are also added to root.
    return ViewDataBinding.<ActivityLectureDetailBinding>inflateInternal(inflater, R.layout.activity_lecture_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLectureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLectureDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent and false leaves the inflated root unattached, and it gets no layout
    // params from a parent.
    return ViewDataBinding.<ActivityLectureDetailBinding>inflateInternal(inflater, R.layout.activity_lecture_detail, null, false, component);
  }

  public static ActivityLectureDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLectureDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is declared to return ViewDataBinding, so the cast narrows it to this layout's
    // type.
    return (ActivityLectureDetailBinding)bind(component, view, R.layout.activity_lecture_detail);
  }
}
