/*
 * Puts the kids list RecyclerView of ChooseKidFragment into its field from the fragment's view and
 * releases it on unbind.
 */
package com.next.nlp.login.choosekid;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.next.nlp.login.R;

/**
 * ButterKnife binding of ChooseKidFragment.
 */
public class ChooseKidFragment_ViewBinding implements Unbinder {
  private ChooseKidFragment target;

  @UiThread
  public ChooseKidFragment_ViewBinding(ChooseKidFragment target, View source) {
    this.target = target;
    // A required lookup: it fails when the layout lacks R.id.mRecyclerView_kids or that view is
    // not a RecyclerView.
    target.mRecyclerView_kids = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_kids, "field 'mRecyclerView_kids'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseKidFragment target = this.target;
    // Only one unbind is allowed; after the first, target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mRecyclerView_kids = null;
  }
}
