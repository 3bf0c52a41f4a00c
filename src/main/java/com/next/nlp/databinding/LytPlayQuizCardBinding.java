/*
 * Holds the single tvPlayQuiz TextView of lyt_play_quiz_card and provides inflate and bind
 * factories for it. The overloads that take no component use the default one and forward to the
 * deprecated overloads, which call ViewDataBinding with the layout id. Two subclasses in this
 * package, LytPlayQuizCardBindingImpl and LytPlayQuizCardBindingSw600dpImpl, supply tvPlayQuiz,
 * while the factories return this base type.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.next.nlp.R;

/**
 * Data binding base for lyt_play_quiz_card. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class LytPlayQuizCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvPlayQuiz;

  protected LytPlayQuizCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvPlayQuiz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPlayQuiz = tvPlayQuiz;
  }

  @NonNull
  public static LytPlayQuizCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LytPlayQuizCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LytPlayQuizCardBinding>inflateInternal(inflater, R.layout.lyt_play_quiz_card, root, attachToRoot, component);
  }

  @NonNull
  public static LytPlayQuizCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LytPlayQuizCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give back an unattached view.
    return ViewDataBinding.<LytPlayQuizCardBinding>inflateInternal(inflater, R.layout.lyt_play_quiz_card, null, false, component);
  }

  public static LytPlayQuizCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LytPlayQuizCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from lyt_play_quiz_card.
    return (LytPlayQuizCardBinding)bind(component, view, R.layout.lyt_play_quiz_card);
  }
}
