/*
 * Declares the typed handle to the NG home layout: fifteen public final fields, three of them
 * bindings for included layouts and the rest views. All of them are assigned once by the protected
 * constructor from values that a concrete subclass extracts. The static inflate methods build the
 * layout through ViewDataBinding.inflateInternal with R.layout.fragment_ng_home, and bind wraps a
 * view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated Object-typed versions.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.next.common.databinding.CuLiveLectureBannerViewpagerBinding;
import com.next.common.widgets.SimpleBanner;
import com.next.nlp.R;
import com.next.nlp.nghome.view.NGCornerWidget;
import com.next.nlp.nghome.view.NGHomeCardWidget;

public abstract class FragmentNgHomeBinding extends ViewDataBinding {
  /**
   * This is the binding for the included live lecture banner layout. Unlike the plain view fields,
   * it has its own rebind cycle, which the shown subclasses drive through executeBindingsOn.
   */
  @NonNull
  public final CuLiveLectureBannerViewpagerBinding cuLiveLectureBannerViewpager;

  @NonNull
  public final FrameLayout fragmentScheduleForToday;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final NestedScrollView lytData;

  /**
   * lytHeader is the FrameLayout that holds the page header include, not the header binding
   * itself, which is lytNgHomePageHeader.
   */
  @NonNull
  public final FrameLayout lytHeader;

  /**
   * This is the FrameLayout container that hosts the live lecture banner include.
   */
  @NonNull
  public final FrameLayout lytLiveLecture;

  /**
   * This is the binding for the layout included inside lytHeader; the subclasses invalidate and
   * execute it first among the three children.
   */
  @NonNull
  public final LytNgHomePageHeaderBinding lytNgHomePageHeader;

  /**
   * This is the binding for the included play quiz card layout.
   */
  @NonNull
  public final LytPlayQuizCardBinding lytPlayQuizCard;

  @NonNull
  public final SwipeRefreshLayout lytRefresh;

  @NonNull
  public final CardView lytScheduleForToday;

  @NonNull
  public final RecyclerView rvPromotions;

  @NonNull
  public final TextView tvScheduleForToday;

  @NonNull
  public final NGCornerWidget widgetNgCorner;

  @NonNull
  public final NGHomeCardWidget widgetNgHomeCards;

  @NonNull
  public final SimpleBanner widgetNotificationBanner;

  /**
   * Arguments arrive in this fixed order and each subclass matches them to its own slot indices,
   * so adding or reordering a field means changing every subclass constructor call in step.
   */
  protected FragmentNgHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CuLiveLectureBannerViewpagerBinding cuLiveLectureBannerViewpager,
      FrameLayout fragmentScheduleForToday, ImageView imgLoading, NestedScrollView lytData,
      FrameLayout lytHeader, FrameLayout lytLiveLecture, LytNgHomePageHeaderBinding lytNgHomePageHeader,
      LytPlayQuizCardBinding lytPlayQuizCard, SwipeRefreshLayout lytRefresh, CardView lytScheduleForToday,
      RecyclerView rvPromotions, TextView tvScheduleForToday, NGCornerWidget widgetNgCorner,
      NGHomeCardWidget widgetNgHomeCards, SimpleBanner widgetNotificationBanner) {
    // _localFieldCount sizes the superclass's table of observed fields; both shown subclasses pass
    // 3, one per included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cuLiveLectureBannerViewpager = cuLiveLectureBannerViewpager;
    this.fragmentScheduleForToday = fragmentScheduleForToday;
    this.imgLoading = imgLoading;
    this.lytData = lytData;
    this.lytHeader = lytHeader;
    this.lytLiveLecture = lytLiveLecture;
    this.lytNgHomePageHeader = lytNgHomePageHeader;
    this.lytPlayQuizCard = lytPlayQuizCard;
    this.lytRefresh = lytRefresh;
    this.lytScheduleForToday = lytScheduleForToday;
    this.rvPromotions = rvPromotions;
    this.tvScheduleForToday = tvScheduleForToday;
    this.widgetNgCorner = widgetNgCorner;
    this.widgetNgHomeCards = widgetNgHomeCards;
    this.widgetNotificationBanner = widgetNotificationBanner;
  }

  @NonNull
  public static FragmentNgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated tree is added to root, and when
    // false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use the other version of this method instead.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentNgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is unchecked because inflateInternal returns whatever binding is registered for the
    // given layout id.
    return (FragmentNgHomeBinding)ViewDataBinding.<FragmentNgHomeBinding>inflateInternal(inflater, R.layout.fragment_ng_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNgHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the result is never attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use the other version of this method instead.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentNgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag are what make this overload detached.
    return (FragmentNgHomeBinding)ViewDataBinding.<FragmentNgHomeBinding>inflateInternal(inflater, R.layout.fragment_ng_home, null, false, component);
  }

  /**
   * The view is expected to be the root of a fragment_ng_home layout, since the binding is
   * resolved against that layout id.
   */
  public static FragmentNgHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use the other version of this method instead.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentNgHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNgHomeBinding)bind(component, view, R.layout.fragment_ng_home);
  }
}
