/*
 * Binds the fragment_manage_visits layout to 18 typed fields: 17 views found below a
 * RelativeLayout root, plus the root itself exposed again as layoutMain. inflate creates the tree
 * from the layout resource and passes it to bind, and bind can also be called on a tree that
 * already exists. bind looks up each required id in a fixed order and throws on the first one that
 * is absent; otherwise it builds the object once. No field changes after that. Several fields use
 * view types from the Material, AndroidX and another module's libraries, and bind assigns each
 * lookup result straight to that type.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.next.nlp.R;
import com.mitetec.erpmodules.common.view.CustomFontTextView;

public final class FragmentManageVisitsBinding implements ViewBinding {
  /**
   * Refers to the same object as layoutMain; both fields hold the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addVisit;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView backToPresent;

  @NonNull
  public final ImageView closeSearch;

  @NonNull
  public final RecyclerView dailyEventsRecyclerView;

  /**
   * If the view found under this id is not a CustomFontTextView, the assignment in bind throws a
   * ClassCastException rather than reporting a missing view.
   */
  @NonNull
  public final CustomFontTextView date;

  @NonNull
  public final CardView dateCardview;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final CustomFontTextView errorText;

  @NonNull
  public final ImageView forward;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Not looked up: holds the root itself, so it is always present and never null-checked.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabsVisitorsStatus;

  @NonNull
  public final CustomFontTextView titleTxt;

  @NonNull
  public final Toolbar toolBar;

  private FragmentManageVisitsBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addVisit, @NonNull ImageView back,
      @NonNull CardView backToPresent, @NonNull ImageView closeSearch,
      @NonNull RecyclerView dailyEventsRecyclerView, @NonNull CustomFontTextView date,
      @NonNull CardView dateCardview, @NonNull LinearLayout errorLayout,
      @NonNull CustomFontTextView errorText, @NonNull ImageView forward,
      @NonNull FrameLayout fragmentContainer, @NonNull RelativeLayout layoutMain,
      @NonNull EditText searchEditText, @NonNull RelativeLayout searchLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TabLayout tabsVisitorsStatus,
      @NonNull CustomFontTextView titleTxt, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.addVisit = addVisit;
    this.back = back;
    this.backToPresent = backToPresent;
    this.closeSearch = closeSearch;
    this.dailyEventsRecyclerView = dailyEventsRecyclerView;
    this.date = date;
    this.dateCardview = dateCardview;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.forward = forward;
    this.fragmentContainer = fragmentContainer;
    this.layoutMain = layoutMain;
    this.searchEditText = searchEditText;
    this.searchLayout = searchLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabsVisitorsStatus = tabsVisitorsStatus;
    this.titleTxt = titleTxt;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageVisitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on parent directly.
   * Otherwise parent only shapes the root's layout params.
   */
  @NonNull
  public static FragmentManageVisitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_manage_visits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageVisitsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_visit;
      FloatingActionButton addVisit = ViewBindings.findChildViewById(rootView, id);
      if (addVisit == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_to_present;
      CardView backToPresent = ViewBindings.findChildViewById(rootView, id);
      if (backToPresent == null) {
        break missingId;
      }

      // The ids close_Search, search_EditText and toolBar keep their mixed case. The R constants
      // must match the layout ids exactly, so renaming one side alone stops the code from
      // compiling.
      id = R.id.close_Search;
      ImageView closeSearch = ViewBindings.findChildViewById(rootView, id);
      if (closeSearch == null) {
        break missingId;
      }

      id = R.id.daily_events_recycler_view;
      RecyclerView dailyEventsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dailyEventsRecyclerView == null) {
        break missingId;
      }

      id = R.id.date;
      CustomFontTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_cardview;
      CardView dateCardview = ViewBindings.findChildViewById(rootView, id);
      if (dateCardview == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.error_text;
      CustomFontTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.forward;
      ImageView forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Taken by a cast instead of a lookup because the lookups search only below the root, where
      // an id on the root element itself would not be found. The cast fails with a
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.search_EditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabs_visitors_status;
      TabLayout tabsVisitorsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tabsVisitorsStatus == null) {
        break missingId;
      }

      id = R.id.title_txt;
      CustomFontTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as layoutMain, so getRoot() and layoutMain
      // return the same view.
      return new FragmentManageVisitsBinding((RelativeLayout) rootView, addVisit, back,
          backToPresent, closeSearch, dailyEventsRecyclerView, date, dateCardview, errorLayout,
          errorText, forward, fragmentContainer, layoutMain, searchEditText, searchLayout,
          swipeRefreshLayout, tabsVisitorsStatus, titleTxt, toolBar);
    }
    // Example: if back is present but back_to_present is not, id holds R.id.back_to_present at the
    // break, and the message ends in ":id/back_to_present".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
