/*
 * Declares the data binding type for a selected student item and exposes its five views as final
 * fields. Every static inflate and bind method routes into ViewDataBinding with this item's layout
 * id, and the data binding library uses that id to create the concrete binding. The variants
 * without a component fill in DataBindingUtil.getDefaultComponent(). Subclasses pass the views in
 * through the protected constructor, which also hands the count of observed fields to
 * ViewDataBinding.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.next.nlp.R;

public abstract class AdapterSelectedStudentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mRemoveStudent;

  @NonNull
  public final ImageView mStudentImage;

  @NonNull
  public final RelativeLayout mStudentImageLayout;

  @NonNull
  public final TextView mStudentImageName;

  @NonNull
  public final TextView mStudentName;

  protected AdapterSelectedStudentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mRemoveStudent, ImageView mStudentImage,
      RelativeLayout mStudentImageLayout, TextView mStudentImageName, TextView mStudentName) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.mRemoveStudent = mRemoveStudent;
    this.mStudentImage = mStudentImage;
    this.mStudentImageLayout = mStudentImageLayout;
    this.mStudentImageName = mStudentImageName;
    this.mStudentName = mStudentName;
  }

  @NonNull
  public static AdapterSelectedStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the four-argument version does
    // the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSelectedStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id into root, attaching it when attachToRoot is
    // true, and returns the binding for that layout.
    return ViewDataBinding.<AdapterSelectedStudentBinding>inflateInternal(inflater, R.layout.adapter_selected_student, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSelectedStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSelectedStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the root-taking version, but with no root and no attaching.
    return ViewDataBinding.<AdapterSelectedStudentBinding>inflateInternal(inflater, R.layout.adapter_selected_student, null, false, component);
  }

  public static AdapterSelectedStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSelectedStudentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id: bind returns the binding registered for
    // adapter_selected_student.
    return (AdapterSelectedStudentBinding)bind(component, view, R.layout.adapter_selected_student);
  }
}
