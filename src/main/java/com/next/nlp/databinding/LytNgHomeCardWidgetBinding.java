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
 * Data binding base for lyt_ng_home_card_widget. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class LytNgHomeCardWidgetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout lytNgHomeCardError;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNgHomeCards;

  @NonNull
  public final android.widget.TextView tvNgHomeCardError;

  @NonNull
  public final android.widget.TextView tvNgHomeCardRetry;

  protected LytNgHomeCardWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout lytNgHomeCardError,
      androidx.recyclerview.widget.RecyclerView rvNgHomeCards,
      android.widget.TextView tvNgHomeCardError,
      android.widget.TextView tvNgHomeCardRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytNgHomeCardError = lytNgHomeCardError;
    this.rvNgHomeCards = rvNgHomeCards;
    this.tvNgHomeCardError = tvNgHomeCardError;
    this.tvNgHomeCardRetry = tvNgHomeCardRetry;
  }

  @NonNull
  public static LytNgHomeCardWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LytNgHomeCardWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LytNgHomeCardWidgetBinding>inflateInternal(inflater, R.layout.lyt_ng_home_card_widget, root, attachToRoot, component);
  }

  @NonNull
  public static LytNgHomeCardWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LytNgHomeCardWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LytNgHomeCardWidgetBinding>inflateInternal(inflater, R.layout.lyt_ng_home_card_widget, null, false, component);
  }

  public static LytNgHomeCardWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LytNgHomeCardWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    return (LytNgHomeCardWidgetBinding)bind(component, view, R.layout.lyt_ng_home_card_widget);
  }
}
