package com.next.nlp.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.next.nlp.login.R;

/**
 * Abstract binding for layout item_ng_school_list_option. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class ItemNgSchoolListOptionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lytMain;

  @NonNull
  public final TextView tvAddressMerge;

  @NonNull
  public final TextView tvSchoolName;

  protected ItemNgSchoolListOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lytMain, TextView tvAddressMerge, TextView tvSchoolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytMain = lytMain;
    this.tvAddressMerge = tvAddressMerge;
    this.tvSchoolName = tvSchoolName;
  }

  @NonNull
  public static ItemNgSchoolListOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_ng_school_list_option, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemNgSchoolListOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNgSchoolListOptionBinding>inflateInternal(inflater, R.layout.item_ng_school_list_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNgSchoolListOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_ng_school_list_option, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemNgSchoolListOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNgSchoolListOptionBinding>inflateInternal(inflater, R.layout.item_ng_school_list_option, null, false, component);
  }

  public static ItemNgSchoolListOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemNgSchoolListOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNgSchoolListOptionBinding)bind(component, view, R.layout.item_ng_school_list_option);
  }
}
