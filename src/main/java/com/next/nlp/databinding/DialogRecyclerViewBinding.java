/*
 * Holds typed references to the three required views of the dialog_recycler_view layout: a
 * CustomFontTextView, a close ImageView and a RecyclerView. Both inflate methods build the layout
 * and hand its root to bind, and bind can also wrap a view built elsewhere. bind resolves each
 * view by id under the root and either returns a complete binding or throws naming the first view
 * it could not find. The root must be a LinearLayout.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;
import com.mitetec.erpmodules.common.view.CustomFontTextView;

public final class DialogRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView allClasses;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recylerView;

  /**
   * Private; bind is the only caller and passes views it has already found non-null.
   */
  private DialogRecyclerViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView allClasses, @NonNull ImageView close,
      @NonNull RecyclerView recylerView) {
    this.rootView = rootView;
    this.allClasses = allClasses;
    this.close = close;
    this.recylerView = recylerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root rather than the parent,
    // and bind runs on the right view. When attachToParent is true the root is added afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecyclerViewBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and is reported by its resource name.
    int id;
    // The lookups run in the order all_classes, close, recylerView and stop at the first null. A
    // layout lacking both close and recylerView therefore reports only close.
    missingId: {
      id = R.id.all_classes;
      CustomFontTextView allClasses = ViewBindings.findChildViewById(rootView, id);
      if (allClasses == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new DialogRecyclerViewBinding((LinearLayout) rootView, allClasses, close, recylerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
