package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.next.nlp.R;

/**
 * Data binding base for activity_media_slider. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class ActivityMediaSliderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backArrow;

  @NonNull
  public final android.widget.ImageView downloadImage;

  @NonNull
  public final android.widget.ImageView leftArrow;

  @NonNull
  public final android.widget.TextView number;

  @NonNull
  public final androidx.viewpager.widget.ViewPager pager;

  @NonNull
  public final android.widget.ImageView rightArrow;

  @NonNull
  public final android.widget.TextView title;

  protected ActivityMediaSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backArrow,
      android.widget.ImageView downloadImage,
      android.widget.ImageView leftArrow,
      android.widget.TextView number,
      androidx.viewpager.widget.ViewPager pager,
      android.widget.ImageView rightArrow,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.downloadImage = downloadImage;
    this.leftArrow = leftArrow;
    this.number = number;
    this.pager = pager;
    this.rightArrow = rightArrow;
    this.title = title;
  }

  @NonNull
  public static ActivityMediaSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMediaSliderBinding>inflateInternal(inflater, R.layout.activity_media_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMediaSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMediaSliderBinding>inflateInternal(inflater, R.layout.activity_media_slider, null, false, component);
  }

  public static ActivityMediaSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMediaSliderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMediaSliderBinding)bind(component, view, R.layout.activity_media_slider);
  }
}
