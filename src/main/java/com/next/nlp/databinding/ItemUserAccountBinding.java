/*
 * Declares the binding type for item_user_account, exposing five child views: three TextViews, an
 * ImageView and a ProgressBar. The root itself has no public field. The protected constructor
 * assigns each view once. The static inflate and bind methods build the concrete binding for this
 * layout id, defaulting the component to DataBindingUtil.getDefaultComponent() when none is
 * passed.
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
 * Data binding base for item_user_account. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class ItemUserAccountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView userNameTxt;

  @NonNull
  public final android.widget.TextView userDetailTxt;

  @NonNull
  public final android.widget.ImageView currentUserIcon;

  @NonNull
  public final android.widget.TextView viewProfileTxt;

  /**
   * loader, like the other fields, is only a handle; the binding sets no visibility or progress on
   * it.
   */
  @NonNull
  public final android.widget.ProgressBar loader;

  /**
   * The subclass passes slots 1 to 5 in this parameter order, so reordering the parameters here
   * means reordering its casts too.
   */
  protected ItemUserAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView userNameTxt,
      android.widget.TextView userDetailTxt,
      android.widget.ImageView currentUserIcon,
      android.widget.TextView viewProfileTxt,
      android.widget.ProgressBar loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userNameTxt = userNameTxt;
    this.userDetailTxt = userDetailTxt;
    this.currentUserIcon = currentUserIcon;
    this.viewProfileTxt = viewProfileTxt;
    this.loader = loader;
  }

  @NonNull
  public static ItemUserAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root when attachToRoot is true and returns the
    // binding for the new view.
    return ViewDataBinding.<ItemUserAccountBinding>inflateInternal(inflater, R.layout.item_user_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserAccountBinding>inflateInternal(inflater, R.layout.item_user_account, null, false, component);
  }

  public static ItemUserAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails at the cast unless view is the root of an item_user_account layout.
    return (ItemUserAccountBinding)bind(component, view, R.layout.item_user_account);
  }
}
