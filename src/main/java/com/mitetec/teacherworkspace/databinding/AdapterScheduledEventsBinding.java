package com.mitetec.teacherworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetec.teacherworkspace.R;

/**
 * Abstract binding for layout adapter_scheduled_events. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class AdapterScheduledEventsBinding extends ViewDataBinding {
  @NonNull
  public final View sftImgEventAction;

  @NonNull
  public final ImageView sftImgEventIcon;

  @NonNull
  public final View sftLlEventAction;

  @NonNull
  public final TextView sftTvEventAction;

  @NonNull
  public final TextView sftTvEventCategory;

  @NonNull
  public final TextView sftTvEventTime;

  @NonNull
  public final TextView sftTvEventTopic;

  protected AdapterScheduledEventsBinding(Object _bindingComponent, View _root, int _localFieldCount, View sftImgEventAction, ImageView sftImgEventIcon, View sftLlEventAction, TextView sftTvEventAction, TextView sftTvEventCategory, TextView sftTvEventTime, TextView sftTvEventTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sftImgEventAction = sftImgEventAction;
    this.sftImgEventIcon = sftImgEventIcon;
    this.sftLlEventAction = sftLlEventAction;
    this.sftTvEventAction = sftTvEventAction;
    this.sftTvEventCategory = sftTvEventCategory;
    this.sftTvEventTime = sftTvEventTime;
    this.sftTvEventTopic = sftTvEventTopic;
  }

  @NonNull
  public static AdapterScheduledEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_scheduled_events, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdapterScheduledEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterScheduledEventsBinding>inflateInternal(inflater, R.layout.adapter_scheduled_events, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterScheduledEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_scheduled_events, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AdapterScheduledEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterScheduledEventsBinding>inflateInternal(inflater, R.layout.adapter_scheduled_events, null, false, component);
  }

  public static AdapterScheduledEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AdapterScheduledEventsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterScheduledEventsBinding)bind(component, view, R.layout.adapter_scheduled_events);
  }
}
