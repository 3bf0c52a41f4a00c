package com.next.nlp.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.next.nlp.login.R;

/**
 * Abstract binding for layout options_bottom_sheet. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class OptionsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView countryList;

  @NonNull
  public final TextView optionsTitle;

  protected OptionsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView countryList, TextView optionsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryList = countryList;
    this.optionsTitle = optionsTitle;
  }

  @NonNull
  public static OptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.options_bottom_sheet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static OptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OptionsBottomSheetBinding>inflateInternal(inflater, R.layout.options_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static OptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.options_bottom_sheet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static OptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OptionsBottomSheetBinding>inflateInternal(inflater, R.layout.options_bottom_sheet, null, false, component);
  }

  public static OptionsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static OptionsBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (OptionsBottomSheetBinding)bind(component, view, R.layout.options_bottom_sheet);
  }
}
