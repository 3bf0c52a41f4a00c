package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.studentworkspace.R;

/**
 * Abstract binding for layout fragment_attachment_preview. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class FragmentAttachmentPreviewBinding extends ViewDataBinding {
  @NonNull
  public final Button attachDone;

  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final Toolbar toolbar;

  protected FragmentAttachmentPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button attachDone, RecyclerView rvAttachments, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachDone = attachDone;
    this.rvAttachments = rvAttachments;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_attachment_preview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAttachmentPreviewBinding>inflateInternal(inflater, R.layout.fragment_attachment_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_attachment_preview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAttachmentPreviewBinding>inflateInternal(inflater, R.layout.fragment_attachment_preview, null, false, component);
  }

  public static FragmentAttachmentPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAttachmentPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAttachmentPreviewBinding)bind(component, view, R.layout.fragment_attachment_preview);
  }
}
