/*
 * Declares the roll-call screen binding: typed final fields for the selected date, the marked
 * count, the error text, the pager and an included period-list binding. It also provides static
 * entry points that inflate or bind the activity_roll_call layout. Every inflate and bind overload
 * funnels into the ViewDataBinding helpers, which build the concrete subclass. The overloads
 * without a component pass DataBindingUtil's default one.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.next.nlp.R;
import com.next.nlp.admin.attendence.staff.rollcall.fragment.WrapContentViewPager;

public abstract class ActivityRollCallBinding extends ViewDataBinding {
  @NonNull
  public final TextView errText;

  @NonNull
  public final TextView markedCount;

  @NonNull
  public final LinearLayoutCompat parent;

  @NonNull
  public final PeriodListLayoutBinding periodListLayout;

  @NonNull
  public final TextView selectedDate;

  @NonNull
  public final WrapContentViewPager viewpager;

  /**
   * _localFieldCount, the number of observed fields, goes straight to ViewDataBinding, and each
   * view argument is stored as given.
   */
  protected ActivityRollCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView errText, @NonNull TextView markedCount, @NonNull LinearLayoutCompat parent,
      @NonNull PeriodListLayoutBinding periodListLayout, @NonNull TextView selectedDate,
      @NonNull WrapContentViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errText = errText;
    this.markedCount = markedCount;
    this.parent = parent;
    this.periodListLayout = periodListLayout;
    this.selectedDate = selectedDate;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityRollCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRollCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the helper which binding to create for the inflated tree.
    return ViewDataBinding.<ActivityRollCallBinding>inflateInternal(inflater, R.layout.activity_roll_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRollCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRollCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRollCallBinding>inflateInternal(inflater, R.layout.activity_roll_call, null, false, component);
  }

  public static ActivityRollCallBinding bind(@NonNull View view) {
    // Binds an already inflated activity_roll_call view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRollCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns the base ViewDataBinding type, so the result is cast down to this class.
    return (ActivityRollCallBinding)bind(component, view, R.layout.activity_roll_call);
  }
}
