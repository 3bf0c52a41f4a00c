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
 * Abstract binding for layout lecture_detail_options_bottom_sheet. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class LectureDetailOptionsBottomSheetBinding extends ViewDataBinding {
  protected LectureDetailOptionsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LectureDetailOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.lecture_detail_options_bottom_sheet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LectureDetailOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LectureDetailOptionsBottomSheetBinding>inflateInternal(inflater, R.layout.lecture_detail_options_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LectureDetailOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.lecture_detail_options_bottom_sheet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LectureDetailOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LectureDetailOptionsBottomSheetBinding>inflateInternal(inflater, R.layout.lecture_detail_options_bottom_sheet, null, false, component);
  }

  public static LectureDetailOptionsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LectureDetailOptionsBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (LectureDetailOptionsBottomSheetBinding)bind(component, view, R.layout.lecture_detail_options_bottom_sheet);
  }
}
