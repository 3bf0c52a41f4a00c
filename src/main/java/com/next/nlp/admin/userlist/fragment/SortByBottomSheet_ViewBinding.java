/*
 * Connects SortByBottomSheet to its layout. The constructor resolves sorting_list into the sheet's
 * list field and attaches click listeners to the close and reset views, which call onClickClose
 * and onClickReset. unbind reverses this and works only once per binding.
 */
package com.next.nlp.admin.userlist.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.next.nlp.R;

public class SortByBottomSheet_ViewBinding implements Unbinder {
  private SortByBottomSheet target;

  private View iconCloseView;

  private View resetView;

  public SortByBottomSheet_ViewBinding(final SortByBottomSheet target, View source) {
    this.target = target;

    View view;
    // The required-view lookups fail with an exception naming the field or method when the id is
    // missing from the layout.
    target.mSortingList = Utils.findRequiredViewAsType(source, R.id.sorting_list, "field 'mSortingList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.icon_close, "method 'onClickClose'");
    iconCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "method 'onClickReset'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickReset();
      }
    });
  }

  @Override
  public void unbind() {
    SortByBottomSheet target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing bindings
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSortingList = null;

    iconCloseView.setOnClickListener(null);
    iconCloseView = null;
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
