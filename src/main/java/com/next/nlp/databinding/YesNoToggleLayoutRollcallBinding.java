/*
 * Base binding for the roll-call variant of the yes/no toggle. It exposes the two option texts and
 * their LinearLayout container as non-null fields, which a subclass supplies through the protected
 * constructor. The static inflate and bind factories build the binding from an inflater or from an
 * existing view. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those deprecated overloads work
 * against R.layout.yes_no_toggle_layout_rollcall.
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
 * Data binding base for yes_no_toggle_layout_rollcall. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class YesNoToggleLayoutRollcallBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView noTxt;

  @NonNull
  public final android.widget.LinearLayout yesNoLayout;

  @NonNull
  public final android.widget.TextView yesTxt;

  /**
   * The order is no text, container, yes text, and a subclass must pass the views in this order.
   * The local field count tells the base class how many observables it may track.
   */
  protected YesNoToggleLayoutRollcallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView noTxt,
      android.widget.LinearLayout yesNoLayout,
      android.widget.TextView yesTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noTxt = noTxt;
    this.yesNoLayout = yesNoLayout;
    this.yesTxt = yesTxt;
  }

  @NonNull
  public static YesNoToggleLayoutRollcallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through. The toggle is added to a non-null root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YesNoToggleLayoutRollcallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YesNoToggleLayoutRollcallBinding>inflateInternal(inflater, R.layout.yes_no_toggle_layout_rollcall, root, attachToRoot, component);
  }

  @NonNull
  public static YesNoToggleLayoutRollcallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YesNoToggleLayoutRollcallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<YesNoToggleLayoutRollcallBinding>inflateInternal(inflater, R.layout.yes_no_toggle_layout_rollcall, null, false, component);
  }

  public static YesNoToggleLayoutRollcallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YesNoToggleLayoutRollcallBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view from yes_no_toggle_layout_rollcall. The cast assumes
    // that layout produced the view.
    return (YesNoToggleLayoutRollcallBinding)bind(component, view, R.layout.yes_no_toggle_layout_rollcall);
  }
}
