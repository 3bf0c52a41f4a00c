/*
 * Assigns a pickup-person row's image, name text, relation text and outer layout to the holder's
 * fields when it is constructed. unbind sets each of those fields back to null. After one unbind
 * the object holds no target and cannot be unbound again.
 */
package com.next.nlp.securitydesk.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.next.nlp.R;

/**
 * Fills a VisitorViewHolder's fields from the pickup-person row by id. Required lookups throw if a
 * view is missing or is not of the expected type.
 */
public class PickupPersonsAdapter$VisitorViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, which sets it to null so that a second call can be detected.
   */
  private PickupPersonsAdapter.VisitorViewHolder target;

  public PickupPersonsAdapter$VisitorViewHolder_ViewBinding(PickupPersonsAdapter.VisitorViewHolder target,
      View source) {
    this.target = target;

    target.pickupPersonImage = Utils.findRequiredViewAsType(source, R.id.pickup_person_image, "field 'pickupPersonImage'", ImageView.class);
    target.pickupPersonNameTxt = Utils.findRequiredViewAsType(source, R.id.pickup_person_name, "field 'pickupPersonNameTxt'", TextView.class);
    target.pickupPersonRelationTxt = Utils.findRequiredViewAsType(source, R.id.pickup_person_details, "field 'pickupPersonRelationTxt'", TextView.class);
    target.mMasterLayout = Utils.findRequiredViewAsType(source, R.id.master_layout, "field 'mMasterLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PickupPersonsAdapter.VisitorViewHolder target = this.target;
    // A repeated unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickupPersonImage = null;
    target.pickupPersonNameTxt = null;
    target.pickupPersonRelationTxt = null;
    target.mMasterLayout = null;
  }
}
