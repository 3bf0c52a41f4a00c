package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetec.studentworkspace.R;
import com.next.common.customviews.CommonAvatarWidget;

/**
 * Abstract binding for layout item_common_activity_options. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class ItemCommonActivityOptionsBinding extends ViewDataBinding {
  @NonNull
  public final CommonAvatarWidget avatarWidget;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ImageView selectionIcon;

  protected ItemCommonActivityOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonAvatarWidget avatarWidget, TextView name, LinearLayout parentLayout, ImageView selectionIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarWidget = avatarWidget;
    this.name = name;
    this.parentLayout = parentLayout;
    this.selectionIcon = selectionIcon;
  }

  @NonNull
  public static ItemCommonActivityOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_common_activity_options, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommonActivityOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonActivityOptionsBinding>inflateInternal(inflater, R.layout.item_common_activity_options, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonActivityOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_common_activity_options, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommonActivityOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonActivityOptionsBinding>inflateInternal(inflater, R.layout.item_common_activity_options, null, false, component);
  }

  public static ItemCommonActivityOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCommonActivityOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommonActivityOptionsBinding)bind(component, view, R.layout.item_common_activity_options);
  }
}
