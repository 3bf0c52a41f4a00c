/*
 * Wires each view of an exit-request row into the fields of ExitRequestAdapter.ExitViewHolder,
 * finding each one by its resource id in the row view. unbind clears those fields again. The
 * constructor fills the holder, and after that unbind may be called once.
 */
package com.next.nlp.securitydesk.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.next.nlp.R;

public class ExitRequestAdapter$ExitViewHolder_ViewBinding implements Unbinder {
  private ExitRequestAdapter.ExitViewHolder target;

  public ExitRequestAdapter$ExitViewHolder_ViewBinding(ExitRequestAdapter.ExitViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row layout, or, for the typed lookups, if
    // the view is not of the expected class. The quoted field name goes into that error message.
    target.dividerLine = Utils.findRequiredView(source, R.id.dividerLine, "field 'dividerLine'");
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.visit_layout, "field 'layoutMain'", LinearLayout.class);
    target.visitorName = Utils.findRequiredViewAsType(source, R.id.visitor_name, "field 'visitorName'", TextView.class);
    target.visiteeName = Utils.findRequiredViewAsType(source, R.id.person_to_visit, "field 'visiteeName'", TextView.class);
    target.statusImage = Utils.findRequiredViewAsType(source, R.id.visit_status, "field 'statusImage'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.visit_time, "field 'time'", TextView.class);
    target.visitorLayout = Utils.findRequiredViewAsType(source, R.id.visitor_layout, "field 'visitorLayout'", LinearLayout.class);
    target.visiteeLayout = Utils.findRequiredViewAsType(source, R.id.visitee_layout, "field 'visiteeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExitRequestAdapter.ExitViewHolder target = this.target;
    // A second unbind throws here, because the first call sets target to null before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dividerLine = null;
    target.layoutMain = null;
    target.visitorName = null;
    target.visiteeName = null;
    target.statusImage = null;
    target.time = null;
    target.visitorLayout = null;
    target.visiteeLayout = null;
  }
}
