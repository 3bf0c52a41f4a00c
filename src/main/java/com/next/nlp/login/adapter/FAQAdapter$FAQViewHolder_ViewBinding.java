/*
 * Fills one FAQ row holder's question and answer text views from the row view, and nulls both on
 * unbind so the holder no longer holds those views.
 */
package com.next.nlp.login.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.next.nlp.login.R;

/**
 * ButterKnife binding of FAQAdapter.FAQViewHolder, found by ButterKnife under the holder's binary
 * name plus "_ViewBinding".
 */
public class FAQAdapter$FAQViewHolder_ViewBinding implements Unbinder {
  private FAQAdapter.FAQViewHolder target;

  @UiThread
  public FAQAdapter$FAQViewHolder_ViewBinding(FAQAdapter.FAQViewHolder target, View source) {
    this.target = target;
    // Both lookups fail at once if the row layout lacks the id or the view there is not a
    // TextView.
    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", TextView.class);
    target.answer = Utils.findRequiredViewAsType(source, R.id.answer, "field 'answer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FAQAdapter.FAQViewHolder target = this.target;
    // Unbind may run once per binding; a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.question = null;
    target.answer = null;
  }
}
