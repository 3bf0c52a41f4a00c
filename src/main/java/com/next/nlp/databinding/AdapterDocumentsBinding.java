/*
 * Binds the adapter_documents layout to typed fields for one document row. Callers either inflate
 * the layout with inflate, which hands the new root to bind, or pass an already inflated root
 * straight to bind. bind looks up each required child by id in a fixed order. At the first child
 * it cannot find, it throws with that id's resource name; otherwise it builds the instance that
 * holds every view.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;
import com.next.nlp.customviews.IconTextView;

public final class AdapterDocumentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomContent;

  @NonNull
  public final CardView documentCardView;

  @NonNull
  public final TextView documentNameTxt;

  @NonNull
  public final IconTextView download;

  @NonNull
  public final View greyLine;

  /**
   * This is the root LinearLayout itself, not a separate child, and the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final IconTextView thumbnailTxt;

  private AdapterDocumentsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomContent, @NonNull CardView documentCardView,
      @NonNull TextView documentNameTxt, @NonNull IconTextView download, @NonNull View greyLine,
      @NonNull LinearLayout parentLayout, @NonNull IconTextView thumbnailTxt) {
    this.rootView = rootView;
    this.bottomContent = bottomContent;
    this.documentCardView = documentCardView;
    this.documentNameTxt = documentNameTxt;
    this.download = download;
    this.greyLine = greyLine;
    this.parentLayout = parentLayout;
    this.thumbnailTxt = thumbnailTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false even when a parent is given, so the parent still
    // supplies layout params, and the root is attached by hand below; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDocumentsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed, so the code after the block can name it; reaching the return means every lookup
    // succeeded.
    missingId: {
      id = R.ViewIds.bottom_content;
      RelativeLayout bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.ViewIds.document_card_view;
      CardView documentCardView = ViewBindings.findChildViewById(rootView, id);
      if (documentCardView == null) {
        break missingId;
      }

      id = R.ViewIds.document_name_txt;
      TextView documentNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (documentNameTxt == null) {
        break missingId;
      }

      id = R.ViewIds.download;
      IconTextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.ViewIds.grey_line;
      View greyLine = ViewBindings.findChildViewById(rootView, id);
      if (greyLine == null) {
        break missingId;
      }

      // There is no lookup here because the root is reused as parentLayout, so a root that is not
      // a LinearLayout fails with a ClassCastException rather than the missing-id error.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.ViewIds.thumbnail_txt;
      IconTextView thumbnailTxt = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailTxt == null) {
        break missingId;
      }

      return new AdapterDocumentsBinding((LinearLayout) rootView, bottomContent, documentCardView,
          documentNameTxt, download, greyLine, parentLayout, thumbnailTxt);
    }
    // getResourceName turns the numeric id into its full resource name; for example, a missing
    // title view reports the entry for document_name_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
