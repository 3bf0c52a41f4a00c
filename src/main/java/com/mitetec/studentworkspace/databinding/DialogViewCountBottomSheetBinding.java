/*
 * Gives typed access to the root LinearLayout and six child views of
 * dialog_view_count_bottom_sheet. inflate builds the view tree and passes it to bind, which looks
 * each required view up by id and fails fast with the resource name of the first one missing.
 * Callers then use the public fields and getRoot; nothing here observes or updates the views.
 */
package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetec.studentworkspace.R;

/**
 * View binding for layout dialog_view_count_bottom_sheet: typed references to the views the callers use. bind throws when one is missing.
 */
public final class DialogViewCountBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView imvLoading;

  @NonNull
  public final LinearLayout lytError;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final RecyclerView rvViewersList;

  @NonNull
  public final TextView tvViewCount;

  private DialogViewCountBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView errorText, @NonNull ImageView imvLoading, @NonNull LinearLayout lytError, @NonNull Button retryButton, @NonNull RecyclerView rvViewersList, @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.imvLoading = imvLoading;
    this.lytError = lytError;
    this.retryButton = retryButton;
    this.rvViewersList = rvViewersList;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewCountBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewCountBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters; attaching is done
    // explicitly below. With attachToParent true, a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dialog_view_count_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewCountBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out of this labelled block leaves id naming the
    // view that was not found. Lookups run in a fixed order and only the first missing view is
    // reported: if imv_loading is absent, error_text passes, id becomes R.id.imv_loading and the
    // message ends with that id's full resource name.
    missingId: {
      id = R.id.error_text;
      // findChildViewById searches beneath rootView, not rootView itself.
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.imv_loading;
      ImageView imvLoading = ViewBindings.findChildViewById(rootView, id);
      if (imvLoading == null) {
        break missingId;
      }

      id = R.id.lyt_error;
      LinearLayout lytError = ViewBindings.findChildViewById(rootView, id);
      if (lytError == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.rv_viewers_list;
      RecyclerView rvViewersList = ViewBindings.findChildViewById(rootView, id);
      if (rvViewersList == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new DialogViewCountBottomSheetBinding((LinearLayout) rootView, errorText, imvLoading, lytError, retryButton, rvViewersList, tvViewCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
