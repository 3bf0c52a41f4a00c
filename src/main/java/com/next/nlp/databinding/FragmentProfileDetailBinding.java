/*
 * Declares a data-binding holder for the profile detail layout, with a typed field for each of its
 * 26 ID-bearing views, from the toolbar and profile text fields to error, loading and friends-list
 * sections. Every inflate and bind overload passes the layout resource and a component to the base
 * class's inflateInternal or bind. That base code picks and builds the concrete subclass, so
 * callers never construct one directly. The overloads without a component use DataBindingUtil's
 * default component.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.next.nlp.R;
import com.mitetec.quizzer.widget.QuizAvatarWidget;
import com.mitetec.social.widget.FriendsListWidget;

/**
 * Abstract, so the concrete class for this layout is created through the base class's inflate and
 * bind machinery rather than by new.
 */
public abstract class FragmentProfileDetailBinding extends ViewDataBinding {
  @NonNull
  public final QuizAvatarWidget avatarWidget;

  @NonNull
  public final ImageView errorImageProfile;

  @NonNull
  public final TextView errorTextProfile;

  @NonNull
  public final ImageView loadingProfile;

  @NonNull
  public final LinearLayout lytAction;

  @NonNull
  public final NestedScrollView lytData;

  @NonNull
  public final LinearLayout lytErrorProfile;

  @NonNull
  public final LinearLayout lytLoadingProfile;

  @NonNull
  public final TextView retryButtonProfile;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBirthDate;

  @NonNull
  public final TextView tvBoard;

  @NonNull
  public final TextView tvClassGroupName;

  @NonNull
  public final TextView tvClassSection;

  @NonNull
  public final TextView tvEditProfile;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrivacySetting;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvRequestSent;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final FriendsListWidget widgetMyFriends;

  /**
   * Receives the views already resolved by the subclass. _localFieldCount goes to the base class
   * as the number of observed fields.
   */
  protected FragmentProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QuizAvatarWidget avatarWidget, ImageView errorImageProfile, TextView errorTextProfile,
      ImageView loadingProfile, LinearLayout lytAction, NestedScrollView lytData,
      LinearLayout lytErrorProfile, LinearLayout lytLoadingProfile, TextView retryButtonProfile,
      Toolbar toolbar, TextView tvAccept, TextView tvAddress, TextView tvBirthDate, TextView tvBoard,
      TextView tvClassGroupName, TextView tvClassSection, TextView tvEditProfile, TextView tvEmail,
      TextView tvMobileNumber, TextView tvName, TextView tvPrivacySetting, TextView tvReject,
      TextView tvRequestSent, TextView tvSchool, TextView tvSubjectName,
      FriendsListWidget widgetMyFriends) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarWidget = avatarWidget;
    this.errorImageProfile = errorImageProfile;
    this.errorTextProfile = errorTextProfile;
    this.loadingProfile = loadingProfile;
    this.lytAction = lytAction;
    this.lytData = lytData;
    this.lytErrorProfile = lytErrorProfile;
    this.lytLoadingProfile = lytLoadingProfile;
    this.retryButtonProfile = retryButtonProfile;
    this.toolbar = toolbar;
    this.tvAccept = tvAccept;
    this.tvAddress = tvAddress;
    this.tvBirthDate = tvBirthDate;
    this.tvBoard = tvBoard;
    this.tvClassGroupName = tvClassGroupName;
    this.tvClassSection = tvClassSection;
    this.tvEditProfile = tvEditProfile;
    this.tvEmail = tvEmail;
    this.tvMobileNumber = tvMobileNumber;
    this.tvName = tvName;
    this.tvPrivacySetting = tvPrivacySetting;
    this.tvReject = tvReject;
    this.tvRequestSent = tvRequestSent;
    this.tvSchool = tvSchool;
    this.tvSubjectName = tvSubjectName;
    this.widgetMyFriends = widgetMyFriends;
  }

  @NonNull
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's ID, so the holder returned matches fragment_profile_detail.
    return ViewDataBinding.<FragmentProfileDetailBinding>inflateInternal(inflater, R.layout.fragment_profile_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment, through the component
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachment off, so the caller must add the root to a
    // container.
    return ViewDataBinding.<FragmentProfileDetailBinding>inflateInternal(inflater, R.layout.fragment_profile_detail, null, false, component);
  }

  @NonNull
  public static FragmentProfileDetailBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given this layout's ID; its result is cast to this type.
    return (FragmentProfileDetailBinding)bind(component, view, R.layout.fragment_profile_detail);
  }
}
