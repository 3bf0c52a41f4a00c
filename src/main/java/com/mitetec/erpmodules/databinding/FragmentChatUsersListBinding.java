package com.mitetec.erpmodules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.erpmodules.R;

/**
 * Abstract binding for layout fragment_chat_users_list. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class FragmentChatUsersListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutChatPlaceholderLayoutBinding placeHolderLayout;

  @NonNull
  public final RecyclerView userChatsList;

  protected FragmentChatUsersListBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutChatPlaceholderLayoutBinding placeHolderLayout, RecyclerView userChatsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeHolderLayout = placeHolderLayout;
    this.userChatsList = userChatsList;
  }

  @NonNull
  public static FragmentChatUsersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_chat_users_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChatUsersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatUsersListBinding>inflateInternal(inflater, R.layout.fragment_chat_users_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatUsersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_chat_users_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChatUsersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatUsersListBinding>inflateInternal(inflater, R.layout.fragment_chat_users_list, null, false, component);
  }

  public static FragmentChatUsersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentChatUsersListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatUsersListBinding)bind(component, view, R.layout.fragment_chat_users_list);
  }
}
