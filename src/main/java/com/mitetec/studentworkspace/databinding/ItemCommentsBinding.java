package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetec.studentworkspace.R;
import com.next.common.customviews.CommonAvatarWidget;

/**
 * Abstract binding for layout item_comments. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class ItemCommentsBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentDateTimeTxt;

  @NonNull
  public final TextView feedComment;

  @NonNull
  public final CommonAvatarWidget feedCommenterImage;

  @NonNull
  public final TextView feedCommenterName;

  @NonNull
  public final ImageView iconMoreOption;

  @NonNull
  public final LinearLayout lytCommentMain;

  protected ItemCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView commentDateTimeTxt, TextView feedComment, CommonAvatarWidget feedCommenterImage, TextView feedCommenterName, ImageView iconMoreOption, LinearLayout lytCommentMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentDateTimeTxt = commentDateTimeTxt;
    this.feedComment = feedComment;
    this.feedCommenterImage = feedCommenterImage;
    this.feedCommenterName = feedCommenterName;
    this.iconMoreOption = iconMoreOption;
    this.lytCommentMain = lytCommentMain;
  }

  @NonNull
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_comments, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentsBinding>inflateInternal(inflater, R.layout.item_comments, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_comments, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentsBinding>inflateInternal(inflater, R.layout.item_comments, null, false, component);
  }

  public static ItemCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommentsBinding)bind(component, view, R.layout.item_comments);
  }
}
