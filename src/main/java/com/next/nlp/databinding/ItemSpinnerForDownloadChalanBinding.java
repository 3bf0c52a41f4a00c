/*
 * Wraps item_spinner_for_download_chalan, whose root is itself a TextView. inflate builds the view
 * and bind casts the root, so getRoot and text1 return the same object.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.next.nlp.R;

public final class ItemSpinnerForDownloadChalanBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ItemSpinnerForDownloadChalanBinding(@NonNull TextView rootView,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerForDownloadChalanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerForDownloadChalanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spinner_for_download_chalan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerForDownloadChalanBinding bind(@NonNull View rootView) {
    // This check turns a null root into a NullPointerException with the message rootView, before
    // the cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done here. A root that is not a TextView fails this cast with
    // ClassCastException.
    TextView text1 = (TextView) rootView;
    return new ItemSpinnerForDownloadChalanBinding((TextView) rootView, text1);
  }
}
