/*
 * Holds typed references to the views of the adapter_feed_item layout as public final fields, set
 * once through the protected constructor. The static inflate and bind methods let the data binding
 * library build the concrete subclass for this layout. That subclass maps each view by id and
 * passes it to the constructor in a fixed order. Callers then read and change the views directly
 * through these fields, because the layout declares no binding variables.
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
 * Data binding base for adapter_feed_item. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class AdapterFeedItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView LikeText;

  /**
   * Typed as a plain View, so only View methods such as visibility or background can be used
   * without a cast.
   */
  @NonNull
  public final android.view.View dividerLine;

  @NonNull
  public final android.widget.LinearLayout extrasLayout;

  @NonNull
  public final android.widget.LinearLayout mAddCommentLayout;

  /**
   * Also a plain View, with the same limit as dividerLine.
   */
  @NonNull
  public final android.view.View mCircleView;

  @NonNull
  public final android.widget.LinearLayout mCommentLayout;

  /**
   * This is the only editable view in the layout. Nothing in this binding copies its text back, so
   * caller code must read it from this field.
   */
  @NonNull
  public final android.widget.EditText mCommentText;

  @NonNull
  public final android.widget.TextView mCommentTextValue;

  @NonNull
  public final android.widget.TextView mCommentTime;

  @NonNull
  public final android.widget.TextView mCommentsCount;

  /**
   * Shows nothing until caller code gives it a layout manager and an adapter.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mImagesList;

  @NonNull
  public final android.widget.ImageView mLeftArrow;

  @NonNull
  public final android.widget.ImageView mLikeImage;

  @NonNull
  public final android.widget.LinearLayout mLikeLayout;

  @NonNull
  public final android.widget.ImageView mLikedImage;

  @NonNull
  public final android.widget.TextView mLikesCount;

  @NonNull
  public final android.widget.TextView mMessageText;

  @NonNull
  public final android.widget.TextView mMorePeopleText;

  @NonNull
  public final android.widget.ImageView mOptionsIcon;

  @NonNull
  public final android.widget.TextView mPostButton;

  @NonNull
  public final android.widget.TextView mPostTime;

  @NonNull
  public final android.widget.ImageView mRightArrow;

  @NonNull
  public final android.widget.LinearLayout mSelectedPeopleLayout;

  @NonNull
  public final android.widget.TextView mSelectedPeopleText;

  @NonNull
  public final android.widget.TextView mSharedDetailText;

  @NonNull
  public final android.widget.ImageView mSharingIcon;

  @NonNull
  public final android.widget.ImageView mStudentImage;

  @NonNull
  public final android.widget.TextView mStudentImageName;

  @NonNull
  public final android.widget.LinearLayout mUrlAttachment;

  @NonNull
  public final android.widget.ImageView mUserImage;

  @NonNull
  public final android.widget.TextView mUserImageName;

  @NonNull
  public final android.widget.TextView mUserName;

  @NonNull
  public final android.widget.LinearLayout recentCommentLayout;

  /**
   * Parameter order must match the subclass constructor, which passes bindings[1] through
   * bindings[33] in sequence. Swapping two parameters of the same type still compiles but puts the
   * wrong view in a field. For example, mCommentText is the seventh view parameter and receives
   * bindings[7].
   */
  protected AdapterFeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView LikeText,
      android.view.View dividerLine,
      android.widget.LinearLayout extrasLayout,
      android.widget.LinearLayout mAddCommentLayout,
      android.view.View mCircleView,
      android.widget.LinearLayout mCommentLayout,
      android.widget.EditText mCommentText,
      android.widget.TextView mCommentTextValue,
      android.widget.TextView mCommentTime,
      android.widget.TextView mCommentsCount,
      androidx.recyclerview.widget.RecyclerView mImagesList,
      android.widget.ImageView mLeftArrow,
      android.widget.ImageView mLikeImage,
      android.widget.LinearLayout mLikeLayout,
      android.widget.ImageView mLikedImage,
      android.widget.TextView mLikesCount,
      android.widget.TextView mMessageText,
      android.widget.TextView mMorePeopleText,
      android.widget.ImageView mOptionsIcon,
      android.widget.TextView mPostButton,
      android.widget.TextView mPostTime,
      android.widget.ImageView mRightArrow,
      android.widget.LinearLayout mSelectedPeopleLayout,
      android.widget.TextView mSelectedPeopleText,
      android.widget.TextView mSharedDetailText,
      android.widget.ImageView mSharingIcon,
      android.widget.ImageView mStudentImage,
      android.widget.TextView mStudentImageName,
      android.widget.LinearLayout mUrlAttachment,
      android.widget.ImageView mUserImage,
      android.widget.TextView mUserImageName,
      android.widget.TextView mUserName,
      android.widget.LinearLayout recentCommentLayout) {
    // _localFieldCount is the number of observable fields the subclass watches; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.LikeText = LikeText;
    this.dividerLine = dividerLine;
    this.extrasLayout = extrasLayout;
    this.mAddCommentLayout = mAddCommentLayout;
    this.mCircleView = mCircleView;
    this.mCommentLayout = mCommentLayout;
    this.mCommentText = mCommentText;
    this.mCommentTextValue = mCommentTextValue;
    this.mCommentTime = mCommentTime;
    this.mCommentsCount = mCommentsCount;
    this.mImagesList = mImagesList;
    this.mLeftArrow = mLeftArrow;
    this.mLikeImage = mLikeImage;
    this.mLikeLayout = mLikeLayout;
    this.mLikedImage = mLikedImage;
    this.mLikesCount = mLikesCount;
    this.mMessageText = mMessageText;
    this.mMorePeopleText = mMorePeopleText;
    this.mOptionsIcon = mOptionsIcon;
    this.mPostButton = mPostButton;
    this.mPostTime = mPostTime;
    this.mRightArrow = mRightArrow;
    this.mSelectedPeopleLayout = mSelectedPeopleLayout;
    this.mSelectedPeopleText = mSelectedPeopleText;
    this.mSharedDetailText = mSharedDetailText;
    this.mSharingIcon = mSharingIcon;
    this.mStudentImage = mStudentImage;
    this.mStudentImageName = mStudentImageName;
    this.mUrlAttachment = mUrlAttachment;
    this.mUserImage = mUserImage;
    this.mUserImageName = mUserImageName;
    this.mUserName = mUserName;
    this.recentCommentLayout = recentCommentLayout;
  }

  @NonNull
  public static AdapterFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates R.layout.adapter_feed_item under root and returns the binding for it.
    // When attachToRoot is true, the new view is also added to root.
    return ViewDataBinding.<AdapterFeedItemBinding>inflateInternal(inflater, R.layout.adapter_feed_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false. Layout parameters from a
    // parent are therefore not applied, and the caller adds the view itself.
    return ViewDataBinding.<AdapterFeedItemBinding>inflateInternal(inflater, R.layout.adapter_feed_item, null, false, component);
  }

  public static AdapterFeedItemBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFeedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and the adapter_feed_item layout id to the library. The result is cast to
    // this type, so the view must come from that layout.
    return (AdapterFeedItemBinding)bind(component, view, R.layout.adapter_feed_item);
  }
}
