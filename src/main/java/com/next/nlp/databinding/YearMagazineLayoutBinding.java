/*
 * Gives typed access to year_magazine_layout: a year text view and a RecyclerView inside a
 * LinearLayout root. inflate expands the layout and hands the root to bind. bind finds both
 * children by ID and throws a NullPointerException naming whichever is found missing first.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class YearMagazineLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is bound. bind sets no adapter, so the caller must attach one before any
   * items appear.
   */
  @NonNull
  public final RecyclerView yearMagazineList;

  @NonNull
  public final TextView yearTxt;

  private YearMagazineLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView yearMagazineList, @NonNull TextView yearTxt) {
    this.rootView = rootView;
    this.yearMagazineList = yearMagazineList;
    this.yearTxt = yearTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YearMagazineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YearMagazineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. It must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.year_magazine_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YearMagazineLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.ViewIds.year_magazine_list;
      RecyclerView yearMagazineList = ViewBindings.findChildViewById(rootView, id);
      if (yearMagazineList == null) {
        break missingId;
      }

      id = R.ViewIds.year_txt;
      TextView yearTxt = ViewBindings.findChildViewById(rootView, id);
      if (yearTxt == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException here.
      return new YearMagazineLayoutBinding((LinearLayout) rootView, yearMagazineList, yearTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
