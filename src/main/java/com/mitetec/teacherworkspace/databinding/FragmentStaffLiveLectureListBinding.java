/*
 * Exposes seven views of the fragment_staff_live_lecture_list layout as final fields and supplies
 * static inflate and bind factories for that layout. Every factory reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_staff_live_lecture_list. The runtime then constructs the concrete subclass,
 * which fills the fields through the protected constructor. Factories without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.mitetec.teacherworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetec.teacherworkspace.R;

/**
 * Abstract binding for layout fragment_staff_live_lecture_list: the views its screen looks up.
 */
public abstract class FragmentStaffLiveLectureListBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final RecyclerView lectureRecyclerView;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final ImageView navNext;

  @NonNull
  public final ImageView navPrev;

  /**
   * The subclass feeds bindings[1] through bindings[7] in parameter order. dateTextView and
   * emptyText are both TextView, and filterIcon, loadingIcon, navNext and navPrev are all
   * ImageView, so swapping same-typed parameters would still compile but assign the wrong views.
   */
  protected FragmentStaffLiveLectureListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dateTextView, TextView emptyText, ImageView filterIcon, RecyclerView lectureRecyclerView, ImageView loadingIcon, ImageView navNext, ImageView navPrev) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTextView = dateTextView;
    this.emptyText = emptyText;
    this.filterIcon = filterIcon;
    this.lectureRecyclerView = lectureRecyclerView;
    this.loadingIcon = loadingIcon;
    this.navNext = navNext;
    this.navPrev = navPrev;
  }

  @NonNull
  public static FragmentStaffLiveLectureListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; a non-null root only lends layout parameters unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStaffLiveLectureListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStaffLiveLectureListBinding>inflateInternal(inflater, R.layout.fragment_staff_live_lecture_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStaffLiveLectureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStaffLiveLectureListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null as the parent and false for attaching, so the returned root gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentStaffLiveLectureListBinding>inflateInternal(inflater, R.layout.fragment_staff_live_lecture_list, null, false, component);
  }

  public static FragmentStaffLiveLectureListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStaffLiveLectureListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout; for a view of another binding
    // layout the cast fails.
    return (FragmentStaffLiveLectureListBinding)bind(component, view, R.layout.fragment_staff_live_lecture_list);
  }
}
