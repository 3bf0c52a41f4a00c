/*
 * Puts LoginActivity's progress image into its mProgressView field when the binding is built and
 * clears that field on unbind. The one-argument constructor binds against the window's decor view,
 * so the activity's content view must already be set.
 */
package com.next.nlp.login;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * ButterKnife binding of LoginActivity (ButterKnife.bind(activity) looks it up by name).
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;
    // The lookup fails at once if the view tree has no R.id.mProgressView or that view is not an
    // ImageView; the quoted field name is used in that error.
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.mProgressView, "field 'mProgressView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above and throw.
    this.target = null;
    target.mProgressView = null;
  }
}
