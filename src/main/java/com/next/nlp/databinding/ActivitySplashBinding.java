/*
 * Gives typed access to the splash screen's views, including the animation view and the
 * no-internet panel with its retry button. inflate creates the tree and passes it to bind. bind
 * checks ten required children by id in a fixed order and stops at the first one missing, throwing
 * with that view's resource name. The root RelativeLayout appears twice: as rootView behind
 * getRoot and as activityMain.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.next.nlp.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final TextView connectRetryMsg;

  @NonNull
  public final RelativeLayout connectToInternet;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgNlpIconsBg;

  @NonNull
  public final ImageView imgNlpLogo;

  @NonNull
  public final ImageView imgPoweredBy;

  @NonNull
  public final LottieAnimationView lottiSplashView;

  @NonNull
  public final ImageView noInternetImg;

  @NonNull
  public final TextView noInternetMsg;

  @NonNull
  public final TextView retryBtn;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull TextView connectRetryMsg,
      @NonNull RelativeLayout connectToInternet, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imgNlpIconsBg, @NonNull ImageView imgNlpLogo,
      @NonNull ImageView imgPoweredBy, @NonNull LottieAnimationView lottiSplashView,
      @NonNull ImageView noInternetImg, @NonNull TextView noInternetMsg,
      @NonNull TextView retryBtn) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.connectRetryMsg = connectRetryMsg;
    this.connectToInternet = connectToInternet;
    this.frameLayout = frameLayout;
    this.imgNlpIconsBg = imgNlpIconsBg;
    this.imgNlpLogo = imgNlpLogo;
    this.imgPoweredBy = imgPoweredBy;
    this.lottiSplashView = lottiSplashView;
    this.noInternetImg = noInternetImg;
    this.noInternetMsg = noInternetMsg;
    this.retryBtn = retryBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own RelativeLayout. If attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // id always holds the most recently requested id, so when a lookup breaks out it still names
    // the view that was missing.
    int id;
    missingId: {
      // The root itself becomes activityMain. The cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      RelativeLayout activityMain = (RelativeLayout) rootView;
      id = R.ViewIds.connect_retry_msg;
      // findChildViewById searches below rootView, and null means the view is absent.
      TextView connectRetryMsg = ViewBindings.findChildViewById(rootView, id);
      if (connectRetryMsg == null) {
        break missingId;
      }

      id = R.ViewIds.connect_to_internet;
      // For example, if connect_to_internet is missing, id stays at R.ViewIds.connect_to_internet,
      // the remaining eight lookups are skipped, and the exception names that id.
      RelativeLayout connectToInternet = ViewBindings.findChildViewById(rootView, id);
      if (connectToInternet == null) {
        break missingId;
      }

      id = R.ViewIds.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.ViewIds.imgNlpIconsBg;
      ImageView imgNlpIconsBg = ViewBindings.findChildViewById(rootView, id);
      if (imgNlpIconsBg == null) {
        break missingId;
      }

      id = R.ViewIds.imgNlpLogo;
      ImageView imgNlpLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgNlpLogo == null) {
        break missingId;
      }

      id = R.ViewIds.imgPoweredBy;
      ImageView imgPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (imgPoweredBy == null) {
        break missingId;
      }

      id = R.ViewIds.lottiSplashView;
      LottieAnimationView lottiSplashView = ViewBindings.findChildViewById(rootView, id);
      if (lottiSplashView == null) {
        break missingId;
      }

      id = R.ViewIds.no_internet_img;
      ImageView noInternetImg = ViewBindings.findChildViewById(rootView, id);
      if (noInternetImg == null) {
        break missingId;
      }

      id = R.ViewIds.no_internet_msg;
      TextView noInternetMsg = ViewBindings.findChildViewById(rootView, id);
      if (noInternetMsg == null) {
        break missingId;
      }

      id = R.ViewIds.retry_btn;
      TextView retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new ActivitySplashBinding((RelativeLayout) rootView, activityMain, connectRetryMsg,
          connectToInternet, frameLayout, imgNlpIconsBg, imgNlpLogo, imgPoweredBy, lottiSplashView,
          noInternetImg, noInternetMsg, retryBtn);
    }
    // Reached only through a break. The resource name gives a readable message instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
