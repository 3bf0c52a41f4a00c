/*
 * Holds the four views of the fragment_live_lecture_filter layout that have ids, and offers static
 * factories that inflate or bind that layout. Each factory funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The runtime then
 * builds the concrete subclass, which passes the views into the protected constructor. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.mitetec.teacherworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetec.teacherworkspace.R;

/**
 * Abstract binding for layout fragment_live_lecture_filter: the views its screen looks up.
 */
public abstract class FragmentLiveLectureFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button applyFilter;

  @NonNull
  public final ImageView backNavigation;

  @NonNull
  public final TextView clearFilter;

  @NonNull
  public final RecyclerView sectionRecyclerView;

  /**
   * The concrete subclass passes bindings[1] to bindings[4] in this parameter order, so the field
   * list and the slot numbers in its id table must change together.
   */
  protected FragmentLiveLectureFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button applyFilter, ImageView backNavigation, TextView clearFilter, RecyclerView sectionRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyFilter = applyFilter;
    this.backNavigation = backNavigation;
    this.clearFilter = clearFilter;
    this.sectionRecyclerView = sectionRecyclerView;
  }

  @NonNull
  public static FragmentLiveLectureFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout parameters for the inflated view; attachToRoot decides
    // whether the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveLectureFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveLectureFilterBinding>inflateInternal(inflater, R.layout.fragment_live_lecture_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveLectureFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveLectureFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<FragmentLiveLectureFilterBinding>inflateInternal(inflater, R.layout.fragment_live_lecture_filter, null, false, component);
  }

  public static FragmentLiveLectureFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveLectureFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from fragment_live_lecture_filter; the cast holds
    // only for views of that layout.
    return (FragmentLiveLectureFilterBinding)bind(component, view, R.layout.fragment_live_lecture_filter);
  }
}
