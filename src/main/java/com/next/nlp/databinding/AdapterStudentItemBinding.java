/*
 * Declares typed fields for the five named views of the student item layout under the data binding
 * library, leaving the binding work to a subclass. Every static inflate and bind overload passes
 * the layout resource to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which create and
 * return the instance. The overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent().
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

public abstract class AdapterStudentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView mStudentDetails;

  @NonNull
  public final ImageView mStudentImage;

  @NonNull
  public final RelativeLayout mStudentImageLayout;

  @NonNull
  public final TextView mStudentImageName;

  @NonNull
  public final TextView mStudentName;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the concrete class
   * passes 0.
   */
  protected AdapterStudentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mStudentDetails, ImageView mStudentImage, RelativeLayout mStudentImageLayout,
      TextView mStudentImageName, TextView mStudentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mStudentDetails = mStudentDetails;
    this.mStudentImage = mStudentImage;
    this.mStudentImageLayout = mStudentImageLayout;
    this.mStudentImageName = mStudentImageName;
    this.mStudentName = mStudentName;
  }

  @NonNull
  public static AdapterStudentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterStudentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes in this package, attaching here is left to inflateInternal
    // through attachToRoot.
    return ViewDataBinding.<AdapterStudentItemBinding>inflateInternal(inflater, R.layout.adapter_student_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterStudentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterStudentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterStudentItemBinding>inflateInternal(inflater, R.layout.adapter_student_item, null, false, component);
  }

  public static AdapterStudentItemBinding bind(@NonNull View view) {
    // Uses the default component. The view should be the inflated root of adapter_student_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterStudentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding class to build for this view; the result is
    // cast to this type.
    return (AdapterStudentItemBinding)bind(component, view, R.layout.adapter_student_item);
  }
}
