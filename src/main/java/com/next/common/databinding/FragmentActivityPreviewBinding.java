package com.next.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.next.common.R;
import com.next.common.activitycapturer.view.CaptureItemWidget;

/**
 * Abstract binding for layout fragment_activity_preview. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class FragmentActivityPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView addMore;

  @NonNull
  public final CaptureActivityToolbarBinding captureActivityCustomToolbar;

  @NonNull
  public final View continuePreview;

  @NonNull
  public final CaptureItemWidget itemPreviewWidget;

  @NonNull
  public final RecyclerView previewRecyclerView;

  protected FragmentActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addMore, CaptureActivityToolbarBinding captureActivityCustomToolbar, View continuePreview, CaptureItemWidget itemPreviewWidget, RecyclerView previewRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMore = addMore;
    this.captureActivityCustomToolbar = captureActivityCustomToolbar;
    this.continuePreview = continuePreview;
    this.itemPreviewWidget = itemPreviewWidget;
    this.previewRecyclerView = previewRecyclerView;
  }

  @NonNull
  public static FragmentActivityPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_activity_preview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentActivityPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityPreviewBinding>inflateInternal(inflater, R.layout.fragment_activity_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_activity_preview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentActivityPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityPreviewBinding>inflateInternal(inflater, R.layout.fragment_activity_preview, null, false, component);
  }

  public static FragmentActivityPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentActivityPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentActivityPreviewBinding)bind(component, view, R.layout.fragment_activity_preview);
  }
}
