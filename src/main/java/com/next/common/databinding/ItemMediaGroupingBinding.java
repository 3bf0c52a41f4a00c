/*
 * Declares the view references shared by two layout variants of item_media_grouping, whose
 * concrete subclasses supply the actual views. The static inflate and bind methods route through
 * the data binding library, which builds and returns the concrete instance for the inflated view.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). imgBg and
 * thumbnailLoadingIcon are nullable because each subclass fills only one of them:
 * ItemMediaGroupingBindingImpl passes null for the progress bar, and
 * ItemMediaGroupingBindingLargeImpl passes null for imgBg.
 */
package com.next.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.next.common.R;

public abstract class ItemMediaGroupingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteItem;

  @NonNull
  public final ImageView fileTypeIndicator;

  /**
   * Null under ItemMediaGroupingBindingLargeImpl, whose layout has no img_bg, so callers must
   * check before use.
   */
  @Nullable
  public final View imgBg;

  @NonNull
  public final ImageView imgMedia;

  @NonNull
  public final ConstraintLayout lytMediaMain;

  @NonNull
  public final TextView mediaComments;

  /**
   * Null under ItemMediaGroupingBindingImpl, whose layout has no thumbnail_loading_icon, so
   * callers must check before use.
   */
  @Nullable
  public final ProgressBar thumbnailLoadingIcon;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final ImageView uploadStatus;

  /**
   * Both subclasses pass 0 for _localFieldCount because neither observes any fields.
   */
  protected ItemMediaGroupingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteItem, ImageView fileTypeIndicator, View imgBg, ImageView imgMedia,
      ConstraintLayout lytMediaMain, TextView mediaComments, ProgressBar thumbnailLoadingIcon,
      TextView tvMore, ImageView uploadStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteItem = deleteItem;
    this.fileTypeIndicator = fileTypeIndicator;
    this.imgBg = imgBg;
    this.imgMedia = imgMedia;
    this.lytMediaMain = lytMediaMain;
    this.mediaComments = mediaComments;
    this.thumbnailLoadingIcon = thumbnailLoadingIcon;
    this.tvMore = tvMore;
    this.uploadStatus = uploadStatus;
  }

  @NonNull
  public static ItemMediaGroupingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMediaGroupingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates item_media_grouping, adds it to parent when attachToParent is true,
    // and returns the binding built for the resulting view.
    return ViewDataBinding.<ItemMediaGroupingBinding>inflateInternal(inflater, R.layout.item_media_grouping, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMediaGroupingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMediaGroupingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMediaGroupingBinding>inflateInternal(inflater, R.layout.item_media_grouping, null, false, component);
  }

  /**
   * Unlike inflate, bind is not marked NonNull, so callers should not assume a non-null result.
   */
  public static ItemMediaGroupingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMediaGroupingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's bind(component, view, layoutId) looks up the binding for this layout id,
    // and the result is cast to this abstract type.
    return (ItemMediaGroupingBinding)bind(component, view, R.layout.item_media_grouping);
  }
}
