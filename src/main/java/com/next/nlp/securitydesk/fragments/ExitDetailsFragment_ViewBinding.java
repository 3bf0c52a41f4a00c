/*
 * When constructed, looks up each view of the exit-details screen by id, assigns it to the
 * fragment's field and wires two clicks to the fragment's onClickMore and confirmExit. The two
 * clickable views are kept so that unbind can detach their listeners. unbind then nulls every
 * field and the target, so a second unbind throws.
 */
package com.next.nlp.securitydesk.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.next.nlp.R;

/**
 * Binds ExitDetailsFragment's views and its two clicks: "more details" and confirm.
 */
public class ExitDetailsFragment_ViewBinding implements Unbinder {
  private ExitDetailsFragment target;

  /**
   * Kept only so that unbind can remove its click listener.
   */
  private View viewMoreDetails;

  /**
   * Kept only so that unbind can remove its click listener.
   */
  private View viewConfirm;

  public ExitDetailsFragment_ViewBinding(final ExitDetailsFragment target, View source) {
    this.target = target;

    // Reused for the two views that need an untyped handle to attach a click.
    View view;
    target.mBottomCardView = Utils.findRequiredViewAsType(source, R.id.bottom_card_view, "field 'mBottomCardView'", CardView.class);
    target.mStudentImage = Utils.findRequiredViewAsType(source, R.id.student_image, "field 'mStudentImage'", ImageView.class);
    target.mStudentNameTxt = Utils.findRequiredViewAsType(source, R.id.student_name_txt, "field 'mStudentNameTxt'", TextView.class);
    target.mClassSectionTxt = Utils.findRequiredViewAsType(source, R.id.class_section_txt, "field 'mClassSectionTxt'", TextView.class);
    target.mAdmissionNoTxt = Utils.findRequiredViewAsType(source, R.id.admission_no_txt, "field 'mAdmissionNoTxt'", TextView.class);
    target.mPickupPersonImageView = Utils.findRequiredViewAsType(source, R.id.pickup_person_image, "field 'mPickupPersonImageView'", ImageView.class);
    target.mPickupPersonNameTxt = Utils.findRequiredViewAsType(source, R.id.pickup_person_name_txt, "field 'mPickupPersonNameTxt'", TextView.class);
    target.mPickupPersonContatcTxt = Utils.findRequiredViewAsType(source, R.id.pickup_person_contact_txt, "field 'mPickupPersonContatcTxt'", TextView.class);
    target.mPickupPersonRelationTxt = Utils.findRequiredViewAsType(source, R.id.pickup_person_relation_txt, "field 'mPickupPersonRelationTxt'", TextView.class);
    target.mPurposeTxt = Utils.findRequiredViewAsType(source, R.id.purpose_txt, "field 'mPurposeTxt'", TextView.class);
    target.mScheduledExitTimeTxt = Utils.findRequiredViewAsType(source, R.id.scheduled_exit_time, "field 'mScheduledExitTimeTxt'", TextView.class);
    target.mUpperMasterLayout = Utils.findRequiredViewAsType(source, R.id.upper_master_layout, "field 'mUpperMasterLayout'", LinearLayout.class);
    target.mErrorTxt = Utils.findRequiredViewAsType(source, R.id.error_txt, "field 'mErrorTxt'", TextView.class);
    // One lookup serves both a field and a click. The description names both, so a missing view is
    // reported against both.
    view = Utils.findRequiredView(source, R.id.more_details, "field 'mMoreDetailsTxt' and method 'onClickMore'");
    // The type check is done separately because the untyped view is still needed for the listener.
    target.mMoreDetailsTxt = Utils.castView(view, R.id.more_details, "field 'mMoreDetailsTxt'", TextView.class);
    viewMoreDetails = view;
    // A debouncing listener ignores further taps until the main thread has run the posted
    // re-enable. A fast double tap therefore calls the fragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMore();
      }
    });
    target.mContactLayout = Utils.findRequiredViewAsType(source, R.id.enter_visitor_mobile_number_layout, "field 'mContactLayout'", LinearLayout.class);
    target.mContactText = Utils.findRequiredViewAsType(source, R.id.enter_primary_contact_number, "field 'mContactText'", TextView.class);
    // Bound as a plain View, with no type check.
    target.mLineBelowPurpose = Utils.findRequiredView(source, R.id.line_below_purpose, "field 'mLineBelowPurpose'");
    // The confirm button gets a click handler but no field.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'confirmExit'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmExit();
      }
    });
  }

  @Override
  public void unbind() {
    ExitDetailsFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomCardView = null;
    target.mStudentImage = null;
    target.mStudentNameTxt = null;
    target.mClassSectionTxt = null;
    target.mAdmissionNoTxt = null;
    target.mPickupPersonImageView = null;
    target.mPickupPersonNameTxt = null;
    target.mPickupPersonContatcTxt = null;
    target.mPickupPersonRelationTxt = null;
    target.mPurposeTxt = null;
    target.mScheduledExitTimeTxt = null;
    target.mUpperMasterLayout = null;
    target.mErrorTxt = null;
    target.mMoreDetailsTxt = null;
    target.mContactLayout = null;
    target.mContactText = null;
    target.mLineBelowPurpose = null;

    // The listeners are detached because each anonymous listener holds the fragment. After this
    // the views no longer reach it.
    viewMoreDetails.setOnClickListener(null);
    viewMoreDetails = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
