/*
 * Binds the kid authentication layout's views to typed fields. Both inflate methods build the view
 * tree and pass its root to bind. bind finds five required children by id and either builds an
 * instance holding them or throws an exception naming the first one absent. The fields are final
 * and set once, and getRoot returns the same RelativeLayout that bind received.
 */
package com.next.nlp.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.next.nlp.login.R;

public final class FragmentKidAuthenticationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView afterVerificationTxt;

  @NonNull
  public final TextView errorTxt;

  @NonNull
  public final ViewPager kidsViewPager;

  @NonNull
  public final Button proceedBtn;

  @NonNull
  public final TextView provideDobTxt;

  private FragmentKidAuthenticationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView afterVerificationTxt, @NonNull TextView errorTxt,
      @NonNull ViewPager kidsViewPager, @NonNull Button proceedBtn,
      @NonNull TextView provideDobTxt) {
    this.rootView = rootView;
    this.afterVerificationTxt = afterVerificationTxt;
    this.errorTxt = errorTxt;
    this.kidsViewPager = kidsViewPager;
    this.proceedBtn = proceedBtn;
    this.provideDobTxt = provideDobTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKidAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot into a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKidAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches by hand afterwards, so here the parent only
    // supplies layout parameters; when attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_kid_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKidAuthenticationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.after_verification_txt;
      TextView afterVerificationTxt = ViewBindings.findChildViewById(rootView, id);
      if (afterVerificationTxt == null) {
        break missingId;
      }

      id = R.id.error_txt;
      TextView errorTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorTxt == null) {
        break missingId;
      }

      id = R.id.kids_view_pager;
      ViewPager kidsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (kidsViewPager == null) {
        break missingId;
      }

      id = R.id.proceed_btn;
      Button proceedBtn = ViewBindings.findChildViewById(rootView, id);
      if (proceedBtn == null) {
        break missingId;
      }

      id = R.id.provide_dob_txt;
      TextView provideDobTxt = ViewBindings.findChildViewById(rootView, id);
      if (provideDobTxt == null) {
        break missingId;
      }

      return new FragmentKidAuthenticationBinding((RelativeLayout) rootView, afterVerificationTxt,
          errorTxt, kidsViewPager, proceedBtn, provideDobTxt);
    }
    // Reached only through a break, with id still holding the lookup that failed; for example, if
    // error_txt is absent, id is R.id.error_txt and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
