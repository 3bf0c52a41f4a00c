/*
 * Keeps a typed reference to the RecyclerView of period_list_layout. A concrete subclass maps it
 * and passes it to the protected constructor, which stores it unchanged. The static inflate and
 * bind methods build or wrap the binding for R.layout.period_list_layout. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
 * Data binding base for period_list_layout. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class PeriodListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView periodRecyclerView;

  /**
   * Only stores the RecyclerView; no adapter or layout manager is set here.
   */
  protected PeriodListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView periodRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.periodRecyclerView = periodRecyclerView;
  }

  @NonNull
  public static PeriodListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeriodListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False uses root only for layout
    // parameters.
    return ViewDataBinding.<PeriodListLayoutBinding>inflateInternal(inflater, R.layout.period_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PeriodListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeriodListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view.
    return ViewDataBinding.<PeriodListLayoutBinding>inflateInternal(inflater, R.layout.period_list_layout, null, false, component);
  }

  public static PeriodListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PeriodListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the result is cast to
    // this base type.
    return (PeriodListLayoutBinding)bind(component, view, R.layout.period_list_layout);
  }
}
