/*
 * Binds the views of the fragment_live_lecture_detail layout to typed fields, so callers can reach
 * 24 views under a LinearLayout root without doing their own lookups. A caller either uses
 * inflate, which builds the view tree from the layout resource and hands it to bind, or calls bind
 * directly on a tree it already holds. bind resolves every id in a fixed order and stops with an
 * exception naming the first id it cannot find. So an object that bind returns has a non-null
 * reference in every field. The object holds nothing but these references, and they never change
 * after construction.
 */
package com.next.nlp.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class FragmentLiveLectureDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and reached only through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAction;

  @NonNull
  public final TextView chapterName;

  @NonNull
  public final LinearLayout chapterSessionLinear;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout courseBackground;

  @NonNull
  public final RelativeLayout courseBorder;

  @NonNull
  public final ImageView courseIcon;

  @NonNull
  public final TextView courseLetter;

  @NonNull
  public final LinearLayout deletedLectureLayout;

  @NonNull
  public final TextView duration;

  @NonNull
  public final LinearLayout durationLayout;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final TextView lecturePlatform;

  @NonNull
  public final TextView lectureStatus;

  @NonNull
  public final RelativeLayout liveLectureRoot;

  @NonNull
  public final TextView llid;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView statusMsg;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked each of these arguments
   * against null; the constructor just stores them.
   */
  private FragmentLiveLectureDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonAction, @NonNull TextView chapterName,
      @NonNull LinearLayout chapterSessionLinear, @NonNull ImageView closeButton,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout courseBackground,
      @NonNull RelativeLayout courseBorder, @NonNull ImageView courseIcon,
      @NonNull TextView courseLetter, @NonNull LinearLayout deletedLectureLayout,
      @NonNull TextView duration, @NonNull LinearLayout durationLayout, @NonNull TextView endTime,
      @NonNull LinearLayout errorLayout, @NonNull TextView errorMsg,
      @NonNull TextView lecturePlatform, @NonNull TextView lectureStatus,
      @NonNull RelativeLayout liveLectureRoot, @NonNull TextView llid,
      @NonNull ImageView loadingIcon, @NonNull TextView startTime, @NonNull TextView statusMsg,
      @NonNull TextView subjectName, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.chapterName = chapterName;
    this.chapterSessionLinear = chapterSessionLinear;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.courseBackground = courseBackground;
    this.courseBorder = courseBorder;
    this.courseIcon = courseIcon;
    this.courseLetter = courseLetter;
    this.deletedLectureLayout = deletedLectureLayout;
    this.duration = duration;
    this.durationLayout = durationLayout;
    this.endTime = endTime;
    this.errorLayout = errorLayout;
    this.errorMsg = errorMsg;
    this.lecturePlatform = lecturePlatform;
    this.lectureStatus = lectureStatus;
    this.liveLectureRoot = liveLectureRoot;
    this.llid = llid;
    this.loadingIcon = loadingIcon;
    this.startTime = startTime;
    this.statusMsg = statusMsg;
    this.subjectName = subjectName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without a parent, so any layout params on the root
   * element that need a parent are not applied.
   */
  @NonNull
  public static FragmentLiveLectureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveLectureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below; passing
    // parent still lets the inflater build layout params for the root that suit the parent's type.
    View root = inflater.inflate(R.layout.fragment_live_lecture_detail, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same required-view checks as a tree a caller passes
    // to bind.
    return bind(root);
  }

  /**
   * rootView should be the root of this layout: the lookups search below it, and the final cast
   * needs it to be a LinearLayout, or a ClassCastException is thrown after every lookup has
   * succeeded.
   */
  @NonNull
  public static FragmentLiveLectureDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before looking it up, so on a break id still holds the id that
      // failed. For example, if button_action is found but chapter_name is not, the block exits
      // with id equal to R.id.chapter_name.
      id = R.id.button_action;
      Button buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.chapter_name;
      TextView chapterName = ViewBindings.findChildViewById(rootView, id);
      if (chapterName == null) {
        break missingId;
      }

      id = R.id.chapter_session_linear;
      LinearLayout chapterSessionLinear = ViewBindings.findChildViewById(rootView, id);
      if (chapterSessionLinear == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.course_background;
      RelativeLayout courseBackground = ViewBindings.findChildViewById(rootView, id);
      if (courseBackground == null) {
        break missingId;
      }

      id = R.id.course_border;
      RelativeLayout courseBorder = ViewBindings.findChildViewById(rootView, id);
      if (courseBorder == null) {
        break missingId;
      }

      id = R.id.course_icon;
      ImageView courseIcon = ViewBindings.findChildViewById(rootView, id);
      if (courseIcon == null) {
        break missingId;
      }

      id = R.id.course_letter;
      TextView courseLetter = ViewBindings.findChildViewById(rootView, id);
      if (courseLetter == null) {
        break missingId;
      }

      id = R.id.deleted_lecture_layout;
      LinearLayout deletedLectureLayout = ViewBindings.findChildViewById(rootView, id);
      if (deletedLectureLayout == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.duration_layout;
      LinearLayout durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.lecture_platform;
      TextView lecturePlatform = ViewBindings.findChildViewById(rootView, id);
      if (lecturePlatform == null) {
        break missingId;
      }

      id = R.id.lecture_status;
      TextView lectureStatus = ViewBindings.findChildViewById(rootView, id);
      if (lectureStatus == null) {
        break missingId;
      }

      id = R.id.live_lecture_root;
      RelativeLayout liveLectureRoot = ViewBindings.findChildViewById(rootView, id);
      if (liveLectureRoot == null) {
        break missingId;
      }

      id = R.id.llid;
      TextView llid = ViewBindings.findChildViewById(rootView, id);
      if (llid == null) {
        break missingId;
      }

      id = R.id.loading_icon;
      ImageView loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.status_msg;
      TextView statusMsg = ViewBindings.findChildViewById(rootView, id);
      if (statusMsg == null) {
        break missingId;
      }

      id = R.id.subject_name;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned a view. The order of arguments must match the
      // constructor's parameter list.
      return new FragmentLiveLectureDetailBinding((LinearLayout) rootView, buttonAction,
          chapterName, chapterSessionLinear, closeButton, contentLayout, courseBackground,
          courseBorder, courseIcon, courseLetter, deletedLectureLayout, duration, durationLayout,
          endTime, errorLayout, errorMsg, lecturePlatform, lectureStatus, liveLectureRoot, llid,
          loadingIcon, startTime, statusMsg, subjectName, toolbar);
    }
    // getResourceName gives the full "package:type/entry" form. If llid is the first view missing,
    // the message ends in ":id/llid", with the resource package in front.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
