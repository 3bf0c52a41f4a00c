/*
 * Connects the view fields of AvailableSubscriptionListAdapter.ProductViewHolder to the matching
 * children of its item view, and clears them again. The constructor looks each field up by
 * resource id, so the holder's code can assume every field is non-null once binding is done.
 * unbind drops the link to the holder and nulls the same ten fields.
 */
package com.mitetec.estore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitetec.estore.R;

public class AvailableSubscriptionListAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; a null value marks the binding as already released.
   */
  private AvailableSubscriptionListAdapter.ProductViewHolder target;

  @UiThread
  public AvailableSubscriptionListAdapter$ProductViewHolder_ViewBinding(
      AvailableSubscriptionListAdapter.ProductViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view is not of the
    // given class. The quoted field name is only used in that error message.
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", RelativeLayout.class);
    target.productNameTxt = Utils.findRequiredViewAsType(source, R.id.product_name_txt, "field 'productNameTxt'", TextView.class);
    target.priceTxt = Utils.findRequiredViewAsType(source, R.id.price_txt, "field 'priceTxt'", TextView.class);
    target.strikePriceTxt = Utils.findRequiredViewAsType(source, R.id.strike_price, "field 'strikePriceTxt'", TextView.class);
    target.discountPercentageTxt = Utils.findRequiredViewAsType(source, R.id.discount_percentage, "field 'discountPercentageTxt'", TextView.class);
    target.productIcon = Utils.findRequiredViewAsType(source, R.id.product_icon, "field 'productIcon'", ImageView.class);
    target.addIcon = Utils.findRequiredViewAsType(source, R.id.add_icon, "field 'addIcon'", ImageView.class);
    target.addButtonLayout = Utils.findRequiredViewAsType(source, R.id.add_button_layout, "field 'addButtonLayout'", LinearLayout.class);
    target.addTxt = Utils.findRequiredViewAsType(source, R.id.add_txt, "field 'addTxt'", TextView.class);
    target.rvProductOptions = Utils.findRequiredViewAsType(source, R.id.rv_product_options, "field 'rvProductOptions'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvailableSubscriptionListAdapter.ProductViewHolder target = this.target;
    // Unbinding twice throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a later unbind call fails even though this
    // one still nulls out the views.
    this.target = null;

    target.parentLayout = null;
    target.productNameTxt = null;
    target.priceTxt = null;
    target.strikePriceTxt = null;
    target.discountPercentageTxt = null;
    target.productIcon = null;
    target.addIcon = null;
    target.addButtonLayout = null;
    target.addTxt = null;
    target.rvProductOptions = null;
  }
}
