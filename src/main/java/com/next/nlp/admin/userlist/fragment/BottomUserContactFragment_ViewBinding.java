/*
 * Implements ButterKnife's Unbinder for BottomUserContactFragment: the constructor, run by
 * ButterKnife.bind(this, contentView) in setupDialog, finds each @BindView id in the inflated
 * source view and assigns it to the matching fragment field. findRequiredViewAsType throws if an
 * id is missing or has the wrong type, naming the field. unbind nulls those same fields.
 */
package com.next.nlp.admin.userlist.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.next.nlp.R;

public class BottomUserContactFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards, which marks the binding as cleared.
   */
  private BottomUserContactFragment target;

  public BottomUserContactFragment_ViewBinding(BottomUserContactFragment target, View source) {
    this.target = target;

    target.mUserImg = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'mUserImg'", ImageView.class);
    target.mUserNameImgLayout = Utils.findRequiredViewAsType(source, R.id.user_name_image_layout, "field 'mUserNameImgLayout'", RelativeLayout.class);
    target.mUserImgTxt = Utils.findRequiredViewAsType(source, R.id.user_name_image, "field 'mUserImgTxt'", TextView.class);
    target.mUserNameTxt = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserNameTxt'", TextView.class);
    target.mTitleTxt = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleTxt'", TextView.class);
    target.mSubTitleTxt = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'mSubTitleTxt'", TextView.class);
    target.mContactDetailsList = Utils.findRequiredViewAsType(source, R.id.contact_details_list, "field 'mContactDetailsList'", RecyclerView.class);
    target.mContactLayout = Utils.findRequiredViewAsType(source, R.id.contact_layout, "field 'mContactLayout'", RelativeLayout.class);
    // The plain lookup is used because the field is typed as View, so no cast is needed.
    target.mWhiteBackgroundView = Utils.findRequiredView(source, R.id.white_background, "field 'mWhiteBackgroundView'");
    target.mSeeAllDetailsLayout = Utils.findRequiredViewAsType(source, R.id.see_all_details_layout, "field 'mSeeAllDetailsLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BottomUserContactFragment target = this.target;
    // A second unbind call throws. target is cleared before the fields so this binding no longer
    // keeps the fragment reachable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserImg = null;
    target.mUserNameImgLayout = null;
    target.mUserImgTxt = null;
    target.mUserNameTxt = null;
    target.mTitleTxt = null;
    target.mSubTitleTxt = null;
    target.mContactDetailsList = null;
    target.mContactLayout = null;
    target.mWhiteBackgroundView = null;
    target.mSeeAllDetailsLayout = null;
  }
}
