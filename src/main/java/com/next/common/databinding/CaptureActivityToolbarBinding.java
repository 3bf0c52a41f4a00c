package com.next.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.next.common.R;

/**
 * Abstract binding for layout capture_activity_toolbar. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class CaptureActivityToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final ImageView flash;

  protected CaptureActivityToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, TextView screenTitle, ImageView flash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.screenTitle = screenTitle;
    this.flash = flash;
  }

  @NonNull
  public static CaptureActivityToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.capture_activity_toolbar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CaptureActivityToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CaptureActivityToolbarBinding>inflateInternal(inflater, R.layout.capture_activity_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static CaptureActivityToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.capture_activity_toolbar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CaptureActivityToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CaptureActivityToolbarBinding>inflateInternal(inflater, R.layout.capture_activity_toolbar, null, false, component);
  }

  public static CaptureActivityToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CaptureActivityToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (CaptureActivityToolbarBinding)bind(component, view, R.layout.capture_activity_toolbar);
  }
}
