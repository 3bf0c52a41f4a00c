/*
 * Binds the history list fragment's views to its fields by resource id and routes taps on the
 * retry text to the fragment's retry method. The constructor fills the fields from the inflated
 * view and keeps the retry view so unbind can detach its listener. Unbind clears the fields and
 * that listener, and may be called only once.
 */
package com.next.nlp.admin.requestandannouncement.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.next.nlp.R;

public class ParentFormHistoryListFragment_ViewBinding implements Unbinder {
  private ParentFormHistoryListFragment target;

  private View viewRetryText;

  public ParentFormHistoryListFragment_ViewBinding(final ParentFormHistoryListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.history_list_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorLayout'", LinearLayout.class);
    target.errorImage = Utils.findRequiredViewAsType(source, R.id.error_icon, "field 'errorImage'", ImageView.class);
    target.errorText1 = Utils.findRequiredViewAsType(source, R.id.error_text_1, "field 'errorText1'", TextView.class);
    target.errorText2 = Utils.findRequiredViewAsType(source, R.id.error_text_2, "field 'errorText2'", TextView.class);
    // The retry view is looked up once and then cast, because it is both a field and a click
    // target. If the id is missing, the lookup fails with the quoted description.
    view = Utils.findRequiredView(source, R.id.retry_text, "field 'errorRetryButton' and method 'retry'");
    target.errorRetryButton = Utils.castView(view, R.id.retry_text, "field 'errorRetryButton'", TextView.class);
    viewRetryText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.retry();
      }
    });
  }

  @Override
  public void unbind() {
    ParentFormHistoryListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mErrorLayout = null;
    target.errorImage = null;
    target.errorText1 = null;
    target.errorText2 = null;
    target.errorRetryButton = null;

    // Removing the listener drops the anonymous listener's hold on the fragment, so the view no
    // longer refers to it through target.
    viewRetryText.setOnClickListener(null);
    viewRetryText = null;
  }
}
