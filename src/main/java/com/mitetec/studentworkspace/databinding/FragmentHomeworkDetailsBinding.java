/*
 * Holds typed references to the views of the homework details layout, so screen code can reach
 * them without repeated lookups. The inflate overloads turn R.layout.fragment_homework_details
 * into a view tree, optionally add it to a parent, and hand the root to bind. bind finds each
 * child by ID and passes them all to the private constructor. Every field is final and set once,
 * so an instance reflects one inflated tree and never changes which views it points at. Most views
 * are required: bind throws with the resource name of the first one it can't find, while three
 * lookups accept absence and leave their fields null.
 */
package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetec.studentworkspace.R;

/**
 * Implements ViewBinding so callers get the inflated root through getRoot; the public fields point
 * at live views of that same tree, so changes made through them show on screen.
 */
public final class FragmentHomeworkDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind fills it by casting the view it was
   * given, so it is the very object passed to bind or produced by inflate.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout addFileLayout;

  @NonNull
  public final TextView addFileText;

  @NonNull
  public final TextView alertLayout;

  @NonNull
  public final TextView assignmentTypeCard;

  @NonNull
  public final ImageView backNavigation;

  /**
   * Nullable because bind looks it up without a required check; a layout without R.id.buld_icon
   * leaves this null, so callers must test it before use.
   */
  @Nullable
  public final ImageView buldIcon;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final TextView dueDateColon;

  @NonNull
  public final TextView dueDateText;

  /**
   * One of three RecyclerView fields; the binding only finds the view, so any adapter or layout
   * manager has to be attached by the code that uses the binding.
   */
  @NonNull
  public final RecyclerView feedbackFileList;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final LinearLayout feedbackTextLayout;

  @NonNull
  public final ImageView feedbacklistTiltIcon;

  @NonNull
  public final TextView fileFormatText;

  @NonNull
  public final LinearLayout fileUploadLayout;

  @NonNull
  public final LinearLayout gradeLayout;

  @NonNull
  public final TextView gradeTitle;

  @NonNull
  public final TextView homeworkChapterTitle;

  /**
   * Same object as rootView_: bind fills it by casting the root rather than by a child lookup, so
   * both fields name one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout homeworkDetailParentLayout;

  /**
   * Typed as plain View, so any view class placed under this ID in the layout passes the lookup in
   * bind; the same holds for the other two divider fields.
   */
  @NonNull
  public final View homeworkDetailsDivider;

  @NonNull
  public final LinearLayout homeworkDetailsLayout;

  @NonNull
  public final LinearLayout homeworkDetailsMainLayout;

  @NonNull
  public final View homeworkFeedbackDivider;

  @NonNull
  public final LinearLayout homeworkFeedbackLayout;

  @NonNull
  public final RecyclerView homeworkResourceListView;

  @NonNull
  public final TextView homeworkSessionNumber;

  @NonNull
  public final LinearLayout homeworkStatusLayout;

  @NonNull
  public final RelativeLayout homeworkSubjectBackground;

  /**
   * Nullable like buldIcon: a layout without R.id.homework_subject_border leaves this null, and
   * callers must check before use.
   */
  @Nullable
  public final RelativeLayout homeworkSubjectBorder;

  @NonNull
  public final ImageView homeworkSubjectIcon;

  @NonNull
  public final TextView homeworkSubjectLetter;

  @NonNull
  public final View homeworkSubmissionDivider;

  @NonNull
  public final LinearLayout homeworkSubmissionLayout;

  @NonNull
  public final TextView homeworkTitle;

  @NonNull
  public final RelativeLayout hwErrorLayout;

  @NonNull
  public final TextView hwErrorText;

  @NonNull
  public final NestedScrollView hwNestedScrollParentLayout;

  /**
   * Declared as TextView, so the layout may put any TextView subclass under hw_retry_button, a
   * Button included, and the cast in bind still succeeds.
   */
  @NonNull
  public final TextView hwRetryButton;

  @NonNull
  public final ImageView iconAddFile;

  @NonNull
  public final ImageView iconRecordVideo;

  @NonNull
  public final ImageView iconReturnPendingStatus;

  @NonNull
  public final TextView lateDate;

  @NonNull
  public final TextView lateDateColon;

  @NonNull
  public final TextView lateDateText;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final LinearLayout parentAccessInfoBanner;

  @NonNull
  public final TextView publishedDate;

  @NonNull
  public final RelativeLayout recordVideoBtnLayout;

  @NonNull
  public final TextView recordVideoText;

  @NonNull
  public final TextView recordingLimitation;

  @NonNull
  public final TextView returnStatus;

  @NonNull
  public final TextView returnStatusColon;

  @NonNull
  public final TextView returnStatusText;

  /**
   * Not the root: bind fills this from the descendant with R.id.root_view, a separate
   * RelativeLayout inside the tree; use getRoot for the top-level view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView scoreRecieved;

  /**
   * Nullable: a layout without R.id.share_icon leaves this null, so callers must test it before
   * use.
   */
  @Nullable
  public final ImageView shareIcon;

  @NonNull
  public final TextView show;

  @NonNull
  public final TextView showContentText;

  @NonNull
  public final LinearLayout showMoreLessLayout;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView submissionDateColon;

  @NonNull
  public final TextView submissionDateText;

  @NonNull
  public final TextView submissionDetailText;

  @NonNull
  public final RecyclerView submissionFileList;

  @NonNull
  public final TextView submissionShowContentText;

  @NonNull
  public final LinearLayout submissionShowMoreLessLayout;

  @NonNull
  public final TextView submissionStartText;

  @NonNull
  public final ImageView submissionlistTiltIcon;

  /**
   * Typed as Button, so the layout must place a Button or subclass under submit_button; a plain
   * TextView there would fail the cast in bind with ClassCastException.
   */
  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView submitHintTxt;

  /**
   * This is the androidx Toolbar, so a framework android.widget.Toolbar under R.id.toolbar would
   * fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarHomeworkTitle;

  @NonNull
  public final RelativeLayout videoRecordLayout;

  private FragmentHomeworkDetailsBinding(@NonNull RelativeLayout rootView_,
      @NonNull RelativeLayout addFileLayout, @NonNull TextView addFileText,
      @NonNull TextView alertLayout, @NonNull TextView assignmentTypeCard,
      @NonNull ImageView backNavigation, @Nullable ImageView buldIcon,
      @NonNull LinearLayout descriptionLayout, @NonNull TextView descriptionText,
      @NonNull TextView descriptionTitle, @NonNull TextView dueDate,
      @NonNull TextView dueDateColon, @NonNull TextView dueDateText,
      @NonNull RecyclerView feedbackFileList, @NonNull TextView feedbackText,
      @NonNull LinearLayout feedbackTextLayout, @NonNull ImageView feedbacklistTiltIcon,
      @NonNull TextView fileFormatText, @NonNull LinearLayout fileUploadLayout,
      @NonNull LinearLayout gradeLayout, @NonNull TextView gradeTitle,
      @NonNull TextView homeworkChapterTitle, @NonNull RelativeLayout homeworkDetailParentLayout,
      @NonNull View homeworkDetailsDivider, @NonNull LinearLayout homeworkDetailsLayout,
      @NonNull LinearLayout homeworkDetailsMainLayout, @NonNull View homeworkFeedbackDivider,
      @NonNull LinearLayout homeworkFeedbackLayout, @NonNull RecyclerView homeworkResourceListView,
      @NonNull TextView homeworkSessionNumber, @NonNull LinearLayout homeworkStatusLayout,
      @NonNull RelativeLayout homeworkSubjectBackground,
      @Nullable RelativeLayout homeworkSubjectBorder, @NonNull ImageView homeworkSubjectIcon,
      @NonNull TextView homeworkSubjectLetter, @NonNull View homeworkSubmissionDivider,
      @NonNull LinearLayout homeworkSubmissionLayout, @NonNull TextView homeworkTitle,
      @NonNull RelativeLayout hwErrorLayout, @NonNull TextView hwErrorText,
      @NonNull NestedScrollView hwNestedScrollParentLayout, @NonNull TextView hwRetryButton,
      @NonNull ImageView iconAddFile, @NonNull ImageView iconRecordVideo,
      @NonNull ImageView iconReturnPendingStatus, @NonNull TextView lateDate,
      @NonNull TextView lateDateColon, @NonNull TextView lateDateText,
      @NonNull ImageView loadingIcon, @NonNull LinearLayout parentAccessInfoBanner,
      @NonNull TextView publishedDate, @NonNull RelativeLayout recordVideoBtnLayout,
      @NonNull TextView recordVideoText, @NonNull TextView recordingLimitation,
      @NonNull TextView returnStatus, @NonNull TextView returnStatusColon,
      @NonNull TextView returnStatusText, @NonNull RelativeLayout rootView,
      @NonNull TextView scoreRecieved, @Nullable ImageView shareIcon, @NonNull TextView show,
      @NonNull TextView showContentText, @NonNull LinearLayout showMoreLessLayout,
      @NonNull ImageView statusIcon, @NonNull TextView statusText,
      @NonNull TextView submissionDateColon, @NonNull TextView submissionDateText,
      @NonNull TextView submissionDetailText, @NonNull RecyclerView submissionFileList,
      @NonNull TextView submissionShowContentText,
      @NonNull LinearLayout submissionShowMoreLessLayout, @NonNull TextView submissionStartText,
      @NonNull ImageView submissionlistTiltIcon, @NonNull Button submitButton,
      @NonNull TextView submitHintTxt, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarHomeworkTitle, @NonNull RelativeLayout videoRecordLayout) {
    // Each assignment keeps the reference as given, so the fields alias views inside the tree
    // rather than copies, and a field and the screen always show the same state.
    this.rootView_ = rootView_;
    this.addFileLayout = addFileLayout;
    this.addFileText = addFileText;
    this.alertLayout = alertLayout;
    this.assignmentTypeCard = assignmentTypeCard;
    this.backNavigation = backNavigation;
    this.buldIcon = buldIcon;
    this.descriptionLayout = descriptionLayout;
    this.descriptionText = descriptionText;
    this.descriptionTitle = descriptionTitle;
    this.dueDate = dueDate;
    this.dueDateColon = dueDateColon;
    this.dueDateText = dueDateText;
    this.feedbackFileList = feedbackFileList;
    this.feedbackText = feedbackText;
    this.feedbackTextLayout = feedbackTextLayout;
    this.feedbacklistTiltIcon = feedbacklistTiltIcon;
    this.fileFormatText = fileFormatText;
    this.fileUploadLayout = fileUploadLayout;
    this.gradeLayout = gradeLayout;
    this.gradeTitle = gradeTitle;
    this.homeworkChapterTitle = homeworkChapterTitle;
    this.homeworkDetailParentLayout = homeworkDetailParentLayout;
    this.homeworkDetailsDivider = homeworkDetailsDivider;
    this.homeworkDetailsLayout = homeworkDetailsLayout;
    this.homeworkDetailsMainLayout = homeworkDetailsMainLayout;
    this.homeworkFeedbackDivider = homeworkFeedbackDivider;
    this.homeworkFeedbackLayout = homeworkFeedbackLayout;
    this.homeworkResourceListView = homeworkResourceListView;
    this.homeworkSessionNumber = homeworkSessionNumber;
    this.homeworkStatusLayout = homeworkStatusLayout;
    this.homeworkSubjectBackground = homeworkSubjectBackground;
    this.homeworkSubjectBorder = homeworkSubjectBorder;
    this.homeworkSubjectIcon = homeworkSubjectIcon;
    this.homeworkSubjectLetter = homeworkSubjectLetter;
    this.homeworkSubmissionDivider = homeworkSubmissionDivider;
    this.homeworkSubmissionLayout = homeworkSubmissionLayout;
    this.homeworkTitle = homeworkTitle;
    this.hwErrorLayout = hwErrorLayout;
    this.hwErrorText = hwErrorText;
    this.hwNestedScrollParentLayout = hwNestedScrollParentLayout;
    this.hwRetryButton = hwRetryButton;
    this.iconAddFile = iconAddFile;
    this.iconRecordVideo = iconRecordVideo;
    this.iconReturnPendingStatus = iconReturnPendingStatus;
    this.lateDate = lateDate;
    this.lateDateColon = lateDateColon;
    this.lateDateText = lateDateText;
    this.loadingIcon = loadingIcon;
    this.parentAccessInfoBanner = parentAccessInfoBanner;
    this.publishedDate = publishedDate;
    this.recordVideoBtnLayout = recordVideoBtnLayout;
    this.recordVideoText = recordVideoText;
    this.recordingLimitation = recordingLimitation;
    this.returnStatus = returnStatus;
    this.returnStatusColon = returnStatusColon;
    this.returnStatusText = returnStatusText;
    this.rootView = rootView;
    this.scoreRecieved = scoreRecieved;
    this.shareIcon = shareIcon;
    this.show = show;
    this.showContentText = showContentText;
    this.showMoreLessLayout = showMoreLessLayout;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
    this.submissionDateColon = submissionDateColon;
    this.submissionDateText = submissionDateText;
    this.submissionDetailText = submissionDetailText;
    this.submissionFileList = submissionFileList;
    this.submissionShowContentText = submissionShowContentText;
    this.submissionShowMoreLessLayout = submissionShowMoreLessLayout;
    this.submissionStartText = submissionStartText;
    this.submissionlistTiltIcon = submissionlistTiltIcon;
    this.submitButton = submitButton;
    this.submitHintTxt = submitHintTxt;
    this.toolbar = toolbar;
    this.toolbarHomeworkTitle = toolbarHomeworkTitle;
    this.videoRecordLayout = videoRecordLayout;
  }

  /**
   * Returns the top-level layout taken from bind's argument, not the rootView field, which is a
   * child with its own ID.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attach; with a null parent the
   * inflater has no parent to build layout parameters from, so the root's layout_ attributes in
   * the XML are not applied until the view is added somewhere.
   */
  @NonNull
  public static FragmentHomeworkDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step; when attachToParent is true, parent must be non-null, because
   * the attach is done here by calling addView on it.
   */
  @NonNull
  public static FragmentHomeworkDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can create matching LayoutParams for the root, but always
    // false for attach, so the call returns the new layout root itself rather than the parent;
    // that root is what bind needs to cast to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_homework_details, parent, false);
    // Attaching by hand after inflation gives the same tree as attaching during inflation while
    // keeping root pointing at the new layout; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A required view missing from the inflated tree surfaces here as the exception thrown by
    // bind, after the view may already have been added to parent.
    return bind(root);
  }

  /**
   * Builds the binding for a view tree that already exists, whether inflated here or elsewhere;
   * rootView must be a RelativeLayout holding every required ID below it, or the call throws.
   */
  @NonNull
  public static FragmentHomeworkDetailsBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup under way; it is set before each required search so that, after
    // a break, it still names the view that was missing.
    int id;
    // Labeled block used as a single exit: any required lookup that returns null breaks out to the
    // code after the block, which turns id into an error, while reaching the end returns the
    // finished binding.
    missingId: {
      // findChildViewById searches only the descendants of rootView, and its generic result is
      // cast to the declared local type, so a view of another class under this ID fails with
      // ClassCastException instead of giving null.
      id = R.id.add_file_layout;
      RelativeLayout addFileLayout = ViewBindings.findChildViewById(rootView, id);
      // Checks run in a fixed order, so only the first missing view is reported; once that one is
      // present, a later run can report the next.
      if (addFileLayout == null) {
        break missingId;
      }

      id = R.id.add_file_text;
      TextView addFileText = ViewBindings.findChildViewById(rootView, id);
      if (addFileText == null) {
        break missingId;
      }

      id = R.id.alert_layout;
      TextView alertLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertLayout == null) {
        break missingId;
      }

      id = R.id.assignment_type_card;
      TextView assignmentTypeCard = ViewBindings.findChildViewById(rootView, id);
      if (assignmentTypeCard == null) {
        break missingId;
      }

      id = R.id.back_navigation;
      ImageView backNavigation = ViewBindings.findChildViewById(rootView, id);
      if (backNavigation == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      ImageView buldIcon = ViewBindings.findChildViewById(rootView, R.id.buld_icon);

      // The optional lookup just above leaves id untouched, which is harmless because id is
      // overwritten here before any later break can read it.
      id = R.id.description_layout;
      LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.description_title;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.due_date;
      TextView dueDate = ViewBindings.findChildViewById(rootView, id);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.due_date_colon;
      TextView dueDateColon = ViewBindings.findChildViewById(rootView, id);
      if (dueDateColon == null) {
        break missingId;
      }

      id = R.id.due_date_text;
      TextView dueDateText = ViewBindings.findChildViewById(rootView, id);
      if (dueDateText == null) {
        break missingId;
      }

      id = R.id.feedback_file_list;
      RecyclerView feedbackFileList = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFileList == null) {
        break missingId;
      }

      id = R.id.feedback_text;
      TextView feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.feedback_text_layout;
      LinearLayout feedbackTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextLayout == null) {
        break missingId;
      }

      id = R.id.feedbacklist_tilt_icon;
      ImageView feedbacklistTiltIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedbacklistTiltIcon == null) {
        break missingId;
      }

      id = R.id.file_format_text;
      TextView fileFormatText = ViewBindings.findChildViewById(rootView, id);
      if (fileFormatText == null) {
        break missingId;
      }

      id = R.id.file_upload_layout;
      LinearLayout fileUploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileUploadLayout == null) {
        break missingId;
      }

      id = R.id.grade_layout;
      LinearLayout gradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (gradeLayout == null) {
        break missingId;
      }

      id = R.id.grade_title;
      TextView gradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (gradeTitle == null) {
        break missingId;
      }

      id = R.id.homework_chapter_title;
      TextView homeworkChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeworkChapterTitle == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, because findChildViewById searches only below
      // rootView; if rootView is not a RelativeLayout this throws ClassCastException, but only
      // once all earlier required views were found, since a missing one breaks out first.
      RelativeLayout homeworkDetailParentLayout = (RelativeLayout) rootView;

      id = R.id.homework_details_divider;
      View homeworkDetailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (homeworkDetailsDivider == null) {
        break missingId;
      }

      id = R.id.homework_details_layout;
      LinearLayout homeworkDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeworkDetailsLayout == null) {
        break missingId;
      }

      id = R.id.homework_details_main_layout;
      LinearLayout homeworkDetailsMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeworkDetailsMainLayout == null) {
        break missingId;
      }

      id = R.id.homework_feedback_divider;
      View homeworkFeedbackDivider = ViewBindings.findChildViewById(rootView, id);
      if (homeworkFeedbackDivider == null) {
        break missingId;
      }

      id = R.id.homework_feedback_layout;
      LinearLayout homeworkFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeworkFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.homework_resource_list_view;
      RecyclerView homeworkResourceListView = ViewBindings.findChildViewById(rootView, id);
      if (homeworkResourceListView == null) {
        break missingId;
      }

      id = R.id.homework_session_number;
      TextView homeworkSessionNumber = ViewBindings.findChildViewById(rootView, id);
      if (homeworkSessionNumber == null) {
        break missingId;
      }

      id = R.id.homework_status_layout;
      LinearLayout homeworkStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeworkStatusLayout == null) {
        break missingId;
      }

      id = R.id.homework_subject_background;
      RelativeLayout homeworkSubjectBackground = ViewBindings.findChildViewById(rootView, id);
      if (homeworkSubjectBackground == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      RelativeLayout homeworkSubjectBorder = ViewBindings.findChildViewById(rootView,
          R.id.homework_subject_border);

      // As after the first optional lookup, id is reassigned here, so a null homeworkSubjectBorder
      // never shows up in the error message.
      id = R.id.homework_subject_icon;
      ImageView homeworkSubjectIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeworkSubjectIcon == null) {
        break missingId;
      }

      id = R.id.homework_subject_letter;
      TextView homeworkSubjectLetter = ViewBindings.findChildViewById(rootView, id);
      if (homeworkSubjectLetter == null) {
        break missingId;
      }

      id = R.id.homework_submission_divider;
      View homeworkSubmissionDivider = ViewBindings.findChildViewById(rootView, id);
      if (homeworkSubmissionDivider == null) {
        break missingId;
      }

      id = R.id.homework_submission_layout;
      LinearLayout homeworkSubmissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeworkSubmissionLayout == null) {
        break missingId;
      }

      id = R.id.homework_title;
      TextView homeworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeworkTitle == null) {
        break missingId;
      }

      id = R.id.hw_error_layout;
      RelativeLayout hwErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (hwErrorLayout == null) {
        break missingId;
      }

      id = R.id.hw_error_text;
      TextView hwErrorText = ViewBindings.findChildViewById(rootView, id);
      if (hwErrorText == null) {
        break missingId;
      }

      id = R.id.hw_nested_scroll_parent_layout;
      NestedScrollView hwNestedScrollParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (hwNestedScrollParentLayout == null) {
        break missingId;
      }

      id = R.id.hw_retry_button;
      TextView hwRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (hwRetryButton == null) {
        break missingId;
      }

      id = R.id.icon_add_file;
      ImageView iconAddFile = ViewBindings.findChildViewById(rootView, id);
      if (iconAddFile == null) {
        break missingId;
      }

      id = R.id.icon_record_video;
      ImageView iconRecordVideo = ViewBindings.findChildViewById(rootView, id);
      if (iconRecordVideo == null) {
        break missingId;
      }

      id = R.id.icon_return_pending_status;
      ImageView iconReturnPendingStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconReturnPendingStatus == null) {
        break missingId;
      }

      id = R.id.late_date;
      TextView lateDate = ViewBindings.findChildViewById(rootView, id);
      if (lateDate == null) {
        break missingId;
      }

      id = R.id.late_date_colon;
      TextView lateDateColon = ViewBindings.findChildViewById(rootView, id);
      if (lateDateColon == null) {
        break missingId;
      }

      id = R.id.late_date_text;
      TextView lateDateText = ViewBindings.findChildViewById(rootView, id);
      if (lateDateText == null) {
        break missingId;
      }

      id = R.id.loading_icon;
      ImageView loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.parent_access_info_banner;
      LinearLayout parentAccessInfoBanner = ViewBindings.findChildViewById(rootView, id);
      if (parentAccessInfoBanner == null) {
        break missingId;
      }

      id = R.id.published_date;
      TextView publishedDate = ViewBindings.findChildViewById(rootView, id);
      if (publishedDate == null) {
        break missingId;
      }

      id = R.id.record_video_btn_layout;
      RelativeLayout recordVideoBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordVideoBtnLayout == null) {
        break missingId;
      }

      id = R.id.record_video_text;
      TextView recordVideoText = ViewBindings.findChildViewById(rootView, id);
      if (recordVideoText == null) {
        break missingId;
      }

      id = R.id.recording_limitation;
      TextView recordingLimitation = ViewBindings.findChildViewById(rootView, id);
      if (recordingLimitation == null) {
        break missingId;
      }

      id = R.id.return_status;
      TextView returnStatus = ViewBindings.findChildViewById(rootView, id);
      if (returnStatus == null) {
        break missingId;
      }

      id = R.id.return_status_colon;
      TextView returnStatusColon = ViewBindings.findChildViewById(rootView, id);
      if (returnStatusColon == null) {
        break missingId;
      }

      id = R.id.return_status_text;
      TextView returnStatusText = ViewBindings.findChildViewById(rootView, id);
      if (returnStatusText == null) {
        break missingId;
      }

      // Finds a descendant with ID root_view; it goes into a local with a different name because
      // the parameter is already called rootView, and it becomes the public rootView field.
      id = R.id.root_view;
      RelativeLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.score_recieved;
      TextView scoreRecieved = ViewBindings.findChildViewById(rootView, id);
      if (scoreRecieved == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, R.id.share_icon);

      // shareIcon may be null at this point and still reaches the constructor; exactly the three
      // fields that bind may leave null are marked @Nullable.
      id = R.id.show;
      TextView show = ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      id = R.id.show_content_text;
      TextView showContentText = ViewBindings.findChildViewById(rootView, id);
      if (showContentText == null) {
        break missingId;
      }

      id = R.id.show_more_less_layout;
      LinearLayout showMoreLessLayout = ViewBindings.findChildViewById(rootView, id);
      if (showMoreLessLayout == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.submission_date_colon;
      TextView submissionDateColon = ViewBindings.findChildViewById(rootView, id);
      if (submissionDateColon == null) {
        break missingId;
      }

      id = R.id.submission_date_text;
      TextView submissionDateText = ViewBindings.findChildViewById(rootView, id);
      if (submissionDateText == null) {
        break missingId;
      }

      id = R.id.submission_detail_text;
      TextView submissionDetailText = ViewBindings.findChildViewById(rootView, id);
      if (submissionDetailText == null) {
        break missingId;
      }

      id = R.id.submission_file_list;
      RecyclerView submissionFileList = ViewBindings.findChildViewById(rootView, id);
      if (submissionFileList == null) {
        break missingId;
      }

      id = R.id.submission_show_content_text;
      TextView submissionShowContentText = ViewBindings.findChildViewById(rootView, id);
      if (submissionShowContentText == null) {
        break missingId;
      }

      id = R.id.submission_show_more_less_layout;
      LinearLayout submissionShowMoreLessLayout = ViewBindings.findChildViewById(rootView, id);
      if (submissionShowMoreLessLayout == null) {
        break missingId;
      }

      id = R.id.submission_start_text;
      TextView submissionStartText = ViewBindings.findChildViewById(rootView, id);
      if (submissionStartText == null) {
        break missingId;
      }

      id = R.id.submissionlist_tilt_icon;
      ImageView submissionlistTiltIcon = ViewBindings.findChildViewById(rootView, id);
      if (submissionlistTiltIcon == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.submit_hint_txt;
      TextView submitHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitHintTxt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_homework_title;
      TextView toolbarHomeworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHomeworkTitle == null) {
        break missingId;
      }

      id = R.id.video_record_layout;
      RelativeLayout videoRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoRecordLayout == null) {
        break missingId;
      }

      // Arguments go in the constructor's positional order; the cast of rootView repeats the one
      // made for homeworkDetailParentLayout, so rootView_ and that field end up as the same
      // object. Many parameters share a type, so two swapped arguments still compile and wire
      // fields to the wrong views.
      return new FragmentHomeworkDetailsBinding((RelativeLayout) rootView, addFileLayout,
          addFileText, alertLayout, assignmentTypeCard, backNavigation, buldIcon,
          descriptionLayout, descriptionText, descriptionTitle, dueDate, dueDateColon, dueDateText,
          feedbackFileList, feedbackText, feedbackTextLayout, feedbacklistTiltIcon, fileFormatText,
          fileUploadLayout, gradeLayout, gradeTitle, homeworkChapterTitle,
          homeworkDetailParentLayout, homeworkDetailsDivider, homeworkDetailsLayout,
          homeworkDetailsMainLayout, homeworkFeedbackDivider, homeworkFeedbackLayout,
          homeworkResourceListView, homeworkSessionNumber, homeworkStatusLayout,
          homeworkSubjectBackground, homeworkSubjectBorder, homeworkSubjectIcon,
          homeworkSubjectLetter, homeworkSubmissionDivider, homeworkSubmissionLayout, homeworkTitle,
          hwErrorLayout, hwErrorText, hwNestedScrollParentLayout, hwRetryButton, iconAddFile,
          iconRecordVideo, iconReturnPendingStatus, lateDate, lateDateColon, lateDateText,
          loadingIcon, parentAccessInfoBanner, publishedDate, recordVideoBtnLayout,
          recordVideoText, recordingLimitation, returnStatus, returnStatusColon, returnStatusText,
          rootViewLayout, scoreRecieved, shareIcon, show, showContentText, showMoreLessLayout,
          statusIcon, statusText, submissionDateColon, submissionDateText, submissionDetailText,
          submissionFileList, submissionShowContentText, submissionShowMoreLessLayout,
          submissionStartText, submissionlistTiltIcon, submitButton, submitHintTxt, toolbar,
          toolbarHomeworkTitle, videoRecordLayout);
    }
    // Reached only through a break: getResourceName turns the numeric id into its
    // package:type/entry form, for example com.mitetec.studentworkspace:id/due_date when the due
    // date view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind and inflate either get a binding whose
    // required fields are all set or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
