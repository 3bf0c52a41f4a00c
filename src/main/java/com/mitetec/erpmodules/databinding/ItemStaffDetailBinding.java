package com.mitetec.erpmodules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetec.erpmodules.R;

/**
 * Abstract binding for layout item_staff_detail. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class ItemStaffDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView classSection;

  @NonNull
  public final FrameLayout userIconLayout;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final TextView userInitialTxt;

  @NonNull
  public final TextView userName;

  protected ItemStaffDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView classSection, FrameLayout userIconLayout, ImageView userImage, LinearLayout userInfoLayout,
      TextView userInitialTxt, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classSection = classSection;
    this.userIconLayout = userIconLayout;
    this.userImage = userImage;
    this.userInfoLayout = userInfoLayout;
    this.userInitialTxt = userInitialTxt;
    this.userName = userName;
  }

  @NonNull
  public static ItemStaffDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_staff_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemStaffDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStaffDetailBinding>inflateInternal(inflater, R.layout.item_staff_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStaffDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_staff_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemStaffDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemStaffDetailBinding>inflateInternal(inflater, R.layout.item_staff_detail, null, false, component);
  }

  public static ItemStaffDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemStaffDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStaffDetailBinding)bind(component, view, R.layout.item_staff_detail);
  }
}
