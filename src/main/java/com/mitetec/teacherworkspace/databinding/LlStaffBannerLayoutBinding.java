/*
 * Holds the four widgets of ll_staff_banner_layout as public final fields and offers static ways
 * to get them, either by inflating the layout fresh or by binding a view already inflated. Every
 * path ends in ViewDataBinding's internals with R.layout.ll_staff_banner_layout, which pick the
 * concrete subclass, and overloads without a component pass DataBindingUtil.getDefaultComponent().
 * The fields are set once in the constructor and do not change afterwards.
 */
package com.mitetec.teacherworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetec.teacherworkspace.R;

/**
 * Abstract binding for layout ll_staff_banner_layout: the banner of a live lecture or Next Academy session on the staff home.
 */
public abstract class LlStaffBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView classSubjectTxt;

  @NonNull
  public final TextView lectureTimingTxt;

  @NonNull
  public final ImageView llBannerIcon;

  @NonNull
  public final Button startLectureButton;

  /**
   * The concrete subclass passes the views it found by id, in the order subject text, timing text,
   * icon, button.
   */
  protected LlStaffBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView classSubjectTxt, TextView lectureTimingTxt, ImageView llBannerIcon, Button startLectureButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classSubjectTxt = classSubjectTxt;
    this.lectureTimingTxt = lectureTimingTxt;
    this.llBannerIcon = llBannerIcon;
    this.startLectureButton = startLectureButton;
  }

  @NonNull
  public static LlStaffBannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlStaffBannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlStaffBannerLayoutBinding>inflateInternal(inflater, R.layout.ll_staff_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LlStaffBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlStaffBannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LlStaffBannerLayoutBinding>inflateInternal(inflater, R.layout.ll_staff_banner_layout, null, false, component);
  }

  public static LlStaffBannerLayoutBinding bind(@NonNull View view) {
    // The view must be the root of an inflated ll_staff_banner_layout; the overload below casts
    // the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlStaffBannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LlStaffBannerLayoutBinding)bind(component, view, R.layout.ll_staff_banner_layout);
  }
}
