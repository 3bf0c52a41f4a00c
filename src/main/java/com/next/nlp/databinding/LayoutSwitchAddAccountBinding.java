/*
 * Declares typed handles to three views of layout_switch_add_account: an add-account row, a close
 * icon and a users list. It also declares static factories that inflate the layout or wrap a view
 * already inflated from it. The overloads without a component add DataBindingUtil's default
 * component and call the forms that take one. Those forms pass R.layout.layout_switch_add_account
 * to ViewDataBinding's inflateInternal or bind, and a subclass supplies the views through the
 * protected constructor.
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
 * Data binding base for layout_switch_add_account. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class LayoutSwitchAddAccountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout addAccountLayout;

  @NonNull
  public final android.widget.ImageView closeIcon;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView usersRecyclerView;

  /**
   * The subclass passes the views in this order, already cast from its bindings array.
   */
  protected LayoutSwitchAddAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout addAccountLayout,
      android.widget.ImageView closeIcon,
      androidx.recyclerview.widget.RecyclerView usersRecyclerView) {
    // The superclass stores the root and the observable field count before the handles are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addAccountLayout = addAccountLayout;
    this.closeIcon = closeIcon;
    this.usersRecyclerView = usersRecyclerView;
  }

  @NonNull
  public static LayoutSwitchAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot controls whether the tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSwitchAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding is created; the type argument fixes what the caller
    // receives.
    return ViewDataBinding.<LayoutSwitchAddAccountBinding>inflateInternal(inflater, R.layout.layout_switch_add_account, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSwitchAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSwitchAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree whose root layout params are not applied.
    return ViewDataBinding.<LayoutSwitchAddAccountBinding>inflateInternal(inflater, R.layout.layout_switch_add_account, null, false, component);
  }

  public static LayoutSwitchAddAccountBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of building a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSwitchAddAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because this layout id maps to this binding type.
    return (LayoutSwitchAddAccountBinding)bind(component, view, R.layout.layout_switch_add_account);
  }
}
