/*
 * Holds the seven views of a scheduled-event row: the event icon, time, topic and category texts,
 * and an action LinearLayout plus an action image and action text. Inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.adapter_scheduled_events, and bind overloads end
 * in ViewDataBinding.bind. The forms without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass such as AdapterScheduledEventsBindingImpl
 * supplies the found views to the protected constructor, which stores each in a final field.
 */
package com.mitetec.teacherworkspace.databinding;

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

import com.mitetec.teacherworkspace.R;

/**
 * Abstract binding for layout adapter_scheduled_events: one row of the day's schedule (staff and student).
 */
public abstract class AdapterScheduledEventsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sftImgEventAction;

  @NonNull
  public final ImageView sftImgEventIcon;

  @NonNull
  public final LinearLayout sftLlEventAction;

  @NonNull
  public final TextView sftTvEventAction;

  @NonNull
  public final TextView sftTvEventCategory;

  @NonNull
  public final TextView sftTvEventTime;

  @NonNull
  public final TextView sftTvEventTopic;

  /**
   * Two ImageViews and four TextViews share types, so arguments must come in exactly this order.
   * For example, swapping sftTvEventTime and sftTvEventTopic compiles, but code then writes the
   * time into the topic view.
   */
  protected AdapterScheduledEventsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView sftImgEventAction, ImageView sftImgEventIcon, LinearLayout sftLlEventAction, TextView sftTvEventAction, TextView sftTvEventCategory, TextView sftTvEventTime, TextView sftTvEventTopic) {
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

  @NonNull
  @Deprecated
  public static AdapterScheduledEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the row is returned detached and its root
    // gets no parent layout params.
    return ViewDataBinding.<AdapterScheduledEventsBinding>inflateInternal(inflater, R.layout.adapter_scheduled_events, null, false, component);
  }

  public static AdapterScheduledEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterScheduledEventsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind is declared to return ViewDataBinding.
    return (AdapterScheduledEventsBinding)bind(component, view, R.layout.adapter_scheduled_events);
  }
}
