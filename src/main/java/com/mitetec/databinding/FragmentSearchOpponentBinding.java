/*
 * Binds the fragment_search_opponent layout. inflate builds the view tree from the layout resource
 * and passes its root to bind. bind looks up the thirteen child views by id in a fixed order and
 * calls the private constructor only when all of them are found. The first lookup that finds
 * nothing stops the search; its id is turned into a resource name for the thrown exception. The
 * root must be a LinearLayout, because bind casts it without a check.
 */
package com.mitetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetec.R;
import com.mitetec.quizzer.widget.QuizAvatarWidget;

/**
 * View binding for layout fragment_search_opponent: typed references to the views the callers use. bind throws when one is missing.
 */
public final class FragmentSearchOpponentBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot as the ViewBinding contract requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChooseOpponentCancel;

  /**
   * This field and grpOpponentMatched are typed as plain View, so any view class carrying these
   * ids is accepted.
   */
  @NonNull
  public final View grpChooseOpponent;

  @NonNull
  public final View grpOpponentMatched;

  /**
   * Three avatar widgets, each found by its own id; bind needs all of them.
   */
  @NonNull
  public final QuizAvatarWidget imgChooseOpponentPlayer2;

  @NonNull
  public final QuizAvatarWidget imgOpponentMatchedPlayer1;

  @NonNull
  public final QuizAvatarWidget imgOpponentMatchedPlayer2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvChooseOpponentGk;

  @NonNull
  public final TextView tvChooseOpponentTitle;

  @NonNull
  public final TextView tvOpponentMatchedPlayer1;

  @NonNull
  public final TextView tvOpponentMatchedPlayer2;

  @NonNull
  public final TextView tvQuizName;

  @NonNull
  public final TextView tvSearchOpponentTimer;

  /**
   * Private, so instances come only from bind, which passes no null argument.
   */
  private FragmentSearchOpponentBinding(@NonNull LinearLayout rootView, @NonNull Button btnChooseOpponentCancel, @NonNull View grpChooseOpponent, @NonNull View grpOpponentMatched, @NonNull QuizAvatarWidget imgChooseOpponentPlayer2, @NonNull QuizAvatarWidget imgOpponentMatchedPlayer1, @NonNull QuizAvatarWidget imgOpponentMatchedPlayer2, @NonNull ProgressBar progressBar, @NonNull TextView tvChooseOpponentGk, @NonNull TextView tvChooseOpponentTitle, @NonNull TextView tvOpponentMatchedPlayer1, @NonNull TextView tvOpponentMatchedPlayer2, @NonNull TextView tvQuizName, @NonNull TextView tvSearchOpponentTimer) {
    this.rootView = rootView;
    this.btnChooseOpponentCancel = btnChooseOpponentCancel;
    this.grpChooseOpponent = grpChooseOpponent;
    this.grpOpponentMatched = grpOpponentMatched;
    this.imgChooseOpponentPlayer2 = imgChooseOpponentPlayer2;
    this.imgOpponentMatchedPlayer1 = imgOpponentMatchedPlayer1;
    this.imgOpponentMatchedPlayer2 = imgOpponentMatchedPlayer2;
    this.progressBar = progressBar;
    this.tvChooseOpponentGk = tvChooseOpponentGk;
    this.tvChooseOpponentTitle = tvChooseOpponentTitle;
    this.tvOpponentMatchedPlayer1 = tvOpponentMatchedPlayer1;
    this.tvOpponentMatchedPlayer2 = tvOpponentMatchedPlayer2;
    this.tvQuizName = tvQuizName;
    this.tvSearchOpponentTimer = tvSearchOpponentTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchOpponentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchOpponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false here so it can supply layout params while the call still
    // returns the layout's own root. Passing true would make LayoutInflater return the parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_search_opponent, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchOpponentBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that after a break it names the view that was
    // missing.
    int id;
    // Labeled block: every break skips the return at its end and falls through to the exception.
    missingId: {
      id = R.id.btn_choose_opponent_cancel;
      // findChildViewById returns null when no view has the id. Its generic result is assigned to
      // the declared type, so a view of another class fails here with ClassCastException.
      Button btnChooseOpponentCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseOpponentCancel == null) {
        break missingId;
      }

      id = R.id.grp_choose_opponent;
      View grpChooseOpponent = ViewBindings.findChildViewById(rootView, id);
      if (grpChooseOpponent == null) {
        break missingId;
      }

      id = R.id.grp_opponent_matched;
      View grpOpponentMatched = ViewBindings.findChildViewById(rootView, id);
      if (grpOpponentMatched == null) {
        break missingId;
      }

      id = R.id.img_choose_opponent_player2;
      QuizAvatarWidget imgChooseOpponentPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseOpponentPlayer2 == null) {
        break missingId;
      }

      id = R.id.img_opponent_matched_player1;
      QuizAvatarWidget imgOpponentMatchedPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (imgOpponentMatchedPlayer1 == null) {
        break missingId;
      }

      id = R.id.img_opponent_matched_player2;
      QuizAvatarWidget imgOpponentMatchedPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (imgOpponentMatchedPlayer2 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_choose_opponent_gk;
      TextView tvChooseOpponentGk = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseOpponentGk == null) {
        break missingId;
      }

      id = R.id.tv_choose_opponent_title;
      TextView tvChooseOpponentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseOpponentTitle == null) {
        break missingId;
      }

      id = R.id.tv_opponent_matched_player1;
      TextView tvOpponentMatchedPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOpponentMatchedPlayer1 == null) {
        break missingId;
      }

      id = R.id.tv_opponent_matched_player2;
      TextView tvOpponentMatchedPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOpponentMatchedPlayer2 == null) {
        break missingId;
      }

      id = R.id.tv_quiz_name;
      TextView tvQuizName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizName == null) {
        break missingId;
      }

      id = R.id.tv_search_opponent_timer;
      TextView tvSearchOpponentTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchOpponentTimer == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentSearchOpponentBinding((LinearLayout) rootView, btnChooseOpponentCancel, grpChooseOpponent, grpOpponentMatched, imgChooseOpponentPlayer2, imgOpponentMatchedPlayer1, imgOpponentMatchedPlayer2, progressBar, tvChooseOpponentGk, tvChooseOpponentTitle, tvOpponentMatchedPlayer1, tvOpponentMatchedPlayer2, tvQuizName, tvSearchOpponentTimer);
    }
    // Example: if grp_opponent_matched is absent, the first two lookups pass and id stays
    // R.id.grp_opponent_matched, so that id's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, even though nothing was dereferenced, with the missing id's
    // name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
