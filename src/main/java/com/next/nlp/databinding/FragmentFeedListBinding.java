/*
 * Typed access to fragment_feed_list. It exposes a floating action button, a nested
 * ParentFormErrorLayoutBinding, a RecyclerView, an ImageView and a SwipeRefreshLayout as final
 * public fields set once by the constructor from a subclass. The inflate overloads create the
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated
 * view. Overloads without a component forward DataBindingUtil.getDefaultComponent().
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
 * Data binding base for fragment_feed_list. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class FragmentFeedListBinding extends ViewDataBinding {
  /**
   * Public and final; click handling is attached by callers, not by this class.
   */
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton mAddPostButton;

  /**
   * A nested binding for an included layout rather than a view, so its views are reached through
   * this object's fields.
   */
  @NonNull
  public final com.next.nlp.databinding.ParentFormErrorLayoutBinding mErrorLayout;

  /**
   * The list view only; its adapter and layout manager are set elsewhere.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mFeedList;

  @NonNull
  public final android.widget.ImageView mLoadingIcon;

  /**
   * Non-null and final, so a subclass must supply it; it never changes for the binding's life.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mPullToRefresh;

  /**
   * Arguments after the common three follow the field order, which the subclass must match when it
   * passes its array slots.
   */
  protected FragmentFeedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.floatingactionbutton.FloatingActionButton mAddPostButton,
      com.next.nlp.databinding.ParentFormErrorLayoutBinding mErrorLayout,
      androidx.recyclerview.widget.RecyclerView mFeedList,
      android.widget.ImageView mLoadingIcon,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout mPullToRefresh) {
    // Fields are assigned only after ViewDataBinding is set up and are never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.mAddPostButton = mAddPostButton;
    this.mErrorLayout = mErrorLayout;
    this.mFeedList = mFeedList;
    this.mLoadingIcon = mLoadingIcon;
    this.mPullToRefresh = mPullToRefresh;
  }

  @NonNull
  public static FragmentFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true and root is non-null the tree is added to
    // root, otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedListBinding>inflateInternal(inflater, R.layout.fragment_feed_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentFeedListBinding>inflateInternal(inflater, R.layout.fragment_feed_list, null, false, component);
  }

  public static FragmentFeedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from fragment_feed_list, since the layout id selects the
    // binding class.
    return (FragmentFeedListBinding)bind(component, view, R.layout.fragment_feed_list);
  }
}
