package com.mitetec.teacherworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetec.teacherworkspace.R;

/**
 * Abstract binding for layout ll_staff_banner_layout. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class LlStaffBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LayoutInflater;

  @NonNull
  public final LinearLayout ViewGroup;

  @NonNull
  public final TextView classSubjectTxt;

  @NonNull
  public final TextView lectureTimingTxt;

  @NonNull
  public final ImageView llBannerIcon;

  @NonNull
  public final Button startLectureButton;

  protected LlStaffBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout LayoutInflater, LinearLayout ViewGroup, TextView classSubjectTxt, TextView lectureTimingTxt, ImageView llBannerIcon, Button startLectureButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LayoutInflater = LayoutInflater;
    this.ViewGroup = ViewGroup;
    this.classSubjectTxt = classSubjectTxt;
    this.lectureTimingTxt = lectureTimingTxt;
    this.llBannerIcon = llBannerIcon;
    this.startLectureButton = startLectureButton;
  }

  @NonNull
  public static LlStaffBannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ll_staff_banner_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LlStaffBannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlStaffBannerLayoutBinding>inflateInternal(inflater, R.layout.ll_staff_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LlStaffBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ll_staff_banner_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LlStaffBannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LlStaffBannerLayoutBinding>inflateInternal(inflater, R.layout.ll_staff_banner_layout, null, false, component);
  }

  public static LlStaffBannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LlStaffBannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LlStaffBannerLayoutBinding)bind(component, view, R.layout.ll_staff_banner_layout);
  }
}
