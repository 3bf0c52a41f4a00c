package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetec.studentworkspace.R;

/**
 * Abstract binding for layout layout_recent_activities_widget. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class LayoutRecentActivitiesWidgetBinding extends ViewDataBinding {
  protected LayoutRecentActivitiesWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutRecentActivitiesWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_recent_activities_widget, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutRecentActivitiesWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecentActivitiesWidgetBinding>inflateInternal(inflater, R.layout.layout_recent_activities_widget, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecentActivitiesWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_recent_activities_widget, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutRecentActivitiesWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecentActivitiesWidgetBinding>inflateInternal(inflater, R.layout.layout_recent_activities_widget, null, false, component);
  }

  public static LayoutRecentActivitiesWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutRecentActivitiesWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRecentActivitiesWidgetBinding)bind(component, view, R.layout.layout_recent_activities_widget);
  }
}
