/*
 * Gives typed, final access to four views of the fragment_ln_student_home layout and static ways
 * to create the binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout's id, and each bind overload ends in ViewDataBinding.bind. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() through. The view references
 * arrive already resolved through the protected constructor, which a subclass calls, so this class
 * only stores them.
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
 * Data binding base for fragment_ln_student_home. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class FragmentLnStudentHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bellNotification;

  @NonNull
  public final android.widget.ImageView hamburgerIcon;

  @NonNull
  public final com.mitetec.studentworkspace.widgets.LNCoursesWidget lnCoursesWidget;

  @NonNull
  public final android.widget.TextView unreadNotificationIndicator;

  /**
   * The four view arguments are stored as given, in parameter order, and _localFieldCount goes
   * straight to ViewDataBinding; a subclass must pass the ImageView for the bell before the
   * hamburger ImageView, since the compiler cannot tell the two apart.
   */
  protected FragmentLnStudentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView bellNotification, android.widget.ImageView hamburgerIcon,
      com.mitetec.studentworkspace.widgets.LNCoursesWidget lnCoursesWidget,
      android.widget.TextView unreadNotificationIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bellNotification = bellNotification;
    this.hamburgerIcon = hamburgerIcon;
    this.lnCoursesWidget = lnCoursesWidget;
    this.unreadNotificationIndicator = unreadNotificationIndicator;
  }

  @NonNull
  public static FragmentLnStudentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLnStudentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLnStudentHomeBinding>inflateInternal(inflater, R.layout.fragment_ln_student_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the two-argument overload passes a null root and attachToRoot false,
   * so the caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static FragmentLnStudentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLnStudentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLnStudentHomeBinding>inflateInternal(inflater, R.layout.fragment_ln_student_home, null, false, component);
  }

  public static FragmentLnStudentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view is the root of a fragment_ln_student_home layout, because
   * ViewDataBinding.bind is asked for the binding of that layout id.
   */
  @Deprecated
  public static FragmentLnStudentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLnStudentHomeBinding)bind(component, view, R.layout.fragment_ln_student_home);
  }
}
