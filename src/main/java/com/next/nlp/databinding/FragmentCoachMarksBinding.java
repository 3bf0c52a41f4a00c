/*
 * Wraps an inflated coach-marks layout rooted at a FrameLayout and exposes its profile and module
 * panels, their message texts, arrow canvases and the skip, next and okay buttons as fields.
 * Callers either inflate the layout through one of the two inflate methods or pass an existing
 * view to bind, and both paths end in bind. bind resolves every child by ID once and hands them to
 * the private constructor, so the fields stay fixed for the binding's life. A missing child makes
 * bind throw instead of returning a partly filled binding.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class FragmentCoachMarksBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final LinearLayout moduleArrowCanvasLayout;

  @NonNull
  public final RelativeLayout modulesLayout;

  @NonNull
  public final TextView modulesMessage;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button okayButton;

  /**
   * This is the root view itself, not a looked-up child, so parentLayout and getRoot() return the
   * same object.
   */
  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final LinearLayout profileArrowCanvasLayout;

  @NonNull
  public final RelativeLayout profileLayout;

  @NonNull
  public final TextView profileMessage;

  @NonNull
  public final Button skipButton;

  private FragmentCoachMarksBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout buttonsLayout, @NonNull LinearLayout moduleArrowCanvasLayout,
      @NonNull RelativeLayout modulesLayout, @NonNull TextView modulesMessage,
      @NonNull Button nextButton, @NonNull Button okayButton, @NonNull FrameLayout parentLayout,
      @NonNull LinearLayout profileArrowCanvasLayout, @NonNull RelativeLayout profileLayout,
      @NonNull TextView profileMessage, @NonNull Button skipButton) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.moduleArrowCanvasLayout = moduleArrowCanvasLayout;
    this.modulesLayout = modulesLayout;
    this.modulesMessage = modulesMessage;
    this.nextButton = nextButton;
    this.okayButton = okayButton;
    this.parentLayout = parentLayout;
    this.profileArrowCanvasLayout = profileArrowCanvasLayout;
    this.profileLayout = profileLayout;
    this.profileMessage = profileMessage;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoachMarksBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the view's layout params come only from its own XML and
    // it sits in no hierarchy until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoachMarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; attaching stays
    // false so that inflate returns the layout's own root, which is what bind expects, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_coach_marks, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoachMarksBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: a failed lookup breaks out past the return with id still holding the ID that
    // was not found. For example, if nextButton is absent, the first four lookups succeed, id
    // equals R.ViewIds.nextButton at the break, and the exception after the block names that
    // resource.
    missingId: {
      id = R.ViewIds.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.ViewIds.module_arrow_canvas_layout;
      LinearLayout moduleArrowCanvasLayout = ViewBindings.findChildViewById(rootView, id);
      if (moduleArrowCanvasLayout == null) {
        break missingId;
      }

      id = R.ViewIds.modulesLayout;
      RelativeLayout modulesLayout = ViewBindings.findChildViewById(rootView, id);
      if (modulesLayout == null) {
        break missingId;
      }

      id = R.ViewIds.modulesMessage;
      TextView modulesMessage = ViewBindings.findChildViewById(rootView, id);
      if (modulesMessage == null) {
        break missingId;
      }

      id = R.ViewIds.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.ViewIds.okayButton;
      Button okayButton = ViewBindings.findChildViewById(rootView, id);
      if (okayButton == null) {
        break missingId;
      }

      // No lookup is done here. The root is cast, so a root that is not a FrameLayout throws
      // ClassCastException rather than taking the missing-ID path.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.ViewIds.profile_arrow_canvas_layout;
      LinearLayout profileArrowCanvasLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileArrowCanvasLayout == null) {
        break missingId;
      }

      id = R.ViewIds.profileLayout;
      RelativeLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.ViewIds.profileMessage;
      TextView profileMessage = ViewBindings.findChildViewById(rootView, id);
      if (profileMessage == null) {
        break missingId;
      }

      id = R.ViewIds.skipButton;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null, so every @NonNull field gets a real
      // view.
      return new FragmentCoachMarksBinding((FrameLayout) rootView, buttonsLayout,
          moduleArrowCanvasLayout, modulesLayout, modulesMessage, nextButton, okayButton,
          parentLayout, profileArrowCanvasLayout, profileLayout, profileMessage, skipButton);
    }
    // getResourceName turns the numeric ID into its package:type/name form for a readable message,
    // and it throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
