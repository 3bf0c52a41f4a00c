package com.next.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.next.R;

/**
 * Abstract binding for layout fragment_next_subscription_list. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class FragmentNextSubscriptionListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lytHeader;

  @NonNull
  public final LinearLayout lytNextSubscriptionError;

  @NonNull
  public final RecyclerView rvNextSubscription;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNextSubscriptionError;

  @NonNull
  public final TextView tvNextSubscriptionRetry;

  protected FragmentNextSubscriptionListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lytHeader, LinearLayout lytNextSubscriptionError, RecyclerView rvNextSubscription, Toolbar toolbar, TextView tvNextSubscriptionError, TextView tvNextSubscriptionRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytHeader = lytHeader;
    this.lytNextSubscriptionError = lytNextSubscriptionError;
    this.rvNextSubscription = rvNextSubscription;
    this.toolbar = toolbar;
    this.tvNextSubscriptionError = tvNextSubscriptionError;
    this.tvNextSubscriptionRetry = tvNextSubscriptionRetry;
  }

  @NonNull
  public static FragmentNextSubscriptionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_next_subscription_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNextSubscriptionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNextSubscriptionListBinding>inflateInternal(inflater, R.layout.fragment_next_subscription_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNextSubscriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_next_subscription_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNextSubscriptionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNextSubscriptionListBinding>inflateInternal(inflater, R.layout.fragment_next_subscription_list, null, false, component);
  }

  public static FragmentNextSubscriptionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentNextSubscriptionListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNextSubscriptionListBinding)bind(component, view, R.layout.fragment_next_subscription_list);
  }
}
