/*
 * Base binding for the yes/no toggle layout, exposing the two option texts and the LinearLayout
 * that holds them as non-null fields. A subclass fills those fields through the protected
 * constructor. The static inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those deprecated overloads inflate
 * or look up the view tree for R.layout.yes_no_toggle_layout.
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
 * Data binding base for yes_no_toggle_layout. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class YesNoToggleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView noTxt;

  @NonNull
  public final android.widget.LinearLayout yesNoLayout;

  @NonNull
  public final android.widget.TextView yesTxt;

  /**
   * The arguments come in the order no text, layout, yes text. A subclass must keep this order
   * whatever slots its mapped array uses.
   */
  protected YesNoToggleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView noTxt,
      android.widget.LinearLayout yesNoLayout,
      android.widget.TextView yesTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noTxt = noTxt;
    this.yesNoLayout = yesNoLayout;
    this.yesTxt = yesTxt;
  }

  @NonNull
  public static YesNoToggleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through. A non-null root supplies layout params, and the toggle
    // is added to it only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YesNoToggleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YesNoToggleLayoutBinding>inflateInternal(inflater, R.layout.yes_no_toggle_layout, root, attachToRoot, component);
  }

  @NonNull
  public static YesNoToggleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YesNoToggleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the toggle's root is returned detached.
    return ViewDataBinding.<YesNoToggleLayoutBinding>inflateInternal(inflater, R.layout.yes_no_toggle_layout, null, false, component);
  }

  public static YesNoToggleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YesNoToggleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view from yes_no_toggle_layout. The cast assumes the view
    // was inflated from that layout.
    return (YesNoToggleLayoutBinding)bind(component, view, R.layout.yes_no_toggle_layout);
  }
}
