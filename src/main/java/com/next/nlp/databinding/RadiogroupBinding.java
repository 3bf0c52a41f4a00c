/*
 * Binds the radiogroup layout: a RelativeLayout root holding two buttons, a feedback EditText, a
 * RadioGroup, and a title and subtitle TextView. Callers inflate through one of the two inflate
 * methods or pass an already inflated root to bind; both paths end in the same id lookups. bind
 * succeeds only when all six children are present. Otherwise it throws a NullPointerException
 * carrying the resource name of the first absent one. The returned holder exposes the children as
 * public final fields and the root through getRoot.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class RadiogroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelDailog;

  @NonNull
  public final Button declineDialog;

  @NonNull
  public final EditText feedbackEditTx;

  @NonNull
  public final RadioGroup radioGroupButon;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private RadiogroupBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelDailog,
      @NonNull Button declineDialog, @NonNull EditText feedbackEditTx,
      @NonNull RadioGroup radioGroupButon, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelDailog = cancelDailog;
    this.declineDialog = declineDialog;
    this.feedbackEditTx = feedbackEditTx;
    this.radioGroupButon = radioGroupButon;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadiogroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadiogroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own root view so bind can cast it;
    // attaching happens afterwards, and only when asked. A true flag needs a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.radiogroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadiogroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is cancel_dailog, decline_dialog, feedback_edit_tx, radio_group_buton,
    // sub_title, title. id is set before each lookup, so leaving the block early keeps the id of
    // the view that was not found, for the message below.
    missingId: {
      id = R.id.cancel_dailog;
      Button cancelDailog = ViewBindings.findChildViewById(rootView, R.id.cancel_dailog);
      if (cancelDailog == null) {
        break missingId;
      }

      id = R.id.decline_dialog;
      Button declineDialog = ViewBindings.findChildViewById(rootView, R.id.decline_dialog);
      if (declineDialog == null) {
        break missingId;
      }

      id = R.id.feedback_edit_tx;
      EditText feedbackEditTx = ViewBindings.findChildViewById(rootView, R.id.feedback_edit_tx);
      if (feedbackEditTx == null) {
        break missingId;
      }

      id = R.id.radio_group_buton;
      RadioGroup radioGroupButon = ViewBindings.findChildViewById(rootView, R.id.radio_group_buton);
      if (radioGroupButon == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, R.id.sub_title);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new RadiogroupBinding((RelativeLayout) rootView, cancelDailog, declineDialog,
          feedbackEditTx, radioGroupButon, subTitle, title);
    }
    // getResourceName turns the failing id into its full resource name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
