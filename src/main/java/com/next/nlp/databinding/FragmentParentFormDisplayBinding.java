/*
 * Declares the views and variables of the parent form display layout for data binding. It holds
 * final references to twenty-nine views and four @Bindable variables: a ParentForm response, an
 * AssessmentDetail and two Boolean flags. Static factories inflate or bind the layout through
 * ViewDataBinding. The setters are abstract, so a concrete subclass decides how each new value is
 * stored and applied, while the getters here only read the protected fields. A view reaches this
 * type either through one of the inflate overloads or through bind on a view that already exists.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.next.common.model.bo.AssessmentDetail;
import com.next.nlp.R;
import com.next.nlp.admin.requestandannouncement.bo.ParentForm;

public abstract class FragmentParentFormDisplayBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout announcementDateInfoLayout;

  @NonNull
  public final CardView answerLayout;

  @NonNull
  public final TextView buttonDecline;

  @NonNull
  public final TextView buttonSubmit;

  @NonNull
  public final ImageView dueDateDropImage;

  @NonNull
  public final LinearLayout dueDateInfoDisplayLayout;

  @NonNull
  public final RelativeLayout dueDateInfoLayout;

  @NonNull
  public final TextView dueDateInfoText;

  @NonNull
  public final LinearLayout dueDateTextDropSrcLayout;

  @NonNull
  public final TextView dueDateTxt;

  @NonNull
  public final TextView dueDateValue;

  @NonNull
  public final RelativeLayout formDetailParentLayout;

  @NonNull
  public final ScrollView questionDetailScrollView;

  @NonNull
  public final TextView questionTxt;

  @NonNull
  public final RelativeLayout requestAnswerLayout;

  @NonNull
  public final TextView respondedOnDate;

  @NonNull
  public final ImageView responseIcon;

  @NonNull
  public final LinearLayout responseLayout;

  @NonNull
  public final TextView responseValue;

  @NonNull
  public final TextView setupDateTxt;

  @NonNull
  public final TextView setupDateValue;

  @NonNull
  public final RelativeLayout subjectContent;

  @NonNull
  public final RelativeLayout subjectInfoLayout;

  @NonNull
  public final RelativeLayout subjectLayout;

  @NonNull
  public final CardView subjectList;

  @NonNull
  public final TextView subjectTitleTxt;

  @NonNull
  public final TextView subjectValueTxt;

  @NonNull
  public final RelativeLayout topLinearLayout;

  @NonNull
  public final TextView welcomeTxt;

  /**
   * The bindable variables start out null and stay that way until the matching setter stores a
   * value; the getters return them as they stand.
   */
  @Bindable
  protected ParentForm mResponse;

  @Bindable
  protected AssessmentDetail mAssessment;

  /**
   * A boxed Boolean, so this flag can be null as well as true or false; the same holds for
   * mIsDeclined.
   */
  @Bindable
  protected Boolean mIsActionDone;

  @Bindable
  protected Boolean mIsDeclined;

  /**
   * _localFieldCount goes straight to the base class, which uses it to size its tracking of
   * observed fields. Each view argument is stored unchanged in the matching final field.
   */
  protected FragmentParentFormDisplayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout announcementDateInfoLayout, CardView answerLayout,
      TextView buttonDecline, TextView buttonSubmit, ImageView dueDateDropImage,
      LinearLayout dueDateInfoDisplayLayout, RelativeLayout dueDateInfoLayout,
      TextView dueDateInfoText, LinearLayout dueDateTextDropSrcLayout, TextView dueDateTxt,
      TextView dueDateValue, RelativeLayout formDetailParentLayout,
      ScrollView questionDetailScrollView, TextView questionTxt,
      RelativeLayout requestAnswerLayout, TextView respondedOnDate, ImageView responseIcon,
      LinearLayout responseLayout, TextView responseValue, TextView setupDateTxt,
      TextView setupDateValue, RelativeLayout subjectContent, RelativeLayout subjectInfoLayout,
      RelativeLayout subjectLayout, CardView subjectList, TextView subjectTitleTxt,
      TextView subjectValueTxt, RelativeLayout topLinearLayout, TextView welcomeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementDateInfoLayout = announcementDateInfoLayout;
    this.answerLayout = answerLayout;
    this.buttonDecline = buttonDecline;
    this.buttonSubmit = buttonSubmit;
    this.dueDateDropImage = dueDateDropImage;
    this.dueDateInfoDisplayLayout = dueDateInfoDisplayLayout;
    this.dueDateInfoLayout = dueDateInfoLayout;
    this.dueDateInfoText = dueDateInfoText;
    this.dueDateTextDropSrcLayout = dueDateTextDropSrcLayout;
    this.dueDateTxt = dueDateTxt;
    this.dueDateValue = dueDateValue;
    this.formDetailParentLayout = formDetailParentLayout;
    this.questionDetailScrollView = questionDetailScrollView;
    this.questionTxt = questionTxt;
    this.requestAnswerLayout = requestAnswerLayout;
    this.respondedOnDate = respondedOnDate;
    this.responseIcon = responseIcon;
    this.responseLayout = responseLayout;
    this.responseValue = responseValue;
    this.setupDateTxt = setupDateTxt;
    this.setupDateValue = setupDateValue;
    this.subjectContent = subjectContent;
    this.subjectInfoLayout = subjectInfoLayout;
    this.subjectLayout = subjectLayout;
    this.subjectList = subjectList;
    this.subjectTitleTxt = subjectTitleTxt;
    this.subjectValueTxt = subjectValueTxt;
    this.topLinearLayout = topLinearLayout;
    this.welcomeTxt = welcomeTxt;
  }

  /**
   * Abstract, so each concrete subclass supplies how a new response is stored and applied.
   * getResponse only reads mResponse.
   */
  public abstract void setResponse(@Nullable ParentForm response);

  @Nullable
  public ParentForm getResponse() {
    return mResponse;
  }

  /**
   * Abstract like setResponse. The value is read back through getAssessment from mAssessment.
   */
  public abstract void setAssessment(@Nullable AssessmentDetail assessment);

  @Nullable
  public AssessmentDetail getAssessment() {
    return mAssessment;
  }

  public abstract void setIsActionDone(@Nullable Boolean isActionDone);

  @Nullable
  public Boolean getIsActionDone() {
    return mIsActionDone;
  }

  public abstract void setIsDeclined(@Nullable Boolean isDeclined);

  @Nullable
  public Boolean getIsDeclined() {
    return mIsDeclined;
  }

  @NonNull
  public static FragmentParentFormDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentFormDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns its binding cast to this
    // type. attachToRoot is passed through to the inflation.
    return ViewDataBinding.<FragmentParentFormDisplayBinding>inflateInternal(inflater, R.layout.fragment_parent_form_display, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParentFormDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentFormDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attaching, so the returned binding's root is not added
    // to any view group.
    return ViewDataBinding.<FragmentParentFormDisplayBinding>inflateInternal(inflater, R.layout.fragment_parent_form_display, null, false, component);
  }

  @NonNull
  public static FragmentParentFormDisplayBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentFormDisplayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind of ViewDataBinding looks up the binding for this layout id on the given
    // view. The cast assumes that layout yields this type.
    return (FragmentParentFormDisplayBinding)bind(component, view, R.layout.fragment_parent_form_display);
  }
}
