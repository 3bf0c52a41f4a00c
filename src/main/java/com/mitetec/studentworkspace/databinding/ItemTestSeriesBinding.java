package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetec.studentworkspace.R;
import com.mitetec.studentworkspace.testSeries.model.TestSeries;

/**
 * Abstract binding for layout item_test_series. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class ItemTestSeriesBinding extends ViewDataBinding {
  @NonNull
  public final View testSeriesItem;

  @Bindable
  protected TestSeries mPackageItem;

  protected ItemTestSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount, View testSeriesItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.testSeriesItem = testSeriesItem;
  }

  public abstract void setPackageItem(@Nullable TestSeries packageItem);

  @Nullable
  public TestSeries getPackageItem() {
    return mPackageItem;
  }

  @NonNull
  public static ItemTestSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_test_series, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTestSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTestSeriesBinding>inflateInternal(inflater, R.layout.item_test_series, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTestSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_test_series, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTestSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTestSeriesBinding>inflateInternal(inflater, R.layout.item_test_series, null, false, component);
  }

  public static ItemTestSeriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTestSeriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTestSeriesBinding)bind(component, view, R.layout.item_test_series);
  }
}
