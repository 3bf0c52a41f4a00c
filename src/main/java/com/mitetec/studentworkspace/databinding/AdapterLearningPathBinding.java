/*
 * Holds final, typed references to the eighteen id'd views of the adapter_learning_path layout,
 * plus static inflate and bind entry points that return this type. Each overload without a
 * component passes DataBindingUtil's default component to its deprecated twin. That twin calls
 * inflateInternal or bind with the layout id. The subclass constructor supplies every view,
 * already cast, in the order the fields are declared.
 */
package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetec.studentworkspace.R;

/**
 * Data binding base for adapter_learning_path. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class AdapterLearningPathBinding extends ViewDataBinding {
  /**
   * Comes from bindings slot 1, the view with id check_point. The following fields take slots 2 to
   * 18 in declaration order.
   */
  @NonNull
  public final android.widget.ImageView checkPoint;

  @NonNull
  public final android.widget.RelativeLayout checkPointParentLayout;

  @NonNull
  public final android.widget.ImageView checkPointProfileMarker;

  /**
   * Typed as the app's DashedPathView. The view with id dash_array in the layout must be of that
   * class, or the cast from slot 4 in the subclass constructor fails.
   */
  @NonNull
  public final com.mitetec.studentworkspace.widgets.DashedPathView dashArray;

  @NonNull
  public final android.widget.TextView goToNextSession;

  @NonNull
  public final android.widget.TextView goToPreviousSession;

  @NonNull
  public final android.widget.ImageView ground;

  @NonNull
  public final android.widget.ImageView home;

  /**
   * A view from the Lottie library, taken from slot 9. The cast fails if the layout puts another
   * view type under lottie_animation.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieAnimation;

  /**
   * noResourcesLayout and resourceDetailsLayout are the LinearLayouts in slots 10 and 14. Nothing
   * in this binding sets their visibility, so callers control it.
   */
  @NonNull
  public final android.widget.LinearLayout noResourcesLayout;

  @NonNull
  public final android.widget.ImageView path;

  @NonNull
  public final android.widget.ImageView profileMarker;

  @NonNull
  public final android.widget.ImageView resourceCompletionMark;

  @NonNull
  public final android.widget.LinearLayout resourceDetailsLayout;

  @NonNull
  public final android.widget.TextView resourceName;

  @NonNull
  public final android.widget.TextView resourceType;

  @NonNull
  public final android.widget.ImageView resourceTypeIcon;

  /**
   * Last mapped view, slot 18, id top_layout.
   */
  @NonNull
  public final android.widget.RelativeLayout topLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0. The views are stored as given, with no null check, so the argument order must match the
   * field order.
   */
  protected AdapterLearningPathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView checkPoint,
      android.widget.RelativeLayout checkPointParentLayout,
      android.widget.ImageView checkPointProfileMarker,
      com.mitetec.studentworkspace.widgets.DashedPathView dashArray,
      android.widget.TextView goToNextSession,
      android.widget.TextView goToPreviousSession,
      android.widget.ImageView ground,
      android.widget.ImageView home,
      com.airbnb.lottie.LottieAnimationView lottieAnimation,
      android.widget.LinearLayout noResourcesLayout,
      android.widget.ImageView path,
      android.widget.ImageView profileMarker,
      android.widget.ImageView resourceCompletionMark,
      android.widget.LinearLayout resourceDetailsLayout,
      android.widget.TextView resourceName,
      android.widget.TextView resourceType,
      android.widget.ImageView resourceTypeIcon,
      android.widget.RelativeLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkPoint = checkPoint;
    this.checkPointParentLayout = checkPointParentLayout;
    this.checkPointProfileMarker = checkPointProfileMarker;
    this.dashArray = dashArray;
    this.goToNextSession = goToNextSession;
    this.goToPreviousSession = goToPreviousSession;
    this.ground = ground;
    this.home = home;
    this.lottieAnimation = lottieAnimation;
    this.noResourcesLayout = noResourcesLayout;
    this.path = path;
    this.profileMarker = profileMarker;
    this.resourceCompletionMark = resourceCompletionMark;
    this.resourceDetailsLayout = resourceDetailsLayout;
    this.resourceName = resourceName;
    this.resourceType = resourceType;
    this.resourceTypeIcon = resourceTypeIcon;
    this.topLayout = topLayout;
  }

  @NonNull
  public static AdapterLearningPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null when none is set, to the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLearningPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.adapter_learning_path and returns the binding built for
    // it. When attachToRoot is true, the root view is also added to the parent.
    return ViewDataBinding.<AdapterLearningPathBinding>inflateInternal(inflater, R.layout.adapter_learning_path, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterLearningPathBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the layout params of a future parent are not applied to the inflated
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLearningPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a view group.
    return ViewDataBinding.<AdapterLearningPathBinding>inflateInternal(inflater, R.layout.adapter_learning_path, null, false, component);
  }

  public static AdapterLearningPathBinding bind(@NonNull View view) {
    // Builds a binding for a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterLearningPathBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding class by the given layout id. The cast is only valid when the view
    // is the root of an adapter_learning_path layout.
    return (AdapterLearningPathBinding)bind(component, view, R.layout.adapter_learning_path);
  }
}
