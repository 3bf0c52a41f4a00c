/*
 * Declares the two text views of lyt_show_btn, showAllScheduleEvents and showLessScheduleEvents,
 * as public final fields and offers static inflate and bind factories. The overloads that take no
 * component use the default one and pass through to the deprecated overloads, which reach
 * ViewDataBinding with R.layout.lyt_show_btn. LytShowBtnBindingImpl in this package fills both
 * fields.
 */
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
 * Data binding base for lyt_show_btn. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class LytShowBtnBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView showAllScheduleEvents;

  @NonNull
  public final android.widget.TextView showLessScheduleEvents;

  protected LytShowBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView showAllScheduleEvents,
      android.widget.TextView showLessScheduleEvents) {
    // Parameter order matters: the first TextView becomes showAllScheduleEvents and the second
    // showLessScheduleEvents.
    super(_bindingComponent, _root, _localFieldCount);
    this.showAllScheduleEvents = showAllScheduleEvents;
    this.showLessScheduleEvents = showLessScheduleEvents;
  }

  @NonNull
  public static LytShowBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LytShowBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LytShowBtnBinding>inflateInternal(inflater, R.layout.lyt_show_btn, root, attachToRoot, component);
  }

  @NonNull
  public static LytShowBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LytShowBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached and no layout params are created for
    // its root.
    return ViewDataBinding.<LytShowBtnBinding>inflateInternal(inflater, R.layout.lyt_show_btn, null, false, component);
  }

  public static LytShowBtnBinding bind(@NonNull View view) {
    // Binds an already inflated lyt_show_btn view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LytShowBtnBinding bind(@NonNull View view, @Nullable Object component) {
    return (LytShowBtnBinding)bind(component, view, R.layout.lyt_show_btn);
  }
}
