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
 * Abstract binding for layout item_announcement_attachments. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class ItemAnnouncementAttachmentsBinding extends ViewDataBinding {
  protected ItemAnnouncementAttachmentsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAnnouncementAttachmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_announcement_attachments, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemAnnouncementAttachmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnnouncementAttachmentsBinding>inflateInternal(inflater, R.layout.item_announcement_attachments, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnnouncementAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_announcement_attachments, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemAnnouncementAttachmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAnnouncementAttachmentsBinding>inflateInternal(inflater, R.layout.item_announcement_attachments, null, false, component);
  }

  public static ItemAnnouncementAttachmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemAnnouncementAttachmentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAnnouncementAttachmentsBinding)bind(component, view, R.layout.item_announcement_attachments);
  }
}
