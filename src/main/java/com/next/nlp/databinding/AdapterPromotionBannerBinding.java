/*
 * Gives typed access to the adapter_promotion_banner layout through static inflate and bind
 * methods. These methods pass the layout id to the data binding library and return the concrete
 * subclass as this type. No child view is exposed, so callers work with the root view and the
 * ViewDataBinding life cycle only.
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
 * Data binding base for adapter_promotion_banner. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class AdapterPromotionBannerBinding extends ViewDataBinding {
  /**
   * Needs no view arguments because the layout exposes no child views.
   */
  protected AdapterPromotionBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterPromotionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPromotionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPromotionBannerBinding>inflateInternal(inflater, R.layout.adapter_promotion_banner, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPromotionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPromotionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false. The caller must add the root
    // to a parent.
    return ViewDataBinding.<AdapterPromotionBannerBinding>inflateInternal(inflater, R.layout.adapter_promotion_banner, null, false, component);
  }

  public static AdapterPromotionBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPromotionBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterPromotionBannerBinding)bind(component, view, R.layout.adapter_promotion_banner);
  }
}
