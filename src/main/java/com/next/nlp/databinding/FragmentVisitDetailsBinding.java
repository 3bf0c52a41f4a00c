/*
 * Gives typed access to the views of the fragment_visit_details layout and to a nested binding for
 * one included sub-layout. inflate inflates the layout and passes its root to bind; bind can also
 * be called directly on an existing root. bind resolves twenty child ids in a fixed order, wraps
 * the personToVisit view in its own binding, and throws on the first id it cannot find. The root
 * RelativeLayout is exposed both through getRoot() and as layoutMain.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;
import com.next.nlp.R.ViewIds;
import com.next.nlp.securitydesk.customviews.CustomAutoCompleteView;
import com.mitetec.erpmodules.common.view.CustomFontTextView;

public final class FragmentVisitDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout classSelectionDropDown;

  @NonNull
  public final ImageView editShedule;

  @NonNull
  public final FrameLayout frame;

  /**
   * Not looked up by id: bind assigns the root view here, so it matches getRoot().
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final Button next;

  @NonNull
  public final CustomAutoCompleteView personName;

  /**
   * Holds a binding object rather than a View; bind builds it from the view found under the
   * personToVisit id.
   */
  @NonNull
  public final PersonToVisitBinding personToVisit;

  @NonNull
  public final CustomFontTextView purpose;

  @NonNull
  public final CardView purposeCard;

  @NonNull
  public final RelativeLayout purposeDropDown;

  @NonNull
  public final ListView purposeList;

  @NonNull
  public final AutoCompleteTextView purposeTextView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomFontTextView selectedClass;

  @NonNull
  public final CustomFontTextView selectionTitle;

  @NonNull
  public final CustomFontTextView shedule;

  @NonNull
  public final RadioButton staff;

  @NonNull
  public final RadioButton student;

  @NonNull
  public final RadioGroup visitPerson;

  /**
   * Private, so only bind creates instances, and it passes a non-null value for every field.
   */
  private FragmentVisitDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Button back,
      @NonNull CardView cardView, @NonNull LinearLayout classSelectionDropDown,
      @NonNull ImageView editShedule, @NonNull FrameLayout frame,
      @NonNull RelativeLayout layoutMain, @NonNull Button next,
      @NonNull CustomAutoCompleteView personName, @NonNull PersonToVisitBinding personToVisit,
      @NonNull CustomFontTextView purpose, @NonNull CardView purposeCard,
      @NonNull RelativeLayout purposeDropDown, @NonNull ListView purposeList,
      @NonNull AutoCompleteTextView purposeTextView, @NonNull ScrollView scrollView,
      @NonNull CustomFontTextView selectedClass, @NonNull CustomFontTextView selectionTitle,
      @NonNull CustomFontTextView shedule, @NonNull RadioButton staff,
      @NonNull RadioButton student, @NonNull RadioGroup visitPerson) {
    this.rootView = rootView;
    this.back = back;
    this.cardView = cardView;
    this.classSelectionDropDown = classSelectionDropDown;
    this.editShedule = editShedule;
    this.frame = frame;
    this.layoutMain = layoutMain;
    this.next = next;
    this.personName = personName;
    this.personToVisit = personToVisit;
    this.purpose = purpose;
    this.purposeCard = purposeCard;
    this.purposeDropDown = purposeDropDown;
    this.purposeList = purposeList;
    this.purposeTextView = purposeTextView;
    this.scrollView = scrollView;
    this.selectedClass = selectedClass;
    this.selectionTitle = selectionTitle;
    this.shedule = shedule;
    this.staff = staff;
    this.student = student;
    this.visitPerson = visitPerson;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can derive layout params from
    // it without adding the view; attaching happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_visit_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's id.
    // Because the lookups run in the order written, an absent back button is reported before an
    // absent card_view even if both are missing.
    missingId: {
      id = ViewIds.back;
      // findChildViewById is generic, so the result is cast to the declared type here; a view of
      // another class under this id throws ClassCastException instead of breaking out.
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = ViewIds.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.class_selection_drop_down;
      LinearLayout classSelectionDropDown = ViewBindings.findChildViewById(rootView, id);
      if (classSelectionDropDown == null) {
        break missingId;
      }

      id = ViewIds.edit_shedule;
      ImageView editShedule = ViewBindings.findChildViewById(rootView, id);
      if (editShedule == null) {
        break missingId;
      }

      id = ViewIds.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // A cast rather than a lookup, placed among the child lookups; if the root is not a
      // RelativeLayout this throws ClassCastException at this point.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = ViewIds.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = ViewIds.personName;
      CustomAutoCompleteView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = ViewIds.personToVisit;
      // Looked up as a plain View because it is only used to build the nested binding on the next
      // line.
      View personToVisit = ViewBindings.findChildViewById(rootView, id);
      if (personToVisit == null) {
        break missingId;
      }
      // Nothing here catches what PersonToVisitBinding.bind throws, so any failure it raises
      // escapes this method unchanged.
      PersonToVisitBinding binding_personToVisit = PersonToVisitBinding.bind(personToVisit);

      id = ViewIds.purpose;
      CustomFontTextView purpose = ViewBindings.findChildViewById(rootView, id);
      if (purpose == null) {
        break missingId;
      }

      id = ViewIds.purpose_card;
      CardView purposeCard = ViewBindings.findChildViewById(rootView, id);
      if (purposeCard == null) {
        break missingId;
      }

      id = ViewIds.purpose_drop_down;
      RelativeLayout purposeDropDown = ViewBindings.findChildViewById(rootView, id);
      if (purposeDropDown == null) {
        break missingId;
      }

      id = ViewIds.purposeList;
      ListView purposeList = ViewBindings.findChildViewById(rootView, id);
      if (purposeList == null) {
        break missingId;
      }

      id = ViewIds.purpose_text_view;
      AutoCompleteTextView purposeTextView = ViewBindings.findChildViewById(rootView, id);
      if (purposeTextView == null) {
        break missingId;
      }

      id = ViewIds.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.selected_class;
      CustomFontTextView selectedClass = ViewBindings.findChildViewById(rootView, id);
      if (selectedClass == null) {
        break missingId;
      }

      id = ViewIds.selectionTitle;
      CustomFontTextView selectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectionTitle == null) {
        break missingId;
      }

      id = ViewIds.shedule;
      CustomFontTextView shedule = ViewBindings.findChildViewById(rootView, id);
      if (shedule == null) {
        break missingId;
      }

      // staff, student and visitPerson are looked up separately; bind does not check that the two
      // buttons sit inside the group.
      id = ViewIds.staff;
      RadioButton staff = ViewBindings.findChildViewById(rootView, id);
      if (staff == null) {
        break missingId;
      }

      id = ViewIds.student;
      RadioButton student = ViewBindings.findChildViewById(rootView, id);
      if (student == null) {
        break missingId;
      }

      id = ViewIds.visit_person;
      RadioGroup visitPerson = ViewBindings.findChildViewById(rootView, id);
      if (visitPerson == null) {
        break missingId;
      }

      // The constructor receives the nested binding built above in place of the raw personToVisit
      // view.
      return new FragmentVisitDetailsBinding((RelativeLayout) rootView, back, cardView,
          classSelectionDropDown, editShedule, frame, layoutMain, next, personName,
          binding_personToVisit, purpose, purposeCard, purposeDropDown, purposeList, purposeTextView,
          scrollView, selectedClass, selectionTitle, shedule, staff, student, visitPerson);
    }
    // getResourceName gives the full resource name, so a missing purposeList reads "Missing
    // required view with ID: <package>:id/purposeList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
