package com.next.nlp.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.next.nlp.login.R;

/**
 * Abstract binding for layout item_ng_onboarding_indicator. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class ItemNgOnboardingIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSelected;

  protected ItemNgOnboardingIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelected = imgSelected;
  }

  @NonNull
  public static ItemNgOnboardingIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_ng_onboarding_indicator, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemNgOnboardingIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNgOnboardingIndicatorBinding>inflateInternal(inflater, R.layout.item_ng_onboarding_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNgOnboardingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_ng_onboarding_indicator, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemNgOnboardingIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNgOnboardingIndicatorBinding>inflateInternal(inflater, R.layout.item_ng_onboarding_indicator, null, false, component);
  }

  public static ItemNgOnboardingIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemNgOnboardingIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNgOnboardingIndicatorBinding)bind(component, view, R.layout.item_ng_onboarding_indicator);
  }
}
