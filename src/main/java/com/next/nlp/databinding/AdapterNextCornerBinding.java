/*
 * Exposes the two child views of adapter_next_corner, an ImageView and a TextView, as public final
 * fields set once by the protected constructor. The static inflate and bind methods pass the
 * layout to the data binding library, which constructs the concrete subclass with those views and
 * returns it as this type.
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
 * Data binding base for adapter_next_corner. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class AdapterNextCornerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView nextCornerImage;

  @NonNull
  public final android.widget.TextView nextCornerName;

  /**
   * The subclass passes bindings[1] as the image and bindings[2] as the name. The parameter order
   * here must stay in step with that mapping.
   */
  protected AdapterNextCornerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView nextCornerImage, android.widget.TextView nextCornerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextCornerImage = nextCornerImage;
    this.nextCornerName = nextCornerName;
  }

  @NonNull
  public static AdapterNextCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNextCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterNextCornerBinding>inflateInternal(inflater, R.layout.adapter_next_corner, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterNextCornerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNextCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must attach the
    // returned root itself.
    return ViewDataBinding.<AdapterNextCornerBinding>inflateInternal(inflater, R.layout.adapter_next_corner, null, false, component);
  }

  public static AdapterNextCornerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNextCornerBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterNextCornerBinding)bind(component, view, R.layout.adapter_next_corner);
  }
}
