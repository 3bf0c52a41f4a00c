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
 * Abstract binding for layout item_add_new_school. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class ItemAddNewSchoolBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lytMain;

  @NonNull
  public final TextView tvAddNewSchool;

  @NonNull
  public final TextView tvNoResultFound;

  protected ItemAddNewSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lytMain, TextView tvAddNewSchool, TextView tvNoResultFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytMain = lytMain;
    this.tvAddNewSchool = tvAddNewSchool;
    this.tvNoResultFound = tvNoResultFound;
  }

  @NonNull
  public static ItemAddNewSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_add_new_school, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemAddNewSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddNewSchoolBinding>inflateInternal(inflater, R.layout.item_add_new_school, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddNewSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_add_new_school, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemAddNewSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAddNewSchoolBinding>inflateInternal(inflater, R.layout.item_add_new_school, null, false, component);
  }

  public static ItemAddNewSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemAddNewSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddNewSchoolBinding)bind(component, view, R.layout.item_add_new_school);
  }
}
