package com.next.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.next.common.R;

/**
 * Abstract binding for layout layout_media_grouping. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class LayoutMediaGroupingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMedia;

  protected LayoutMediaGroupingBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMedia = rvMedia;
  }

  @NonNull
  public static LayoutMediaGroupingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_media_grouping, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutMediaGroupingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMediaGroupingBinding>inflateInternal(inflater, R.layout.layout_media_grouping, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMediaGroupingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_media_grouping, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutMediaGroupingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutMediaGroupingBinding>inflateInternal(inflater, R.layout.layout_media_grouping, null, false, component);
  }

  public static LayoutMediaGroupingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutMediaGroupingBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMediaGroupingBinding)bind(component, view, R.layout.layout_media_grouping);
  }
}
