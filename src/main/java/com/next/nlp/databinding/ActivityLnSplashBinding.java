/*
 * Abstract data-binding class for the splash layout, exposing six of its views as public fields.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and the
 * overloads without a component argument pass DataBindingUtil's default component. bind casts the
 * generic result of ViewDataBinding.bind for this layout. The concrete subclass supplies the view
 * instances to the constructor.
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

import com.airbnb.lottie.LottieAnimationView;
import com.next.nlp.R;

public abstract class ActivityLnSplashBinding extends ViewDataBinding {
  @NonNull
  public final TextView connectRetryMsg;

  @NonNull
  public final RelativeLayout connectToInternet;

  @NonNull
  public final LottieAnimationView lottiSplashView;

  @NonNull
  public final ImageView noInternetImg;

  @NonNull
  public final TextView noInternetMsg;

  @NonNull
  public final TextView retryBtn;

  /**
   * _root is the inflated layout and _localFieldCount is the number of observable fields watched.
   * The view arguments are stored unchanged in the public fields.
   */
  protected ActivityLnSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView connectRetryMsg, RelativeLayout connectToInternet,
      LottieAnimationView lottiSplashView, ImageView noInternetImg, TextView noInternetMsg,
      TextView retryBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectRetryMsg = connectRetryMsg;
    this.connectToInternet = connectToInternet;
    this.lottiSplashView = lottiSplashView;
    this.noInternetImg = noInternetImg;
    this.noInternetMsg = noInternetMsg;
    this.retryBtn = retryBtn;
  }

  @NonNull
  public static ActivityLnSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLnSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLnSplashBinding>inflateInternal(inflater, R.layout.activity_ln_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLnSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLnSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root itself.
    return ViewDataBinding.<ActivityLnSplashBinding>inflateInternal(inflater, R.layout.activity_ln_splash, null, false, component);
  }

  public static ActivityLnSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLnSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the generic ViewDataBinding.bind with this layout id and casts the binding it
    // returns.
    return (ActivityLnSplashBinding)bind(component, view, R.layout.activity_ln_splash);
  }
}
