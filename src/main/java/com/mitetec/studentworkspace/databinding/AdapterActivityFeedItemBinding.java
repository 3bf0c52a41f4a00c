/*
 * Declares the typed view fields of the adapter_activity_feed_item data-binding layout and the
 * static entry points that create a binding for it. inflate and bind hand off to the data binding
 * runtime, which builds an instance of the concrete subclass for this layout; the overloads
 * without a component argument pass DataBindingUtil's default component. Every field is final and
 * set once by the protected constructor, so a binding keeps pointing at the views it was built
 * with for its whole life.
 */
package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.next.common.customviews.MediaGroupingWidget;
import com.mitetec.studentworkspace.R;

/**
 * Subclasses supply the views; AdapterActivityFeedItemBindingImpl maps them out of the inflated
 * layout and handles the rebind state.
 */
public abstract class AdapterActivityFeedItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorTxt;

  @NonNull
  public final TextView classSubjectTxt;

  @NonNull
  public final TextView commentCountTxt;

  @NonNull
  public final LinearLayoutCompat commentsAndViews;

  @NonNull
  public final TextView dateTimeTxt;

  /**
   * Root of the item layout: the Impl subclass passes bindings[0], the mapped root, into this
   * field.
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
  public final ImageView profileIcon;

  @NonNull
  public final TextView readMoreTxt;

  /**
   * separator1 and separator2 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView tvLearningObjectives;

  @NonNull
  public final TextView tvMoreLearningObjectives;

  @NonNull
  public final TextView tvMoreStudents;

  @NonNull
  public final TextView tvStudents;

  @NonNull
  public final TextView viewCountText;

  /**
   * _localFieldCount sizes the base class's tracking of observed fields, and the Impl subclass
   * passes 0; the views must arrive in this exact parameter order, which the subclass matches slot
   * by slot.
   */
  protected AdapterActivityFeedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView authorTxt, TextView classSubjectTxt, TextView commentCountTxt,
      LinearLayoutCompat commentsAndViews, TextView dateTimeTxt,
      ConstraintLayout lytActivityFeedMain, MediaGroupingWidget mediaGroupWidget,
      ImageView moreOption, TextView postContent, TextView postTitle, ImageView profileIcon,
      TextView readMoreTxt, View separator1, View separator2, TextView tvLearningObjectives,
      TextView tvMoreLearningObjectives, TextView tvMoreStudents, TextView tvStudents,
      TextView viewCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorTxt = authorTxt;
    this.classSubjectTxt = classSubjectTxt;
    this.commentCountTxt = commentCountTxt;
    this.commentsAndViews = commentsAndViews;
    this.dateTimeTxt = dateTimeTxt;
    this.lytActivityFeedMain = lytActivityFeedMain;
    this.mediaGroupWidget = mediaGroupWidget;
    this.moreOption = moreOption;
    this.postContent = postContent;
    this.postTitle = postTitle;
    this.profileIcon = profileIcon;
    this.readMoreTxt = readMoreTxt;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.tvLearningObjectives = tvLearningObjectives;
    this.tvMoreLearningObjectives = tvMoreLearningObjectives;
    this.tvMoreStudents = tvMoreStudents;
    this.tvStudents = tvStudents;
    this.viewCountText = viewCountText;
  }

  @NonNull
  public static AdapterActivityFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component set through DataBindingUtil.setDefaultComponent,
    // or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_activity_feed_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdapterActivityFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, which returns the binding
    // registered for this layout id.
    return ViewDataBinding.<AdapterActivityFeedItemBinding>inflateInternal(inflater, R.layout.adapter_activity_feed_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterActivityFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_activity_feed_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AdapterActivityFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterActivityFeedItemBinding>inflateInternal(inflater, R.layout.adapter_activity_feed_item, null, false, component);
  }

  public static AdapterActivityFeedItemBinding bind(@NonNull View view) {
    // The view should be the root of an adapter_activity_feed_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AdapterActivityFeedItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime looks up the binding for this layout id from the view, and the result is cast to
    // this type.
    return (AdapterActivityFeedItemBinding)bind(component, view, R.layout.adapter_activity_feed_item);
  }
}
