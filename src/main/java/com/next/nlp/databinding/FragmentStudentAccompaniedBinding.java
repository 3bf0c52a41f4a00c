/*
 * Binds the views of the fragment_student_accompanied layout to typed fields. inflate builds the
 * view tree from that layout and passes its root to bind, which looks up twenty child views by id
 * and hands them, with the root, to the private constructor. The resulting object holds only final
 * references, so it reflects the tree at bind time and does not follow later changes to it.
 * Callers either inflate fresh views or call bind on a tree inflated elsewhere; in both cases
 * every listed view must exist under the root, or bind throws.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;
import com.next.nlp.securitydesk.customviews.CustomAutoCompleteView;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * non-null once an instance exists.
 */
public final class FragmentStudentAccompaniedBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its RelativeLayout type is fixed by the cast in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The two RadioGroups and six RadioButtons are looked up independently, so which buttons sit
   * inside which group is decided by the layout alone; read a selection through a group's checked
   * id rather than assuming a pairing from the field names.
   */
  @NonNull
  public final RadioGroup accompaniedRadioGroup;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Button createBtn;

  @NonNull
  public final RadioButton emailRadio;

  @NonNull
  public final RadioButton otherRadio;

  @NonNull
  public final LinearLayout otherSelfAccompaniedLayout;

  @NonNull
  public final TextView parentError;

  @NonNull
  public final RelativeLayout parentListLayout;

  @NonNull
  public final RecyclerView parentRecyclerView;

  @NonNull
  public final RadioGroup permissionRadioGroup;

  @NonNull
  public final LinearLayout permissionReceivedLayout;

  @NonNull
  public final RadioButton phoneRadio;

  @NonNull
  public final RadioButton radioOther;

  @NonNull
  public final RadioButton radioParent;

  @NonNull
  public final RadioButton radioSelf;

  @NonNull
  public final EditText remarksEditTxt;

  @NonNull
  public final CardView searchResultCard;

  @NonNull
  public final RecyclerView searchResultList;

  @NonNull
  public final CustomAutoCompleteView searchView;

  /**
   * Only stores references and performs no checks, because bind has already rejected every null
   * before calling it.
   */
  private FragmentStudentAccompaniedBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup accompaniedRadioGroup, @NonNull Button backBtn, @NonNull CardView cardView,
      @NonNull Button createBtn, @NonNull RadioButton emailRadio, @NonNull RadioButton otherRadio,
      @NonNull LinearLayout otherSelfAccompaniedLayout, @NonNull TextView parentError,
      @NonNull RelativeLayout parentListLayout, @NonNull RecyclerView parentRecyclerView,
      @NonNull RadioGroup permissionRadioGroup, @NonNull LinearLayout permissionReceivedLayout,
      @NonNull RadioButton phoneRadio, @NonNull RadioButton radioOther,
      @NonNull RadioButton radioParent, @NonNull RadioButton radioSelf,
      @NonNull EditText remarksEditTxt, @NonNull CardView searchResultCard,
      @NonNull RecyclerView searchResultList, @NonNull CustomAutoCompleteView searchView) {
    this.rootView = rootView;
    this.accompaniedRadioGroup = accompaniedRadioGroup;
    this.backBtn = backBtn;
    this.cardView = cardView;
    this.createBtn = createBtn;
    this.emailRadio = emailRadio;
    this.otherRadio = otherRadio;
    this.otherSelfAccompaniedLayout = otherSelfAccompaniedLayout;
    this.parentError = parentError;
    this.parentListLayout = parentListLayout;
    this.parentRecyclerView = parentRecyclerView;
    this.permissionRadioGroup = permissionRadioGroup;
    this.permissionReceivedLayout = permissionReceivedLayout;
    this.phoneRadio = phoneRadio;
    this.radioOther = radioOther;
    this.radioParent = radioParent;
    this.radioSelf = radioSelf;
    this.remarksEditTxt = remarksEditTxt;
    this.searchResultCard = searchResultCard;
    this.searchResultList = searchResultList;
    this.searchView = searchView;
  }

  /**
   * Returns the same root view that was passed to bind, typed as RelativeLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters on the XML root are not resolved against any
   * container; use the three-argument form when the parent is known.
   */
  @NonNull
  public static FragmentStudentAccompaniedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentAccompaniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for that parent without
    // attaching, so the returned view is the layout's own root rather than the parent; attaching
    // is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_student_accompanied, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing-view failure is thrown with the root already added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout and that contains all twenty ids below it;
   * ViewBindings.findChildViewById searches beneath rootView.
   */
  @NonNull
  public static FragmentStudentAccompaniedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // The labeled block is left with break as soon as one lookup fails, and only when every lookup
    // succeeds does the return inside it run, so reaching the code after the block means id names
    // a view that was not found.
    missingId: {
      // Lookups run in a fixed order, so when several views are absent only the first is reported;
      // for example, if both back_btn and create_btn are absent, id still holds back_btn's id when
      // the block exits.
      id = R.ViewIds.accompanied_radio_group;
      RadioGroup accompaniedRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (accompaniedRadioGroup == null) {
        break missingId;
      }

      id = R.ViewIds.back_btn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.ViewIds.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.ViewIds.create_btn;
      Button createBtn = ViewBindings.findChildViewById(rootView, id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.ViewIds.email_radio;
      RadioButton emailRadio = ViewBindings.findChildViewById(rootView, id);
      if (emailRadio == null) {
        break missingId;
      }

      id = R.ViewIds.other_radio;
      RadioButton otherRadio = ViewBindings.findChildViewById(rootView, id);
      if (otherRadio == null) {
        break missingId;
      }

      id = R.ViewIds.other_self_accompanied_layout;
      LinearLayout otherSelfAccompaniedLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherSelfAccompaniedLayout == null) {
        break missingId;
      }

      id = R.ViewIds.parent_error;
      TextView parentError = ViewBindings.findChildViewById(rootView, id);
      if (parentError == null) {
        break missingId;
      }

      id = R.ViewIds.parent_list_layout;
      RelativeLayout parentListLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentListLayout == null) {
        break missingId;
      }

      id = R.ViewIds.parent_recycler_view;
      RecyclerView parentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (parentRecyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.permission_radio_group;
      RadioGroup permissionRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (permissionRadioGroup == null) {
        break missingId;
      }

      id = R.ViewIds.permission_received_layout;
      LinearLayout permissionReceivedLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionReceivedLayout == null) {
        break missingId;
      }

      id = R.ViewIds.phone_radio;
      RadioButton phoneRadio = ViewBindings.findChildViewById(rootView, id);
      if (phoneRadio == null) {
        break missingId;
      }

      id = R.ViewIds.radio_other;
      RadioButton radioOther = ViewBindings.findChildViewById(rootView, id);
      if (radioOther == null) {
        break missingId;
      }

      id = R.ViewIds.radio_parent;
      RadioButton radioParent = ViewBindings.findChildViewById(rootView, id);
      if (radioParent == null) {
        break missingId;
      }

      id = R.ViewIds.radio_self;
      RadioButton radioSelf = ViewBindings.findChildViewById(rootView, id);
      if (radioSelf == null) {
        break missingId;
      }

      id = R.ViewIds.remarks_edit_txt;
      EditText remarksEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (remarksEditTxt == null) {
        break missingId;
      }

      id = R.ViewIds.search_result_card;
      CardView searchResultCard = ViewBindings.findChildViewById(rootView, id);
      if (searchResultCard == null) {
        break missingId;
      }

      id = R.ViewIds.search_result_list;
      RecyclerView searchResultList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultList == null) {
        break missingId;
      }

      id = R.ViewIds.search_view;
      // The generic lookup is cast to the declared type on assignment, so a view with this id but
      // of another class fails with ClassCastException rather than with the missing-view message.
      CustomAutoCompleteView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root is cast only after all twenty children are found; a root that is not a
      // RelativeLayout throws ClassCastException instead of the missing-view error.
      return new FragmentStudentAccompaniedBinding((RelativeLayout) rootView, accompaniedRadioGroup,
          backBtn, cardView, createBtn, emailRadio, otherRadio, otherSelfAccompaniedLayout,
          parentError, parentListLayout, parentRecyclerView, permissionRadioGroup,
          permissionReceivedLayout, phoneRadio, radioOther, radioParent, radioSelf,
          remarksEditTxt, searchResultCard, searchResultList, searchView);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, which is
    // appended to the message so it names the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so nothing in the signature warns callers, and both inflate
    // overloads pass it on unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
