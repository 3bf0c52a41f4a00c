/*
 * Declares typed handles to the five views of layout_next_corner_widget: a list, a title row, a
 * separator, a logo and a name label. It also declares static factories that either inflate the
 * layout or wrap an already inflated view. The factories without a component add DataBindingUtil's
 * default component and call the component-taking forms. Those forms give
 * R.layout.layout_next_corner_widget to ViewDataBinding's inflateInternal or bind, and a subclass
 * supplies the views through the protected constructor.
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
 * Data binding base for layout_next_corner_widget. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class LayoutNextCornerWidgetBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView nextCornerRecyclerview;

  @NonNull
  public final android.widget.LinearLayout nextCornerTitleLayout;

  /**
   * This handle is typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View nextCornerViewSeparator;

  @NonNull
  public final android.widget.ImageView sectionLogo;

  @NonNull
  public final android.widget.TextView sectionName;

  /**
   * The subclass passes the views already cast from its bindings array, in this parameter order.
   */
  protected LayoutNextCornerWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView nextCornerRecyclerview,
      android.widget.LinearLayout nextCornerTitleLayout,
      android.view.View nextCornerViewSeparator,
      android.widget.ImageView sectionLogo,
      android.widget.TextView sectionName) {
    // The superclass records the root view and the observable field count before the view handles
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.nextCornerRecyclerview = nextCornerRecyclerview;
    this.nextCornerTitleLayout = nextCornerTitleLayout;
    this.nextCornerViewSeparator = nextCornerViewSeparator;
    this.sectionLogo = sectionLogo;
    this.sectionName = sectionName;
  }

  @NonNull
  public static LayoutNextCornerWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot decides whether the new tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNextCornerWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument sets the return type; the layout id selects which binding is built.
    return ViewDataBinding.<LayoutNextCornerWidgetBinding>inflateInternal(inflater, R.layout.layout_next_corner_widget, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNextCornerWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNextCornerWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached tree whose root layout params are not applied.
    return ViewDataBinding.<LayoutNextCornerWidgetBinding>inflateInternal(inflater, R.layout.layout_next_corner_widget, null, false, component);
  }

  public static LayoutNextCornerWidgetBinding bind(@NonNull View view) {
    // Wraps views that were already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNextCornerWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the layout id maps to this binding type.
    return (LayoutNextCornerWidgetBinding)bind(component, view, R.layout.layout_next_corner_widget);
  }
}
