/*
 * Declares the teacher-feed screen binding, with two typed views (a ConstraintLayout container and
 * a toolbar) and static entry points for the activity_teacher_feed layout. Each inflate and bind
 * overload forwards to ViewDataBinding's helpers, using DataBindingUtil's default component when
 * none is given. Those helpers build the concrete subclass that fills the fields.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.next.nlp.R;

public abstract class ActivityTeacherFeedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Toolbar mToolbar;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and both views are stored as given.
   */
  protected ActivityTeacherFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout container, @NonNull Toolbar mToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.mToolbar = mToolbar;
  }

  @NonNull
  public static ActivityTeacherFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeacherFeedBinding>inflateInternal(inflater, R.layout.activity_teacher_feed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeacherFeedBinding>inflateInternal(inflater, R.layout.activity_teacher_feed, null, false, component);
  }

  public static ActivityTeacherFeedBinding bind(@NonNull View view) {
    // Binds an already inflated activity_teacher_feed view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns the base ViewDataBinding type, so the result is cast down to this class.
    return (ActivityTeacherFeedBinding)bind(component, view, R.layout.activity_teacher_feed);
  }
}
