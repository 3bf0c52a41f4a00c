/*
 * Exposes the six views of the activity_on_boarding layout as final fields and offers static
 * factories that either inflate that layout or wrap an already inflated view tree. Every inflate
 * overload funnels into ViewDataBinding.inflateInternal with R.layout.activity_on_boarding, and
 * both bind overloads end in the library's bind lookup for the same layout id. The object handed
 * back is the concrete subclass that locates the views and passes them to the constructor here.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Data binding base for activity_on_boarding. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class ActivityOnBoardingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnName;

  @NonNull
  public final android.widget.ImageView nextIcon;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView pageIndicatorRecyclerView;

  @NonNull
  public final android.widget.LinearLayout proceedBtn;

  @NonNull
  public final androidx.viewpager.widget.ViewPager screensViewPager;

  @NonNull
  public final android.widget.TextView skipText;

  /**
   * Only stores the views the subclass has already located; arguments must arrive in this
   * parameter order, because the subclass casts each one from a fixed slot of its bindings array
   * and a swapped pair would fail the cast or point a field at the wrong view.
   */
  protected ActivityOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnName,
      android.widget.ImageView nextIcon,
      androidx.recyclerview.widget.RecyclerView pageIndicatorRecyclerView,
      android.widget.LinearLayout proceedBtn,
      androidx.viewpager.widget.ViewPager screensViewPager,
      android.widget.TextView skipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnName = btnName;
    this.nextIcon = nextIcon;
    this.pageIndicatorRecyclerView = pageIndicatorRecyclerView;
    this.proceedBtn = proceedBtn;
    this.screensViewPager = screensViewPager;
    this.skipText = skipText;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null, as with LayoutInflater.inflate.
    return ViewDataBinding.<ActivityOnBoardingBinding>inflateInternal(inflater, R.layout.activity_on_boarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view into a hierarchy itself, for example through an activity's content view.
    return ViewDataBinding.<ActivityOnBoardingBinding>inflateInternal(inflater, R.layout.activity_on_boarding, null, false, component);
  }

  public static ActivityOnBoardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnBoardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The result comes back typed as ViewDataBinding and is cast here, so view is expected to be
    // the root of an inflated activity_on_boarding layout.
    return (ActivityOnBoardingBinding)bind(component, view, R.layout.activity_on_boarding);
  }
}
