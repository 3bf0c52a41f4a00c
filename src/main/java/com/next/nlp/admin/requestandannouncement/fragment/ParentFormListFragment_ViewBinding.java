/*
 * Binds the form list fragment's views to its fields by resource id and wires two click targets:
 * the filter row opens the type bottom sheet, and the retry text calls retry. Both click views are
 * kept in fields so unbind can remove their listeners after clearing the fragment's fields. A
 * second call to unbind throws.
 */
package com.next.nlp.admin.requestandannouncement.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.next.nlp.R;

public class ParentFormListFragment_ViewBinding implements Unbinder {
  private ParentFormListFragment target;

  private View viewFilterLayout;

  private View viewRetryText;

  /**
   * Every lookup is required, so a layout that lacks any of these ids fails here, with the quoted
   * field name in the message, rather than later with a null field.
   */
  public ParentFormListFragment_ViewBinding(final ParentFormListFragment target, View source) {
    this.target = target;

    View view;
    target.mFormListRecyclerView = Utils.findRequiredViewAsType(source, R.id.form_list_recyclerView, "field 'mFormListRecyclerView'", RecyclerView.class);
    // The filter row is both a field and a click target, so it is found once, cast to LinearLayout
    // and also stored in viewFilterLayout.
    view = Utils.findRequiredView(source, R.id.form_selected_type_filter_layout, "field 'mSelectedFilterLayout' and method 'openFilterBottomSheet'");
    target.mSelectedFilterLayout = Utils.castView(view, R.id.form_selected_type_filter_layout, "field 'mSelectedFilterLayout'", LinearLayout.class);
    viewFilterLayout = view;
    // The debouncing listener ignores a repeat tap that arrives before the first has been handled,
    // so a double tap opens the sheet only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openFilterBottomSheet();
      }
    });
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorLayout'", LinearLayout.class);
    target.errorImage = Utils.findRequiredViewAsType(source, R.id.error_icon, "field 'errorImage'", ImageView.class);
    target.errorText1 = Utils.findRequiredViewAsType(source, R.id.error_text_1, "field 'errorText1'", TextView.class);
    target.errorText2 = Utils.findRequiredViewAsType(source, R.id.error_text_2, "field 'errorText2'", TextView.class);
    target.mSelectedFormType = Utils.findRequiredViewAsType(source, R.id.form_type_selected_text, "field 'mSelectedFormType'", TextView.class);
    target.mFormTypeDropDown = Utils.findRequiredViewAsType(source, R.id.form_type_image_drop_down, "field 'mFormTypeDropDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.retry_text, "field 'errorRetryButton' and method 'retry'");
    target.errorRetryButton = Utils.castView(view, R.id.retry_text, "field 'errorRetryButton'", TextView.class);
    viewRetryText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.retry();
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ParentFormListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFormListRecyclerView = null;
    target.mSelectedFilterLayout = null;
    target.mErrorLayout = null;
    target.errorImage = null;
    target.errorText1 = null;
    target.errorText2 = null;
    target.mSelectedFormType = null;
    target.mFormTypeDropDown = null;
    target.errorRetryButton = null;
    target.mSwipeRefreshLayout = null;

    // Detaching the listeners ends their hold on the fragment, which each anonymous listener
    // captured as target.
    viewFilterLayout.setOnClickListener(null);
    viewFilterLayout = null;
    viewRetryText.setOnClickListener(null);
    viewRetryText = null;
  }
}
