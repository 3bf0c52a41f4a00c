/*
 * Gives typed access to the views of the exit-request layout, including a nested
 * PersonToVisitBinding for the person_to_visit section. inflate builds the tree from
 * R.layout.fragment_exit_request and passes its root to bind. bind checks each required ID in turn
 * and either returns a fully populated binding or throws, naming the first missing ID. The layout
 * root must be a RelativeLayout, since it is cast both for the binding's root and for layoutMain.
 * All fields are final and set once, so after bind succeeds the object holds no changing state.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;
import com.next.nlp.securitydesk.customviews.CustomAutoCompleteView;
import com.mitetec.erpmodules.common.view.CustomFontTextView;

public final class FragmentExitRequestBinding implements ViewBinding {
  /**
   * The same object as layoutMain; kept private and reached through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView editSchedule;

  @NonNull
  public final FrameLayout frame;

  /**
   * Not looked up by ID: bind sets it to the root view itself, so this field and getRoot return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final Button next;

  /**
   * A nested binding rather than a View; callers reach the included section's views through it.
   */
  @NonNull
  public final PersonToVisitBinding personToVisit;

  @NonNull
  public final CustomFontTextView purpose;

  @NonNull
  public final CardView purposeCard;

  @NonNull
  public final RelativeLayout purposeDropDownLayout;

  @NonNull
  public final ListView purposeList;

  @NonNull
  public final AutoCompleteTextView purposeTextView;

  @NonNull
  public final CustomFontTextView scheduleDateTime;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomFontTextView selectStudentLabel;

  @NonNull
  public final CustomAutoCompleteView studentAutoCompleteView;

  private FragmentExitRequestBinding(@NonNull RelativeLayout rootView, @NonNull Button back,
      @NonNull CardView cardView, @NonNull ImageView editSchedule, @NonNull FrameLayout frame,
      @NonNull RelativeLayout layoutMain, @NonNull Button next,
      @NonNull PersonToVisitBinding personToVisit, @NonNull CustomFontTextView purpose,
      @NonNull CardView purposeCard, @NonNull RelativeLayout purposeDropDownLayout,
      @NonNull ListView purposeList, @NonNull AutoCompleteTextView purposeTextView,
      @NonNull CustomFontTextView scheduleDateTime, @NonNull ScrollView scrollView,
      @NonNull CustomFontTextView selectStudentLabel,
      @NonNull CustomAutoCompleteView studentAutoCompleteView) {
    this.rootView = rootView;
    this.back = back;
    this.cardView = cardView;
    this.editSchedule = editSchedule;
    this.frame = frame;
    this.layoutMain = layoutMain;
    this.next = next;
    this.personToVisit = personToVisit;
    this.purpose = purpose;
    this.purposeCard = purposeCard;
    this.purposeDropDownLayout = purposeDropDownLayout;
    this.purposeList = purposeList;
    this.purposeTextView = purposeTextView;
    this.scheduleDateTime = scheduleDateTime;
    this.scrollView = scrollView;
    this.selectStudentLabel = selectStudentLabel;
    this.studentAutoCompleteView = studentAutoCompleteView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExitRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no container and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExitRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the result is the layout's own root, not the parent; the parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_exit_request, parent, false);
    // A true flag with a null parent makes addView throw, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExitRequestBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw after it, with id still holding the ID
    // that failed.
    missingId: {
      id = R.ViewIds.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.ViewIds.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.ViewIds.edit_schedule;
      ImageView editSchedule = ViewBindings.findChildViewById(rootView, id);
      if (editSchedule == null) {
        break missingId;
      }

      id = R.ViewIds.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // Cast without a lookup, so a root of another type throws ClassCastException here rather
      // than reaching the missing-ID error.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.ViewIds.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.ViewIds.person_to_visit;
      // Found first as a plain View so the null check can report this ID before the nested binding
      // is built.
      View personToVisit = ViewBindings.findChildViewById(rootView, id);
      if (personToVisit == null) {
        break missingId;
      }
      // The included view is wrapped by PersonToVisitBinding.bind before the remaining lookups
      // run, so anything that call throws surfaces ahead of any later missing ID.
      PersonToVisitBinding binding_personToVisit = PersonToVisitBinding.bind(personToVisit);

      id = R.ViewIds.purpose;
      CustomFontTextView purpose = ViewBindings.findChildViewById(rootView, id);
      if (purpose == null) {
        break missingId;
      }

      id = R.ViewIds.purpose_card;
      CardView purposeCard = ViewBindings.findChildViewById(rootView, id);
      if (purposeCard == null) {
        break missingId;
      }

      id = R.ViewIds.purpose_drop_down_layout;
      RelativeLayout purposeDropDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (purposeDropDownLayout == null) {
        break missingId;
      }

      id = R.ViewIds.purpose_list;
      ListView purposeList = ViewBindings.findChildViewById(rootView, id);
      if (purposeList == null) {
        break missingId;
      }

      id = R.ViewIds.purpose_text_view;
      AutoCompleteTextView purposeTextView = ViewBindings.findChildViewById(rootView, id);
      if (purposeTextView == null) {
        break missingId;
      }

      id = R.ViewIds.schedule_date_time;
      CustomFontTextView scheduleDateTime = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDateTime == null) {
        break missingId;
      }

      id = R.ViewIds.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.ViewIds.select_student_label;
      CustomFontTextView selectStudentLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectStudentLabel == null) {
        break missingId;
      }

      id = R.ViewIds.student_auto_complete_view;
      CustomAutoCompleteView studentAutoCompleteView = ViewBindings.findChildViewById(rootView, id);
      if (studentAutoCompleteView == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root is passed twice, once as rootView and
      // once as layoutMain.
      return new FragmentExitRequestBinding((RelativeLayout) rootView, back, cardView, editSchedule,
          frame, layoutMain, next, binding_personToVisit, purpose, purposeCard, purposeDropDownLayout,
          purposeList, purposeTextView, scheduleDateTime, scrollView, selectStudentLabel,
          studentAutoCompleteView);
    }
    // Converts the failed numeric ID into its resource name, such as one ending in
    // id/purpose_list, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
