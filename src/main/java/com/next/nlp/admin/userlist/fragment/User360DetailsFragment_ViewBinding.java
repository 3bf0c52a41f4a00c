/*
 * Connects User360DetailsFragment to its layout. The constructor resolves eight views into the
 * fragment's bound fields, and back_btn also gets a click listener that calls OnBackButtonPressed.
 * unbind nulls every field, clears that listener, and can run only once.
 */
package com.next.nlp.admin.userlist.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.next.nlp.R;

public class User360DetailsFragment_ViewBinding implements Unbinder {
  private User360DetailsFragment target;

  private View backButtonView;

  public User360DetailsFragment_ViewBinding(final User360DetailsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field description when the id is missing from the layout
    // or the view has an unexpected type.
    target.mModuleList = Utils.findRequiredViewAsType(source, R.id.module_list, "field 'mModuleList'", RecyclerView.class);
    target.mBackgroundImageView = Utils.findRequiredView(source, R.id.user_background_image, "field 'mBackgroundImageView'");
    target.mUserImageView = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'mUserImageView'", ImageView.class);
    target.mUserNameTextView = Utils.findRequiredViewAsType(source, R.id.user_name_and_class_txt, "field 'mUserNameTextView'", TextView.class);
    target.mAdmissionNoTextView = Utils.findRequiredViewAsType(source, R.id.admission_no_txt, "field 'mAdmissionNoTextView'", TextView.class);
    target.mHeaderLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'mHeaderLayout'", RelativeLayout.class);
    // One lookup of back_btn serves both the mBackButton field and the click handler. castView
    // checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'mBackButton' and method 'OnBackButtonPressed'");
    target.mBackButton = Utils.castView(view, R.id.back_btn, "field 'mBackButton'", ImageView.class);
    backButtonView = view;
    // A debouncing listener drops repeat clicks that arrive before the first click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnBackButtonPressed();
      }
    });
    target.mDetailsLayout = Utils.findRequiredViewAsType(source, R.id.details_layout, "field 'mDetailsLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    User360DetailsFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mModuleList = null;
    target.mBackgroundImageView = null;
    target.mUserImageView = null;
    target.mUserNameTextView = null;
    target.mAdmissionNoTextView = null;
    target.mHeaderLayout = null;
    target.mBackButton = null;
    target.mDetailsLayout = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
