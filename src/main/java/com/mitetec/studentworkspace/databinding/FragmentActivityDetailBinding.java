/*
 * Declares typed references to eighteen views of fragment_activity_detail and the static entry
 * points that create a binding for that layout. A subclass fills the fields once through the
 * protected constructor; after that they never change. Each inflate or bind overload either
 * supplies DataBindingUtil's default component or forwards an explicit one to
 * ViewDataBinding.inflateInternal or bind, passing R.layout.fragment_activity_detail so the base
 * class can pick the concrete binding for the layout.
 */
package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.studentworkspace.R;

/**
 * Abstract binding for layout fragment_activity_detail. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class FragmentActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorTxt;

  @NonNull
  public final TextView classSubjectTxt;

  @NonNull
  public final TextView dateTimeTxt;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout lytContent;

  @NonNull
  public final LinearLayout lytError;

  @NonNull
  public final TextView postContent;

  @NonNull
  public final TextView postTitle;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final RecyclerView rvAttachments;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separator1;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar; callers must use the
   * matching class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLearningObjectives;

  @NonNull
  public final TextView tvMoreLearningObjectives;

  @NonNull
  public final TextView tvMoreStudents;

  @NonNull
  public final TextView tvStudents;

  /**
   * Parameter order is the contract with the subclass, which passes the mapped views in this exact
   * order; swapping two of the same type still compiles but points fields at the wrong views.
   * _localFieldCount is the number of observed fields handed to ViewDataBinding.
   */
  protected FragmentActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView authorTxt, TextView classSubjectTxt, TextView dateTimeTxt, TextView errorText, LinearLayout lytContent, LinearLayout lytError, TextView postContent, TextView postTitle, ImageView profileIcon, Button retryButton, RecyclerView rvAttachments, View separator1, Toolbar toolbar, TextView tvDescription, TextView tvLearningObjectives, TextView tvMoreLearningObjectives, TextView tvMoreStudents, TextView tvStudents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorTxt = authorTxt;
    this.classSubjectTxt = classSubjectTxt;
    this.dateTimeTxt = dateTimeTxt;
    this.errorText = errorText;
    this.lytContent = lytContent;
    this.lytError = lytError;
    this.postContent = postContent;
    this.postTitle = postTitle;
    this.profileIcon = profileIcon;
    this.retryButton = retryButton;
    this.rvAttachments = rvAttachments;
    this.separator1 = separator1;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvLearningObjectives = tvLearningObjectives;
    this.tvMoreLearningObjectives = tvMoreLearningObjectives;
    this.tvMoreStudents = tvMoreStudents;
    this.tvStudents = tvStudents;
  }

  @NonNull
  public static FragmentActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_activity_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it.
    return ViewDataBinding.<FragmentActivityDetailBinding>inflateInternal(inflater, R.layout.fragment_activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the two-argument overload passes a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_activity_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root element's layout parameters from the XML are not applied until
    // the view is added to a parent.
    return ViewDataBinding.<FragmentActivityDetailBinding>inflateInternal(inflater, R.layout.fragment_activity_detail, null, false, component);
  }

  public static FragmentActivityDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for view; the result is cast to
    // this type.
    return (FragmentActivityDetailBinding)bind(component, view, R.layout.fragment_activity_detail);
  }
}
