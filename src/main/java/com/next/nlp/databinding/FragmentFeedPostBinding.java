/*
 * Declares the abstract data-binding class for the feed-post layout, which holds final references
 * to its views. The data binding library supplies the concrete instance. The inflate overloads go
 * through ViewDataBinding.inflateInternal with R.layout.fragment_feed_post, and the bind overloads
 * go through ViewDataBinding's static bind with the same layout ID. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent, which stays null unless one was set through
 * DataBindingUtil.setDefaultComponent. Fields are assigned once in the constructor and never
 * changed here.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.next.nlp.R;

/**
 * Abstract, so callers obtain it only through the static inflate and bind methods below, not by
 * direct construction.
 */
public abstract class FragmentFeedPostBinding extends ViewDataBinding {
  @NonNull
  public final TextView addText;

  @NonNull
  public final ImageView classSectioIcon;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView feedImage;

  @NonNull
  public final TextView imageText;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout mAddImage;

  @NonNull
  public final LinearLayout mAddPdf;

  @NonNull
  public final LinearLayout mAddUrl;

  @NonNull
  public final LinearLayout mAttachementsLayout;

  @NonNull
  public final LinearLayout mClassSectionLayout;

  @NonNull
  public final RelativeLayout mClassSectionSpinnerLayout;

  @NonNull
  public final TextView mClassSectionText;

  @NonNull
  public final ConstraintLayout mComposeMsgLayout;

  @NonNull
  public final RecyclerView mImageRecyclerView;

  @NonNull
  public final ImageView mLoadingIcon;

  @NonNull
  public final EditText mMessageEditText;

  @NonNull
  public final TextView mNoResultText;

  @NonNull
  public final Button mPostButton;

  @NonNull
  public final ScrollView mScrollView1;

  @NonNull
  public final AutoCompleteTextView mSearchView;

  @NonNull
  public final LinearLayout mSelectedPeopleLayout;

  @NonNull
  public final RecyclerView mSelectedStudentsView;

  @NonNull
  public final TextView mSharingOptionText;

  @NonNull
  public final RelativeLayout mSharingOptionsLayout;

  @NonNull
  public final RelativeLayout mSharingSpinnerLayout;

  @NonNull
  public final ProgressBar mStudentSearchLoading;

  @NonNull
  public final ImageView mYoutubeUrlCancel;

  @NonNull
  public final ConstraintLayout mYoutubeUrlLayout;

  @NonNull
  public final EditText mYoutubeUrlText;

  @NonNull
  public final ImageView pdfImg;

  @NonNull
  public final TextView pdfText;

  @NonNull
  public final ImageView spinnerIcon;

  @NonNull
  public final ImageView urlImage;

  @NonNull
  public final TextView urlText;

  /**
   * Protected, so only subclasses call it; each view argument is stored in the field of the same
   * name, in declaration order.
   */
  protected FragmentFeedPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addText, ImageView classSectioIcon, View dividerLine, ImageView feedImage,
      TextView imageText, ImageView infoImage, LinearLayout linearLayout, LinearLayout mAddImage,
      LinearLayout mAddPdf, LinearLayout mAddUrl, LinearLayout mAttachementsLayout,
      LinearLayout mClassSectionLayout, RelativeLayout mClassSectionSpinnerLayout,
      TextView mClassSectionText, ConstraintLayout mComposeMsgLayout,
      RecyclerView mImageRecyclerView, ImageView mLoadingIcon, EditText mMessageEditText,
      TextView mNoResultText, Button mPostButton, ScrollView mScrollView1,
      AutoCompleteTextView mSearchView, LinearLayout mSelectedPeopleLayout,
      RecyclerView mSelectedStudentsView, TextView mSharingOptionText,
      RelativeLayout mSharingOptionsLayout, RelativeLayout mSharingSpinnerLayout,
      ProgressBar mStudentSearchLoading, ImageView mYoutubeUrlCancel,
      ConstraintLayout mYoutubeUrlLayout, EditText mYoutubeUrlText, ImageView pdfImg,
      TextView pdfText, ImageView spinnerIcon, ImageView urlImage, TextView urlText) {
    // ViewDataBinding receives the component, the root view and the count of local observable
    // fields it must track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.addText = addText;
    this.classSectioIcon = classSectioIcon;
    this.dividerLine = dividerLine;
    this.feedImage = feedImage;
    this.imageText = imageText;
    this.infoImage = infoImage;
    this.linearLayout = linearLayout;
    this.mAddImage = mAddImage;
    this.mAddPdf = mAddPdf;
    this.mAddUrl = mAddUrl;
    this.mAttachementsLayout = mAttachementsLayout;
    this.mClassSectionLayout = mClassSectionLayout;
    this.mClassSectionSpinnerLayout = mClassSectionSpinnerLayout;
    this.mClassSectionText = mClassSectionText;
    this.mComposeMsgLayout = mComposeMsgLayout;
    this.mImageRecyclerView = mImageRecyclerView;
    this.mLoadingIcon = mLoadingIcon;
    this.mMessageEditText = mMessageEditText;
    this.mNoResultText = mNoResultText;
    this.mPostButton = mPostButton;
    this.mScrollView1 = mScrollView1;
    this.mSearchView = mSearchView;
    this.mSelectedPeopleLayout = mSelectedPeopleLayout;
    this.mSelectedStudentsView = mSelectedStudentsView;
    this.mSharingOptionText = mSharingOptionText;
    this.mSharingOptionsLayout = mSharingOptionsLayout;
    this.mSharingSpinnerLayout = mSharingSpinnerLayout;
    this.mStudentSearchLoading = mStudentSearchLoading;
    this.mYoutubeUrlCancel = mYoutubeUrlCancel;
    this.mYoutubeUrlLayout = mYoutubeUrlLayout;
    this.mYoutubeUrlText = mYoutubeUrlText;
    this.pdfImg = pdfImg;
    this.pdfText = pdfText;
    this.spinnerIcon = spinnerIcon;
    this.urlImage = urlImage;
    this.urlText = urlText;
  }

  @NonNull
  public static FragmentFeedPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The preferred overload: it supplies the default component, and attachToRoot decides whether
    // the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded unchanged with the layout ID; the explicit type argument gives
    // the typed return without a cast.
    return ViewDataBinding.<FragmentFeedPostBinding>inflateInternal(inflater, R.layout.fragment_feed_post, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the result detached, with no layout params taken from a
    // container.
    return ViewDataBinding.<FragmentFeedPostBinding>inflateInternal(inflater, R.layout.fragment_feed_post, null, false, component);
  }

  /**
   * Binds an already-inflated view instead of inflating one; the view is expected to be the root
   * of a fragment_feed_post layout.
   */
  public static FragmentFeedPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedPostBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind looks up the binding for this layout ID and returns the
    // general ViewDataBinding type, so the cast is what gives callers the typed fields.
    return (FragmentFeedPostBinding)bind(component, view, R.layout.fragment_feed_post);
  }
}
