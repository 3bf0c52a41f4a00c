/*
 * Declares typed handles to the four views of layout_kid_details and the static ways to get a
 * binding, either by inflating the layout or by wrapping a view that is already inflated. The
 * overloads without a component fill in DataBindingUtil's default component. They then call the
 * component-taking variants, which pass R.layout.layout_kid_details to ViewDataBinding's
 * inflateInternal or bind. A subclass supplies the view objects through the protected constructor.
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
 * Data binding base for layout_kid_details. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class LayoutKidDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView kidDetails;

  @NonNull
  public final android.widget.RelativeLayout kidProfileChildLayout;

  @NonNull
  public final android.widget.ImageView selectedKidProfileView;

  @NonNull
  public final android.widget.TextView switchKid;

  /**
   * The subclass passes views it has already cast from its bindings array; _localFieldCount is the
   * number of observable fields the binding tracks.
   */
  protected LayoutKidDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView kidDetails,
      android.widget.RelativeLayout kidProfileChildLayout,
      android.widget.ImageView selectedKidProfileView,
      android.widget.TextView switchKid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kidDetails = kidDetails;
    this.kidProfileChildLayout = kidProfileChildLayout;
    this.selectedKidProfileView = selectedKidProfileView;
    this.switchKid = switchKid;
  }

  @NonNull
  public static LayoutKidDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKidDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; the layout id decides which binding class is
    // actually created.
    return ViewDataBinding.<LayoutKidDetailsBinding>inflateInternal(inflater, R.layout.layout_kid_details, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKidDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKidDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached tree whose root layout params are not
    // resolved against any parent.
    return ViewDataBinding.<LayoutKidDetailsBinding>inflateInternal(inflater, R.layout.layout_kid_details, null, false, component);
  }

  public static LayoutKidDetailsBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKidDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id picks the binding class for layout_kid_details.
    return (LayoutKidDetailsBinding)bind(component, view, R.layout.layout_kid_details);
  }
}
