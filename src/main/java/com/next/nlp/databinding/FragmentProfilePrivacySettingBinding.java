/*
 * Declares the ten view references of the profile privacy setting screen. Each is a final field
 * set once by the protected constructor, which a subclass calls with views taken from the layout.
 * The static inflate overloads create the layout and its binding, either in a parent or
 * standalone. The bind overloads wrap a view that is already inflated. Overloads without a
 * component delegate to the ones that take one, passing DataBindingUtil's default component.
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
 * Data binding base for fragment_profile_privacy_setting. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class FragmentProfilePrivacySettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView loadingPrivacySetting;

  @NonNull
  public final android.widget.LinearLayout lytErrorPrivacySetting;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvPointsTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPointsSetting;

  @NonNull
  public final android.widget.TextView tvProfileTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvProfileSetting;

  @NonNull
  public final android.widget.TextView errorTextPrivacySetting;

  @NonNull
  public final android.widget.TextView retryButtonPrivacySetting;

  /**
   * _localFieldCount goes straight to ViewDataBinding, where it sizes the tracking of observed
   * fields. The arguments are stored in the order received, so callers must pass the views in this
   * parameter order.
   */
  protected FragmentProfilePrivacySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView loadingPrivacySetting,
      android.widget.LinearLayout lytErrorPrivacySetting,
      androidx.core.widget.NestedScrollView scrollView,
      androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvPointsTitle, androidx.recyclerview.widget.RecyclerView rvPointsSetting, android.widget.TextView tvProfileTitle, androidx.recyclerview.widget.RecyclerView rvProfileSetting, android.widget.TextView errorTextPrivacySetting, android.widget.TextView retryButtonPrivacySetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingPrivacySetting = loadingPrivacySetting;
    this.lytErrorPrivacySetting = lytErrorPrivacySetting;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvPointsTitle = tvPointsTitle;
    this.rvPointsSetting = rvPointsSetting;
    this.tvProfileTitle = tvProfileTitle;
    this.rvProfileSetting = rvProfileSetting;
    this.errorTextPrivacySetting = errorTextPrivacySetting;
    this.retryButtonPrivacySetting = retryButtonPrivacySetting;
  }

  @NonNull
  public static FragmentProfilePrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever default component is installed on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding cast to this type.
    return ViewDataBinding.<FragmentProfilePrivacySettingBinding>inflateInternal(inflater, R.layout.fragment_profile_privacy_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfilePrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentProfilePrivacySettingBinding>inflateInternal(inflater, R.layout.fragment_profile_privacy_setting, null, false, component);
  }

  public static FragmentProfilePrivacySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfilePrivacySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view that already holds this layout's inflated tree and casts the
    // result to this type.
    return (FragmentProfilePrivacySettingBinding)bind(component, view, R.layout.fragment_profile_privacy_setting);
  }
}
