/*
 * Binds the join_lecture_card layout, whose LinearLayout root is exposed both through getRoot and
 * as the joinLectureCard field. bind looks up five descendants by id in order, breaking to a
 * NullPointerException that names the first one missing. inflate always goes through bind, and the
 * private constructor is used only by bind. Instances hold only these final view references.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class JoinLectureCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseSectionDetails;

  @NonNull
  public final TextView joinLecture;

  /**
   * The same object as the root: bind assigns the cast root here without a lookup.
   */
  @NonNull
  public final LinearLayout joinLectureCard;

  @NonNull
  public final LinearLayout lectureIcon;

  @NonNull
  public final RelativeLayout liveLectureCard;

  @NonNull
  public final RelativeLayout llIcon;

  private JoinLectureCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseSectionDetails, @NonNull TextView joinLecture,
      @NonNull LinearLayout joinLectureCard, @NonNull LinearLayout lectureIcon,
      @NonNull RelativeLayout liveLectureCard, @NonNull RelativeLayout llIcon) {
    this.rootView = rootView;
    this.courseSectionDetails = courseSectionDetails;
    this.joinLecture = joinLecture;
    this.joinLectureCard = joinLectureCard;
    this.lectureIcon = lectureIcon;
    this.liveLectureCard = liveLectureCard;
    this.llIcon = llIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinLectureCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no container, so the returned root is detached and has no parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinLectureCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.join_lecture_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinLectureCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id names the lookup in progress, so a break reports exactly the view that was missing.
    missingId: {
      id = R.ViewIds.course_section_details;
      TextView courseSectionDetails = ViewBindings.findChildViewById(rootView, id);
      if (courseSectionDetails == null) {
        break missingId;
      }

      id = R.ViewIds.join_lecture;
      TextView joinLecture = ViewBindings.findChildViewById(rootView, id);
      if (joinLecture == null) {
        break missingId;
      }

      // No lookup or null check is needed because this is the root itself; a root that is not a
      // LinearLayout fails on this cast before the remaining lookups run.
      LinearLayout joinLectureCard = (LinearLayout) rootView;

      id = R.ViewIds.lecture_icon;
      LinearLayout lectureIcon = ViewBindings.findChildViewById(rootView, id);
      if (lectureIcon == null) {
        break missingId;
      }

      id = R.ViewIds.live_lecture_card;
      RelativeLayout liveLectureCard = ViewBindings.findChildViewById(rootView, id);
      if (liveLectureCard == null) {
        break missingId;
      }

      id = R.ViewIds.ll_icon;
      RelativeLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and as joinLectureCard.
      return new JoinLectureCardBinding((LinearLayout) rootView, courseSectionDetails, joinLecture,
          joinLectureCard, lectureIcon, liveLectureCard, llIcon);
    }
    // Resolves the last attempted id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
