/*
 * Declares typed handles to the close icon, the session count label and the users list of
 * layout_switch_session_popup. It also declares static factories that inflate this layout or wrap
 * a view already inflated from it. The overloads without a component supply DataBindingUtil's
 * default component and call the component-taking forms. Those forms hand
 * R.layout.layout_switch_session_popup to ViewDataBinding's inflateInternal or bind, and a
 * subclass provides the views through the protected constructor.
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
 * Data binding base for layout_switch_session_popup. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class LayoutSwitchSessionPopupBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closePopUp;

  @NonNull
  public final android.widget.TextView sessionCountTxt;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView switchUsersRecyclerView;

  /**
   * The subclass passes the three views in this order, already cast from its bindings array.
   */
  protected LayoutSwitchSessionPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView closePopUp,
      android.widget.TextView sessionCountTxt,
      androidx.recyclerview.widget.RecyclerView switchUsersRecyclerView) {
    // The superclass records the root and the observable field count first.
    super(_bindingComponent, _root, _localFieldCount);
    this.closePopUp = closePopUp;
    this.sessionCountTxt = sessionCountTxt;
    this.switchUsersRecyclerView = switchUsersRecyclerView;
  }

  @NonNull
  public static LayoutSwitchSessionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with attachToRoot true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSwitchSessionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class that is built; the type argument only types the
    // result.
    return ViewDataBinding.<LayoutSwitchSessionPopupBinding>inflateInternal(inflater, R.layout.layout_switch_session_popup, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSwitchSessionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSwitchSessionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree comes back detached and its root layout params are
    // not resolved.
    return ViewDataBinding.<LayoutSwitchSessionPopupBinding>inflateInternal(inflater, R.layout.layout_switch_session_popup, null, false, component);
  }

  public static LayoutSwitchSessionPopupBinding bind(@NonNull View view) {
    // Wraps views inflated earlier from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSwitchSessionPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id produces this binding type.
    return (LayoutSwitchSessionPopupBinding)bind(component, view, R.layout.layout_switch_session_popup);
  }
}
