/*
 * Holds typed references to the views of the expandable_fee_list_item layout. It has eleven
 * required children: an amount view, a fee type view, label and value pairs for concession amount,
 * due date, fine amount and total, and a payCheck CheckBox. inflate builds the layout and passes
 * its root to bind, which finds each child by id in a fixed order and throws naming the first one
 * missing. The root must be a RelativeLayout and is exposed a second time as relativeLayout1.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class ExpandableFeeListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView concesAmtId;

  @NonNull
  public final TextView concesAmtValId;

  @NonNull
  public final TextView dueOnDateId;

  @NonNull
  public final TextView dueOnDateValueId;

  @NonNull
  public final TextView feeTypeId;

  @NonNull
  public final TextView fineAmtId;

  @NonNull
  public final TextView fineAmtValId;

  @NonNull
  public final CheckBox payCheck;

  /**
   * Set to the root view itself, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView totalId;

  @NonNull
  public final TextView totalValId;

  /**
   * Private; bind is the only caller and passes the root, the eleven children and the root again
   * as relativeLayout1.
   */
  private ExpandableFeeListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull TextView concesAmtId, @NonNull TextView concesAmtValId, @NonNull TextView dueOnDateId,
      @NonNull TextView dueOnDateValueId, @NonNull TextView feeTypeId, @NonNull TextView fineAmtId,
      @NonNull TextView fineAmtValId, @NonNull CheckBox payCheck,
      @NonNull RelativeLayout relativeLayout1, @NonNull TextView totalId,
      @NonNull TextView totalValId) {
    this.rootView = rootView;
    this.amount = amount;
    this.concesAmtId = concesAmtId;
    this.concesAmtValId = concesAmtValId;
    this.dueOnDateId = dueOnDateId;
    this.dueOnDateValueId = dueOnDateValueId;
    this.feeTypeId = feeTypeId;
    this.fineAmtId = fineAmtId;
    this.fineAmtValId = fineAmtValId;
    this.payCheck = payCheck;
    this.relativeLayout1 = relativeLayout1;
    this.totalId = totalId;
    this.totalValId = totalValId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableFeeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root has no container layout params until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableFeeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself for bind. A true attachToParent
    // adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.expandable_fee_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableFeeListItemBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and is reported by its resource name.
    int id;
    // Lookups run in a fixed order from amount to totalValId and stop at the first null. id then
    // names that view, for example R.id.fineAmtId when everything before it was found.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.concesAmtId;
      TextView concesAmtId = ViewBindings.findChildViewById(rootView, id);
      if (concesAmtId == null) {
        break missingId;
      }

      id = R.id.concesAmtValId;
      TextView concesAmtValId = ViewBindings.findChildViewById(rootView, id);
      if (concesAmtValId == null) {
        break missingId;
      }

      id = R.id.dueOnDateId;
      TextView dueOnDateId = ViewBindings.findChildViewById(rootView, id);
      if (dueOnDateId == null) {
        break missingId;
      }

      id = R.id.dueOnDateValueId;
      TextView dueOnDateValueId = ViewBindings.findChildViewById(rootView, id);
      if (dueOnDateValueId == null) {
        break missingId;
      }

      id = R.id.feeTypeId;
      TextView feeTypeId = ViewBindings.findChildViewById(rootView, id);
      if (feeTypeId == null) {
        break missingId;
      }

      id = R.id.fineAmtId;
      TextView fineAmtId = ViewBindings.findChildViewById(rootView, id);
      if (fineAmtId == null) {
        break missingId;
      }

      id = R.id.fineAmtValId;
      TextView fineAmtValId = ViewBindings.findChildViewById(rootView, id);
      if (fineAmtValId == null) {
        break missingId;
      }

      // The checkbox is declared as CheckBox, so a view with this id of another class throws
      // ClassCastException at the assignment.
      id = R.id.payCheck;
      CheckBox payCheck = ViewBindings.findChildViewById(rootView, id);
      if (payCheck == null) {
        break missingId;
      }

      // This step takes the root directly and does not change id. If totalId is missing right
      // after it, the message still names totalId.
      RelativeLayout relativeLayout1 = (RelativeLayout) rootView;

      id = R.id.totalId;
      TextView totalId = ViewBindings.findChildViewById(rootView, id);
      if (totalId == null) {
        break missingId;
      }

      id = R.id.totalValId;
      TextView totalValId = ViewBindings.findChildViewById(rootView, id);
      if (totalValId == null) {
        break missingId;
      }

      // The cast of the root must succeed for relativeLayout1 above as well. A non-RelativeLayout
      // root throws ClassCastException before any later lookup runs.
      return new ExpandableFeeListItemBinding((RelativeLayout) rootView, amount, concesAmtId,
          concesAmtValId, dueOnDateId, dueOnDateValueId, feeTypeId, fineAmtId, fineAmtValId, payCheck,
          relativeLayout1, totalId, totalValId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
