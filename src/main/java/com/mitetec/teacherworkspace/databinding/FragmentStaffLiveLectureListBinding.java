package com.mitetec.teacherworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetec.teacherworkspace.R;

/**
 * Abstract binding for layout fragment_staff_live_lecture_list. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class FragmentStaffLiveLectureListBinding extends ViewDataBinding {
  protected FragmentStaffLiveLectureListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentStaffLiveLectureListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_staff_live_lecture_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStaffLiveLectureListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStaffLiveLectureListBinding>inflateInternal(inflater, R.layout.fragment_staff_live_lecture_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStaffLiveLectureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_staff_live_lecture_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStaffLiveLectureListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentStaffLiveLectureListBinding>inflateInternal(inflater, R.layout.fragment_staff_live_lecture_list, null, false, component);
  }

  public static FragmentStaffLiveLectureListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentStaffLiveLectureListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStaffLiveLectureListBinding)bind(component, view, R.layout.fragment_staff_live_lecture_list);
  }
}
