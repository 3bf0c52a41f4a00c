/*
 * Declares the binding type for item_switch_session, holding six views: the root LinearLayout,
 * three TextViews, an ImageView and a ProgressBar. The protected constructor stores each view once
 * in a final field, so callers read them directly instead of searching the tree. The static
 * inflate and bind methods produce a concrete binding for this layout id and cast the result to
 * this type. They use DataBindingUtil.getDefaultComponent() whenever no component is given.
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
 * Data binding base for item_switch_session. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class ItemSwitchSessionBinding extends ViewDataBinding {
  /**
   * parentLayoutSwitch is the layout's root; the implementing class fills it from slot 0 and
   * clears its tag.
   */
  @NonNull
  public final android.widget.LinearLayout parentLayoutSwitch;

  @NonNull
  public final android.widget.TextView classSectionName;

  @NonNull
  public final android.widget.TextView userDetailTxt;

  @NonNull
  public final android.widget.ImageView currentAcedemicIcon;

  @NonNull
  public final android.widget.TextView provisitonalTxt;

  @NonNull
  public final android.widget.ProgressBar loader;

  /**
   * The view parameters must stay in the same order as the subclass's casts of slots 0 to 5.
   * Swapping two TextViews would still compile but would bind the wrong view.
   */
  protected ItemSwitchSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout parentLayoutSwitch,
      android.widget.TextView classSectionName,
      android.widget.TextView userDetailTxt,
      android.widget.ImageView currentAcedemicIcon,
      android.widget.TextView provisitonalTxt,
      android.widget.ProgressBar loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLayoutSwitch = parentLayoutSwitch;
    this.classSectionName = classSectionName;
    this.userDetailTxt = userDetailTxt;
    this.currentAcedemicIcon = currentAcedemicIcon;
    this.provisitonalTxt = provisitonalTxt;
    this.loader = loader;
  }

  @NonNull
  public static ItemSwitchSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSwitchSessionBinding>inflateInternal(inflater, R.layout.item_switch_session, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSwitchSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached; adding it to a container is up to the caller.
    return ViewDataBinding.<ItemSwitchSessionBinding>inflateInternal(inflater, R.layout.item_switch_session, null, false, component);
  }

  public static ItemSwitchSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwitchSessionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSwitchSessionBinding)bind(component, view, R.layout.item_switch_session);
  }
}
