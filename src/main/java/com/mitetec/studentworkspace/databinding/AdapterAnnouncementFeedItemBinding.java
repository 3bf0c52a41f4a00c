/*
 * Declares the typed view fields of the adapter_announcement_feed_item data-binding layout and the
 * static entry points that create a binding for it. inflate and bind hand off to the data binding
 * runtime, which builds the concrete subclass for this layout; overloads without a component
 * argument pass DataBindingUtil's default component. All fields are final and set once in the
 * protected constructor, so a binding keeps the views it was built with.
 */
package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.next.common.customviews.CommonAvatarWidget;
import com.next.common.customviews.MediaGroupingWidget;
import com.mitetec.studentworkspace.R;

/**
 * Subclasses supply the views; AdapterAnnouncementFeedItemBindingImpl maps them from the inflated
 * layout and handles rebinding.
 */
public abstract class AdapterAnnouncementFeedItemBinding extends ViewDataBinding {
  /**
   * avatarWidget and mediaGroupWidget use custom view types from com.next.common.customviews
   * rather than platform widgets.
   */
  @NonNull
  public final CommonAvatarWidget avatarWidget;

  @NonNull
  public final TextView commentCountTxt;

  @NonNull
  public final TextView dateTimeTxt;

  /**
   * Root of the item layout: the Impl subclass passes bindings[0], the mapped root, here.
   */
  @NonNull
  public final ConstraintLayout lytActivityFeedMain;

  @NonNull
  public final MediaGroupingWidget mediaGroupWidget;

  @NonNull
  public final ImageView moreOption;

  @NonNull
  public final TextView postContent;

  @NonNull
  public final TextView postTitle;

  @NonNull
  public final TextView readMoreTxt;

  @NonNull
  public final TextView viewCountText;

  /**
   * The Impl subclass passes 0 for _localFieldCount, so no observed fields are tracked; the views
   * must arrive in this parameter order, which the subclass matches by slot.
   */
  protected AdapterAnnouncementFeedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonAvatarWidget avatarWidget, TextView commentCountTxt,
      TextView dateTimeTxt, ConstraintLayout lytActivityFeedMain,
      MediaGroupingWidget mediaGroupWidget, ImageView moreOption, TextView postContent,
      TextView postTitle, TextView readMoreTxt, TextView viewCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarWidget = avatarWidget;
    this.commentCountTxt = commentCountTxt;
    this.dateTimeTxt = dateTimeTxt;
    this.lytActivityFeedMain = lytActivityFeedMain;
    this.mediaGroupWidget = mediaGroupWidget;
    this.moreOption = moreOption;
    this.postContent = postContent;
    this.postTitle = postTitle;
    this.readMoreTxt = readMoreTxt;
    this.viewCountText = viewCountText;
  }

  @NonNull
  public static AdapterAnnouncementFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component set through DataBindingUtil.setDefaultComponent,
    // or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_announcement_feed_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdapterAnnouncementFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which returns the binding registered for
    // this layout id.
    return ViewDataBinding.<AdapterAnnouncementFeedItemBinding>inflateInternal(inflater, R.layout.adapter_announcement_feed_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAnnouncementFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_announcement_feed_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AdapterAnnouncementFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterAnnouncementFeedItemBinding>inflateInternal(inflater, R.layout.adapter_announcement_feed_item, null, false, component);
  }

  public static AdapterAnnouncementFeedItemBinding bind(@NonNull View view) {
    // The view should be the root of an adapter_announcement_feed_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AdapterAnnouncementFeedItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime looks up the binding for this layout id from the view, and the result is cast to
    // this type.
    return (AdapterAnnouncementFeedItemBinding)bind(component, view, R.layout.adapter_announcement_feed_item);
  }
}
