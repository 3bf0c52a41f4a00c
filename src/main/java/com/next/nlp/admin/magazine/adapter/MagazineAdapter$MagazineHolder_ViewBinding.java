/*
 * Fills the four view fields of a MagazineHolder by looking up their ids in the item view, and
 * sets them back to null on unbind so the holder stops referencing those views.
 */
package com.next.nlp.admin.magazine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.next.nlp.R;

public class MagazineAdapter$MagazineHolder_ViewBinding implements Unbinder {
  private MagazineAdapter.MagazineHolder target;

  public MagazineAdapter$MagazineHolder_ViewBinding(MagazineAdapter.MagazineHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing view or one of the wrong type throws, and the quoted
    // field name identifies which binding failed.
    target.parentLayout = Utils.findRequiredViewAsType(source, R.ViewIds.parent_layout, "field 'parentLayout'", LinearLayout.class);
    target.coverImage = Utils.findRequiredViewAsType(source, R.ViewIds.cover_image, "field 'coverImage'", ImageView.class);
    target.magazineTitleText = Utils.findRequiredViewAsType(source, R.ViewIds.magazine_title, "field 'magazineTitleText'", TextView.class);
    target.monthEditionText = Utils.findRequiredViewAsType(source, R.ViewIds.month_edition, "field 'monthEditionText'", TextView.class);
  }

  @Override
  public void unbind() {
    MagazineAdapter.MagazineHolder target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLayout = null;
    target.coverImage = null;
    target.magazineTitleText = null;
    target.monthEditionText = null;
  }
}
