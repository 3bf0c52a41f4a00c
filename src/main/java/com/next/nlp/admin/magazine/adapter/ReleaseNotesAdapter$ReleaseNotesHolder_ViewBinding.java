/*
 * Fills the three view fields of a ReleaseNotesHolder from its item view and nulls them on unbind.
 * The cover field is bound as an IconTextView rather than an image view.
 */
package com.next.nlp.admin.magazine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.next.nlp.R;
import com.next.nlp.customviews.IconTextView;

public class ReleaseNotesAdapter$ReleaseNotesHolder_ViewBinding implements Unbinder {
  private ReleaseNotesAdapter.ReleaseNotesHolder target;

  public ReleaseNotesAdapter$ReleaseNotesHolder_ViewBinding(
      ReleaseNotesAdapter.ReleaseNotesHolder target, View source) {
    this.target = target;

    // A missing view or one of the wrong type throws, naming the field in the message.
    target.parentLayout = Utils.findRequiredViewAsType(source, R.ViewIds.parent_layout, "field 'parentLayout'", LinearLayout.class);
    target.monthEditionText = Utils.findRequiredViewAsType(source, R.ViewIds.month_edition, "field 'monthEditionText'", TextView.class);
    target.coverImage = Utils.findRequiredViewAsType(source, R.ViewIds.cover_image, "field 'coverImage'", IconTextView.class);
  }

  @Override
  public void unbind() {
    ReleaseNotesAdapter.ReleaseNotesHolder target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLayout = null;
    target.monthEditionText = null;
    target.coverImage = null;
  }
}
