/*
 * Fills the four view fields of ParentsAdapter.ParentsViewHolder from a parent-card row by
 * resource id, and sets them to null again on unbind. Each lookup throws if its id is absent or
 * the view is not the expected class, and names the field in the message.
 */
package com.next.nlp.securitydesk.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.next.common.customviews.IconTextView;
import com.next.nlp.R;

public class ParentsAdapter$ParentsViewHolder_ViewBinding implements Unbinder {
  private ParentsAdapter.ParentsViewHolder target;

  public ParentsAdapter$ParentsViewHolder_ViewBinding(ParentsAdapter.ParentsViewHolder target,
      View source) {
    this.target = target;

    target.selectedMark = Utils.findRequiredViewAsType(source, R.id.selected_mark, "field 'selectedMark'", IconTextView.class);
    target.parentNameTxt = Utils.findRequiredViewAsType(source, R.id.parent_name_txt, "field 'parentNameTxt'", TextView.class);
    target.parentRelationTxt = Utils.findRequiredViewAsType(source, R.id.parent_relation_txt, "field 'parentRelationTxt'", TextView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ParentsAdapter.ParentsViewHolder target = this.target;
    // A second call throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectedMark = null;
    target.parentNameTxt = null;
    target.parentRelationTxt = null;
    target.parentLayout = null;
  }
}
