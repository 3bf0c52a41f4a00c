/*
 * Declares the four views of lyt_ng_corner_widget as public final fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * inflate and bind overloads that take no component fill in the default data binding component and
 * defer to the deprecated overloads, which call into ViewDataBinding with the layout id.
 * Subclasses supply the views through the protected constructor, and LytNgCornerWidgetBindingImpl
 * in this package is one such subclass.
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
 * Data binding base for lyt_ng_corner_widget. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class LytNgCornerWidgetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout lytNgCornerError;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNgCorners;

  @NonNull
  public final android.widget.TextView tvNgCornerError;

  @NonNull
  public final android.widget.TextView tvNgCornerRetry;

  protected LytNgCornerWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout lytNgCornerError,
      androidx.recyclerview.widget.RecyclerView rvNgCorners,
      android.widget.TextView tvNgCornerError,
      android.widget.TextView tvNgCornerRetry) {
    // The fields are final, so this constructor is the only place they can be set, and callers
    // must pass the views in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.lytNgCornerError = lytNgCornerError;
    this.rvNgCorners = rvNgCorners;
    this.tvNgCornerError = tvNgCornerError;
    this.tvNgCornerRetry = tvNgCornerRetry;
  }

  @NonNull
  public static LytNgCornerWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set process-wide, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LytNgCornerWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LytNgCornerWidgetBinding>inflateInternal(inflater, R.layout.lyt_ng_corner_widget, root, attachToRoot, component);
  }

  @NonNull
  public static LytNgCornerWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LytNgCornerWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns the view unattached, and the layout attributes on
    // its root are not turned into layout params.
    return ViewDataBinding.<LytNgCornerWidgetBinding>inflateInternal(inflater, R.layout.lyt_ng_corner_widget, null, false, component);
  }

  public static LytNgCornerWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LytNgCornerWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from lyt_ng_corner_widget; the layout id tells
    // ViewDataBinding which binding to build.
    return (LytNgCornerWidgetBinding)bind(component, view, R.layout.lyt_ng_corner_widget);
  }
}
