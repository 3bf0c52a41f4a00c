/*
 * Looks up the views of an AdminActivity layout, stores them in the activity's fields and attaches
 * click handlers that call the activity's methods; unbind later reverses all of it. The
 * constructor resolves each id against a root view, and a missing view or a view of the wrong type
 * makes ButterKnife throw instead of leaving a null field. Each clickable view is also kept in a
 * private field here, because unbind needs it to detach its listener. unbind must be called at
 * most once: it first clears the activity's fields and then removes the listeners.
 */
package com.next.nlp.admin;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.next.nlp.R;

public class AdminActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call finds it empty and throws.
   */
  private AdminActivity target;

  /**
   * Clickable views are held here only so unbind can remove their listeners; the activity's own
   * fields are already null by then, and one clickable view has no activity field at all.
   */
  private View viewIconFacebook;

  private View viewIconTwitter;

  private View viewIconYoutube;

  private View viewLiveLectureBanner;

  private View viewGoToLectureButton;

  private View viewActivateStudentButton;

  private View viewProfileButton;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public AdminActivity_ViewBinding(AdminActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final because the anonymous click listeners below capture it and call
   * its methods.
   */
  public AdminActivity_ViewBinding(final AdminActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only feeds the exception message if the id is missing or the view is not a
    // Toolbar; it does not affect the binding itself.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.ViewIds.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.ViewIds.fragment_container, "field 'mFrameLayout'", FrameLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.ViewIds.appbar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mColToolbar = Utils.findRequiredViewAsType(source, R.ViewIds.collapsing_toolbar, "field 'mColToolbar'", CollapsingToolbarLayout.class);
    target.mAppBarContent = Utils.findRequiredViewAsType(source, R.ViewIds.appbar_content, "field 'mAppBarContent'", RelativeLayout.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.ViewIds.drawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mDrawerItemsListView = Utils.findRequiredViewAsType(source, R.ViewIds.listView, "field 'mDrawerItemsListView'", ListView.class);
    target.mChildrenList = Utils.findRequiredViewAsType(source, R.ViewIds.child_list, "field 'mChildrenList'", RecyclerView.class);
    target.mChooseKidToggleIcon = Utils.findRequiredViewAsType(source, R.ViewIds.choose_kid_toggle_icon, "field 'mChooseKidToggleIcon'", ImageView.class);
    target.mNavHeaderImage = Utils.findRequiredViewAsType(source, R.ViewIds.nav_user_image, "field 'mNavHeaderImage'", ImageView.class);
    target.mNavUserName = Utils.findRequiredViewAsType(source, R.ViewIds.nav_user_name, "field 'mNavUserName'", TextView.class);
    target.mFloatingActionButton = Utils.findRequiredViewAsType(source, R.ViewIds.fab, "field 'mFloatingActionButton'", FloatingActionButton.class);
    target.mProgressView = Utils.findRequiredViewAsType(source, R.ViewIds.progress_view, "field 'mProgressView'", ImageView.class);
    target.mSiblingsLayout = Utils.findRequiredViewAsType(source, R.ViewIds.siblings_layout, "field 'mSiblingsLayout'", LinearLayout.class);
    target.mClassSectionTxt = Utils.findRequiredViewAsType(source, R.ViewIds.class_section_txt, "field 'mClassSectionTxt'", TextView.class);
    target.mSocialMediaLayout = Utils.findRequiredViewAsType(source, R.ViewIds.social_media_layout, "field 'mSocialMediaLayout'", LinearLayout.class);
    target.mTxtFollowUsOn = Utils.findRequiredViewAsType(source, R.ViewIds.text_follow_us, "field 'mTxtFollowUsOn'", TextView.class);
    target.mTxtAboutRelease = Utils.findRequiredViewAsType(source, R.ViewIds.aboutTheReleaseTextView, "field 'mTxtAboutRelease'", TextView.class);
    // Clickable views are found and cast in two steps because the uncast View is needed both for
    // the listener and for the private field used by unbind.
    view = Utils.findRequiredView(source, R.ViewIds.icon_facebook, "field 'mIconFacebook' and method 'onClickFacebook'");
    target.mIconFacebook = Utils.castView(view, R.ViewIds.icon_facebook, "field 'mIconFacebook'", ImageView.class);
    viewIconFacebook = view;
    // A DebouncingOnClickListener drops clicks that arrive before an earlier click has been
    // handled, so a fast double tap calls onClickFacebook once; doClick is where the forwarding
    // goes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.ViewIds.icon_twitter, "field 'mIconTwitter' and method 'onClickTwitter'");
    target.mIconTwitter = Utils.castView(view, R.ViewIds.icon_twitter, "field 'mIconTwitter'", ImageView.class);
    viewIconTwitter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTwitter();
      }
    });
    view = Utils.findRequiredView(source, R.ViewIds.icon_youtube, "field 'mIconYoutube' and method 'onClickYoutube'");
    target.mIconYoutube = Utils.castView(view, R.ViewIds.icon_youtube, "field 'mIconYoutube'", ImageView.class);
    viewIconYoutube = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickYoutube();
      }
    });
    // The banner layout itself is clickable, so a tap anywhere on it calls the activity's banner
    // handler.
    view = Utils.findRequiredView(source, R.ViewIds.live_lecture_banner_layout, "field 'liveLectureBannerLayout' and method 'onClickLiveLectureBannner'");
    target.liveLectureBannerLayout = Utils.castView(view, R.ViewIds.live_lecture_banner_layout, "field 'liveLectureBannerLayout'", RelativeLayout.class);
    viewLiveLectureBanner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLiveLectureBannner();
      }
    });
    // The message text is bound without a listener; only its parent banner and the separate
    // lecture button react to taps.
    target.liveLectureMsgTxt = Utils.findRequiredViewAsType(source, R.ViewIds.live_lecture_msg_txt, "field 'liveLectureMsgTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.ViewIds.got_to_lecture_button, "field 'goToLectureButton' and method 'onClickGoToLectureButton'");
    target.goToLectureButton = Utils.castView(view, R.ViewIds.got_to_lecture_button, "field 'goToLectureButton'", ImageView.class);
    viewGoToLectureButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoToLectureButton();
      }
    });
    // The container is bound as a plain field, while the button inside it gets the click handler
    // below.
    target.activateStudentLayout = Utils.findRequiredViewAsType(source, R.ViewIds.activate_student_layout, "field 'activateStudentLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.ViewIds.activate_student_button, "field 'activateStudentButton' and method 'onClickActivateStudent'");
    target.activateStudentButton = Utils.castView(view, R.ViewIds.activate_student_button, "field 'activateStudentButton'", Button.class);
    viewActivateStudentButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickActivateStudent();
      }
    });
    target.userNameInitialsTxt = Utils.findRequiredViewAsType(source, R.ViewIds.user_name_initials, "field 'userNameInitialsTxt'", TextView.class);
    // This view is bound for its click only and sets no field on the activity, so
    // viewProfileButton is the only reference to it.
    view = Utils.findRequiredView(source, R.ViewIds.view_profile_btn, "method 'onClickPersonalDetails'");
    viewProfileButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPersonalDetails();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken so the field can be cleared before the activity's fields are reset; a
    // second call then fails fast at the check below.
    AdminActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the activity from holding on to views of a layout that is
    // being torn down.
    target.mToolbar = null;
    target.mFrameLayout = null;
    target.mAppBarLayout = null;
    target.mColToolbar = null;
    target.mAppBarContent = null;
    target.mDrawerLayout = null;
    target.mDrawerItemsListView = null;
    target.mChildrenList = null;
    target.mChooseKidToggleIcon = null;
    target.mNavHeaderImage = null;
    target.mNavUserName = null;
    target.mFloatingActionButton = null;
    target.mProgressView = null;
    target.mSiblingsLayout = null;
    target.mClassSectionTxt = null;
    target.mSocialMediaLayout = null;
    target.mTxtFollowUsOn = null;
    target.mTxtAboutRelease = null;
    target.mIconFacebook = null;
    target.mIconTwitter = null;
    target.mIconYoutube = null;
    target.liveLectureBannerLayout = null;
    target.liveLectureMsgTxt = null;
    target.goToLectureButton = null;
    target.activateStudentLayout = null;
    target.activateStudentButton = null;
    target.userNameInitialsTxt = null;

    // The anonymous listeners reference the activity through the captured target, so removing them
    // keeps the views from keeping the activity reachable after unbind.
    viewIconFacebook.setOnClickListener(null);
    viewIconFacebook = null;
    viewIconTwitter.setOnClickListener(null);
    viewIconTwitter = null;
    viewIconYoutube.setOnClickListener(null);
    viewIconYoutube = null;
    viewLiveLectureBanner.setOnClickListener(null);
    viewLiveLectureBanner = null;
    viewGoToLectureButton.setOnClickListener(null);
    viewGoToLectureButton = null;
    viewActivateStudentButton.setOnClickListener(null);
    viewActivateStudentButton = null;
    viewProfileButton.setOnClickListener(null);
    viewProfileButton = null;
  }
}
