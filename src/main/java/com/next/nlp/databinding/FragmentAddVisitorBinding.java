/*
 * Binds the add-visitor layout, a FrameLayout root holding a Button, two ImageViews, a
 * RelativeLayout, a CustomFontTextView, a RecyclerView, an EditText and a TabLayout. inflate
 * creates the tree from its layout resource and calls bind. bind resolves eight children by id in
 * a fixed order and keeps them with the root in public final fields. layoutMain is the root
 * itself, and an absent child makes bind throw instead of returning a partial binding.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.next.nlp.R;
import com.mitetec.erpmodules.common.view.CustomFontTextView;

public final class FragmentAddVisitorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addNewVisitor;

  @NonNull
  public final Button back;

  /**
   * A RelativeLayout group. errorImg and errorText are looked up by their own ids, not through
   * this field, so all three must be present for bind to succeed.
   */
  @NonNull
  public final RelativeLayout error;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final CustomFontTextView errorText;

  /**
   * Same instance as rootView, filled by casting the root in bind rather than by an id search.
   */
  @NonNull
  public final FrameLayout layoutMain;

  /**
   * Field name matches its id, recylerView, and is used as written.
   */
  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final EditText searchVisitorEditTxt;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentAddVisitorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView addNewVisitor, @NonNull Button back, @NonNull RelativeLayout error,
      @NonNull ImageView errorImg, @NonNull CustomFontTextView errorText,
      @NonNull FrameLayout layoutMain, @NonNull RecyclerView recylerView,
      @NonNull EditText searchVisitorEditTxt, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.addNewVisitor = addNewVisitor;
    this.back = back;
    this.error = error;
    this.errorImg = errorImg;
    this.errorText = errorText;
    this.layoutMain = layoutMain;
    this.recylerView = recylerView;
    this.searchVisitorEditTxt = searchVisitorEditTxt;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attachToParent is handled only by the addView call
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddVisitorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before every lookup, so after a break it names the failing view. For example, if
    // error_img and tabLayout are both absent, the break at error_img fires first and the message
    // names error_img.
    missingId: {
      id = R.id.add_new_visitor;
      ImageView addNewVisitor = ViewBindings.findChildViewById(rootView, id);
      if (addNewVisitor == null) {
        break missingId;
      }

      id = R.id.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.error;
      RelativeLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.error_img;
      ImageView errorImg = ViewBindings.findChildViewById(rootView, id);
      if (errorImg == null) {
        break missingId;
      }

      id = R.id.error_text;
      CustomFontTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // The root stands in for layoutMain; a root that is not a FrameLayout throws
      // ClassCastException here, after five lookups have passed.
      FrameLayout layoutMain = (FrameLayout) rootView;

      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.search_visitor_editTxt;
      EditText searchVisitorEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (searchVisitorEditTxt == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the second cast yields the same root
      // object already held in layoutMain.
      return new FragmentAddVisitorBinding((FrameLayout) rootView, addNewVisitor, back, error,
          errorImg, errorText, layoutMain, recylerView, searchVisitorEditTxt, tabLayout);
    }
    // Only a break reaches this point. The resource name of the missing id goes into the
    // exception, so the first absent view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
