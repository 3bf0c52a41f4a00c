package com.next.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.next.common.R;

/**
 * Abstract binding for layout widget_capture_item. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class WidgetCaptureItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final VideoView videoPreview;

  @NonNull
  public final ImageView closePreview;

  protected WidgetCaptureItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imagePreview, VideoView videoPreview, ImageView closePreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePreview = imagePreview;
    this.videoPreview = videoPreview;
    this.closePreview = closePreview;
  }

  @NonNull
  public static WidgetCaptureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.widget_capture_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WidgetCaptureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetCaptureItemBinding>inflateInternal(inflater, R.layout.widget_capture_item, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetCaptureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.widget_capture_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WidgetCaptureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetCaptureItemBinding>inflateInternal(inflater, R.layout.widget_capture_item, null, false, component);
  }

  public static WidgetCaptureItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WidgetCaptureItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetCaptureItemBinding)bind(component, view, R.layout.widget_capture_item);
  }
}
