/*
 * Turns Android layout resource ids and view tags into concrete ViewDataBinding objects for this
 * module's 75 data-bound layouts. A binding request first maps the resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local constant. It then compares the root view's tag string
 * with the one or two tags accepted for that layout and constructs the matching binding class.
 * getLayoutId runs the other way, from a tag string back to the resource id, through
 * InnerLayoutIdLookup, while convertBrIdToString turns a bindable-property index into its name
 * through InnerBrLookup. The lookup tables are static, filled once by static initialisers and only
 * read afterwards, so no instance state is shared or mutated between calls.
 */
package com.next.nlp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.next.nlp.databinding.ActivityLnSplashBindingImpl;
import com.next.nlp.databinding.ActivityMediaSliderBindingImpl;
import com.next.nlp.databinding.ActivityNcHomeBindingImpl;
import com.next.nlp.databinding.ActivityNgHomeBindingImpl;
import com.next.nlp.databinding.ActivityNlphomeBindingImpl;
import com.next.nlp.databinding.ActivityOnBoardingBindingImpl;
import com.next.nlp.databinding.ActivityParenthomeBindingImpl;
import com.next.nlp.databinding.ActivityReflectionBindingImpl;
import com.next.nlp.databinding.ActivityRollCallBindingImpl;
import com.next.nlp.databinding.ActivityStaffHomeBindingImpl;
import com.next.nlp.databinding.ActivityTeacherFeedBindingImpl;
import com.next.nlp.databinding.AdapterCommentItemBindingImpl;
import com.next.nlp.databinding.AdapterErpModulesBindingImpl;
import com.next.nlp.databinding.AdapterFeedItemBindingImpl;
import com.next.nlp.databinding.AdapterMediaItemBindingImpl;
import com.next.nlp.databinding.AdapterNextCornerBindingImpl;
import com.next.nlp.databinding.AdapterPromotionBannerBindingImpl;
import com.next.nlp.databinding.AdapterSelectedStudentBindingImpl;
import com.next.nlp.databinding.AdapterSharedClassItemBindingImpl;
import com.next.nlp.databinding.AdapterStudentItemBindingImpl;
import com.next.nlp.databinding.AdapterSwitchKidBindingImpl;
import com.next.nlp.databinding.BottomSheetCommentListBindingImpl;
import com.next.nlp.databinding.BottomSheetSelectedPeopleBindingImpl;
import com.next.nlp.databinding.BottomSheetSharingOptionsBindingImpl;
import com.next.nlp.databinding.DialogNextAcademyNotActivatedBindingImpl;
import com.next.nlp.databinding.DialogWhatsNewCoachmarkBindingImpl;
import com.next.nlp.databinding.FragmentClassSectionSelection2BindingImpl;
import com.next.nlp.databinding.FragmentEditProfileBindingImpl;
import com.next.nlp.databinding.FragmentEditRemarksBottomSheetBindingImpl;
import com.next.nlp.databinding.FragmentFeedListBindingImpl;
import com.next.nlp.databinding.FragmentFeedPostBindingImpl;
import com.next.nlp.databinding.FragmentHomeNlpBindingImpl;
import com.next.nlp.databinding.FragmentLnStudentHomeBindingImpl;
import com.next.nlp.databinding.FragmentMarkAttendanceBindingImpl;
import com.next.nlp.databinding.FragmentNcHomeBindingImpl;
import com.next.nlp.databinding.FragmentNextAcademyFeaturesWebViewBindingImpl;
import com.next.nlp.databinding.FragmentNgHomeBindingImpl;
import com.next.nlp.databinding.FragmentNgHomeBindingV28Impl;
import com.next.nlp.databinding.FragmentNlpStaffHomeBindingImpl;
import com.next.nlp.databinding.FragmentParentFormDisplayBindingImpl;
import com.next.nlp.databinding.FragmentParentLnBindingImpl;
import com.next.nlp.databinding.FragmentParentSchoolBindingImpl;
import com.next.nlp.databinding.FragmentProfileDetailBindingImpl;
import com.next.nlp.databinding.FragmentProfilePrivacySettingBindingImpl;
import com.next.nlp.databinding.FragmentScheduleWorkBindingImpl;
import com.next.nlp.databinding.FragmentUploadPhotosBindingImpl;
import com.next.nlp.databinding.HomepageHeaderBindingImpl;
import com.next.nlp.databinding.ItemAttendancePeriodBindingImpl;
import com.next.nlp.databinding.ItemModuleErpBindingImpl;
import com.next.nlp.databinding.ItemProfilePrivacySettingsBindingImpl;
import com.next.nlp.databinding.ItemSpinnerPrivacyOptionsBindingImpl;
import com.next.nlp.databinding.ItemSwitchSessionBindingImpl;
import com.next.nlp.databinding.ItemUserAccountBindingImpl;
import com.next.nlp.databinding.LayoutErpModulesWidgetBindingImpl;
import com.next.nlp.databinding.LayoutFeedOptionsBindingImpl;
import com.next.nlp.databinding.LayoutKidDetailsBindingImpl;
import com.next.nlp.databinding.LayoutNextCornerWidgetBindingImpl;
import com.next.nlp.databinding.LayoutNlpHomeWebviewBindingImpl;
import com.next.nlp.databinding.LayoutSwitchAddAccountBindingImpl;
import com.next.nlp.databinding.LayoutSwitchSessionPopupBindingImpl;
import com.next.nlp.databinding.LayoutVisibilityDetailsBindingImpl;
import com.next.nlp.databinding.LytNcHomeActivationBindingImpl;
import com.next.nlp.databinding.LytNcHomeActivationBindingSw600dpImpl;
import com.next.nlp.databinding.LytNgCornerWidgetBindingImpl;
import com.next.nlp.databinding.LytNgHomePageHeaderBindingImpl;
import com.next.nlp.databinding.LytPlayQuizCardBindingImpl;
import com.next.nlp.databinding.LytPlayQuizCardBindingSw600dpImpl;
import com.next.nlp.databinding.LytShowBtnBindingImpl;
import com.next.nlp.databinding.LytShowBtnBindingSw600dpImpl;
import com.next.nlp.databinding.NavDrawerLayoutBindingImpl;
import com.next.nlp.databinding.NetworkStateItemBindingImpl;
import com.next.nlp.databinding.PageIndicatorItemBindingImpl;
import com.next.nlp.databinding.ParentFormErrorLayoutBindingImpl;
import com.next.nlp.databinding.PeriodListLayoutBindingImpl;
import com.next.nlp.databinding.PeriodWiseAttendancePopupBindingImpl;
import com.next.nlp.databinding.RequestAnnouncementCardviewLayoutBindingImpl;
import com.next.nlp.databinding.RollCallCardItemBindingImpl;
import com.next.nlp.databinding.YesNoToggleLayoutBindingImpl;
import com.next.nlp.databinding.YesNoToggleLayoutRollcallBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every answer for an input missing from its tables is null or 0 rather than an exception. The
 * exceptions are a known layout that arrives with a missing or unexpected tag, or a tagged view
 * handed to the single-view getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 75 with no gaps, and 0 is kept free. SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats any value not above 0 as a layout this
   * mapper does not handle, so a constant of 0 could never be reached.
   */
  private static final int LAYOUT_ACTIVITYLNSPLASH = 1;

  private static final int LAYOUT_ACTIVITYMEDIASLIDER = 2;

  private static final int LAYOUT_ACTIVITYNCHOME = 3;

  private static final int LAYOUT_ACTIVITYNGHOME = 4;

  private static final int LAYOUT_ACTIVITYNLPHOME = 5;

  private static final int LAYOUT_ACTIVITYONBOARDING = 6;

  private static final int LAYOUT_ACTIVITYPARENTHOME = 7;

  private static final int LAYOUT_ACTIVITYREFLECTION = 8;

  private static final int LAYOUT_ACTIVITYROLLCALL = 9;

  private static final int LAYOUT_ACTIVITYSTAFFHOME = 10;

  private static final int LAYOUT_ACTIVITYTEACHERFEED = 11;

  private static final int LAYOUT_ADAPTERCOMMENTITEM = 12;

  private static final int LAYOUT_ADAPTERERPMODULES = 13;

  private static final int LAYOUT_ADAPTERFEEDITEM = 14;

  private static final int LAYOUT_ADAPTERMEDIAITEM = 15;

  private static final int LAYOUT_ADAPTERNEXTCORNER = 16;

  private static final int LAYOUT_ADAPTERPROMOTIONBANNER = 17;

  private static final int LAYOUT_ADAPTERSELECTEDSTUDENT = 18;

  private static final int LAYOUT_ADAPTERSHAREDCLASSITEM = 19;

  private static final int LAYOUT_ADAPTERSTUDENTITEM = 20;

  private static final int LAYOUT_ADAPTERSWITCHKID = 21;

  private static final int LAYOUT_BOTTOMSHEETCOMMENTLIST = 22;

  private static final int LAYOUT_BOTTOMSHEETSELECTEDPEOPLE = 23;

  private static final int LAYOUT_BOTTOMSHEETSHARINGOPTIONS = 24;

  private static final int LAYOUT_DIALOGNEXTACADEMYNOTACTIVATED = 25;

  private static final int LAYOUT_DIALOGWHATSNEWCOACHMARK = 26;

  private static final int LAYOUT_FRAGMENTCLASSSECTIONSELECTION2 = 27;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 28;

  private static final int LAYOUT_FRAGMENTEDITREMARKSBOTTOMSHEET = 29;

  private static final int LAYOUT_FRAGMENTFEEDLIST = 30;

  private static final int LAYOUT_FRAGMENTFEEDPOST = 31;

  private static final int LAYOUT_FRAGMENTHOMENLP = 32;

  private static final int LAYOUT_FRAGMENTLNSTUDENTHOME = 33;

  private static final int LAYOUT_FRAGMENTMARKATTENDANCE = 34;

  private static final int LAYOUT_FRAGMENTNCHOME = 35;

  private static final int LAYOUT_FRAGMENTNEXTACADEMYFEATURESWEBVIEW = 36;

  /**
   * One local number can stand for several tag variants. This one covers both the default and the
   * layout-v28 form of fragment_ng_home, and the switch in getDataBinder picks the binding class
   * from the tag.
   */
  private static final int LAYOUT_FRAGMENTNGHOME = 37;

  private static final int LAYOUT_FRAGMENTNLPSTAFFHOME = 38;

  private static final int LAYOUT_FRAGMENTPARENTFORMDISPLAY = 39;

  private static final int LAYOUT_FRAGMENTPARENTLN = 40;

  private static final int LAYOUT_FRAGMENTPARENTSCHOOL = 41;

  private static final int LAYOUT_FRAGMENTPROFILEDETAIL = 42;

  private static final int LAYOUT_FRAGMENTPROFILEPRIVACYSETTING = 43;

  private static final int LAYOUT_FRAGMENTSCHEDULEWORK = 44;

  private static final int LAYOUT_FRAGMENTUPLOADPHOTOS = 45;

  private static final int LAYOUT_HOMEPAGEHEADER = 46;

  private static final int LAYOUT_ITEMATTENDANCEPERIOD = 47;

  private static final int LAYOUT_ITEMMODULEERP = 48;

  private static final int LAYOUT_ITEMPROFILEPRIVACYSETTINGS = 49;

  private static final int LAYOUT_ITEMSPINNERPRIVACYOPTIONS = 50;

  private static final int LAYOUT_ITEMSWITCHSESSION = 51;

  private static final int LAYOUT_ITEMUSERACCOUNT = 52;

  private static final int LAYOUT_LAYOUTERPMODULESWIDGET = 53;

  private static final int LAYOUT_LAYOUTFEEDOPTIONS = 54;

  private static final int LAYOUT_LAYOUTKIDDETAILS = 55;

  private static final int LAYOUT_LAYOUTNEXTCORNERWIDGET = 56;

  private static final int LAYOUT_LAYOUTNLPHOMEWEBVIEW = 57;

  private static final int LAYOUT_LAYOUTSWITCHADDACCOUNT = 58;

  private static final int LAYOUT_LAYOUTSWITCHSESSIONPOPUP = 59;

  private static final int LAYOUT_LAYOUTVISIBILITYDETAILS = 60;

  /**
   * Like the fragment_ng_home constant, this one number covers a default and a layout-sw600dp tag.
   * LAYOUT_LYTPLAYQUIZCARD and LAYOUT_LYTSHOWBTN below are built the same way.
   */
  private static final int LAYOUT_LYTNCHOMEACTIVATION = 61;

  private static final int LAYOUT_LYTNGCORNERWIDGET = 62;

  private static final int LAYOUT_LYTNGHOMEPAGEHEADER = 63;

  private static final int LAYOUT_LYTPLAYQUIZCARD = 64;

  private static final int LAYOUT_LYTSHOWBTN = 65;

  private static final int LAYOUT_NAVDRAWERLAYOUT = 66;

  private static final int LAYOUT_NETWORKSTATEITEM = 67;

  private static final int LAYOUT_PAGEINDICATORITEM = 68;

  private static final int LAYOUT_PARENTFORMERRORLAYOUT = 69;

  private static final int LAYOUT_PERIODLISTLAYOUT = 70;

  private static final int LAYOUT_PERIODWISEATTENDANCEPOPUP = 71;

  private static final int LAYOUT_REQUESTANNOUNCEMENTCARDVIEWLAYOUT = 72;

  private static final int LAYOUT_ROLLCALLCARDITEM = 73;

  private static final int LAYOUT_YESNOTOGGLELAYOUT = 74;

  /**
   * Highest local number, matching the 75 passed to the SparseIntArray below. A further layout
   * needs the next constant, 76, plus a put in the static block and a case in getDataBinder, or
   * the lookup and the switch fall out of step.
   */
  private static final int LAYOUT_YESNOTOGGLELAYOUTROLLCALL = 75;

  /**
   * Maps each R.layout resource id to its local constant. Resource ids are large, sparse integers,
   * so a SparseIntArray keeps them as primitive keys without boxing. The constructor argument is
   * only an initial capacity, equal to the 75 entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(75);

  static {
    // Runs once, when the class is initialised, before any getDataBinder call can read the table.
    // Each layout has to appear exactly once: a second put with the same resource id would replace
    // the first value and leave one constant unreachable from the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ln_splash, LAYOUT_ACTIVITYLNSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_slider, LAYOUT_ACTIVITYMEDIASLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nc_home, LAYOUT_ACTIVITYNCHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ng_home, LAYOUT_ACTIVITYNGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nlphome, LAYOUT_ACTIVITYNLPHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parenthome, LAYOUT_ACTIVITYPARENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reflection, LAYOUT_ACTIVITYREFLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_roll_call, LAYOUT_ACTIVITYROLLCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_home, LAYOUT_ACTIVITYSTAFFHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_feed, LAYOUT_ACTIVITYTEACHERFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_comment_item, LAYOUT_ADAPTERCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_erp_modules, LAYOUT_ADAPTERERPMODULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_feed_item, LAYOUT_ADAPTERFEEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_media_item, LAYOUT_ADAPTERMEDIAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_next_corner, LAYOUT_ADAPTERNEXTCORNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_promotion_banner, LAYOUT_ADAPTERPROMOTIONBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_selected_student, LAYOUT_ADAPTERSELECTEDSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_shared_class_item, LAYOUT_ADAPTERSHAREDCLASSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_student_item, LAYOUT_ADAPTERSTUDENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_switch_kid, LAYOUT_ADAPTERSWITCHKID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_comment_list, LAYOUT_BOTTOMSHEETCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_selected_people, LAYOUT_BOTTOMSHEETSELECTEDPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_sharing_options, LAYOUT_BOTTOMSHEETSHARINGOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_next_academy_not_activated, LAYOUT_DIALOGNEXTACADEMYNOTACTIVATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_whats_new_coachmark, LAYOUT_DIALOGWHATSNEWCOACHMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class_section_selection2, LAYOUT_FRAGMENTCLASSSECTIONSELECTION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_remarks_bottom_sheet, LAYOUT_FRAGMENTEDITREMARKSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_list, LAYOUT_FRAGMENTFEEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_post, LAYOUT_FRAGMENTFEEDPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_nlp, LAYOUT_FRAGMENTHOMENLP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ln_student_home, LAYOUT_FRAGMENTLNSTUDENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mark_attendance, LAYOUT_FRAGMENTMARKATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nc_home, LAYOUT_FRAGMENTNCHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_next_academy_features_web_view, LAYOUT_FRAGMENTNEXTACADEMYFEATURESWEBVIEW);
    // fragment_ng_home has two variants but only one resource id, so this single put covers both.
    // Telling them apart is left to the tag comparison inside the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ng_home, LAYOUT_FRAGMENTNGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nlp_staff_home, LAYOUT_FRAGMENTNLPSTAFFHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parent_form_display, LAYOUT_FRAGMENTPARENTFORMDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parent_ln, LAYOUT_FRAGMENTPARENTLN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parent_school, LAYOUT_FRAGMENTPARENTSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_detail, LAYOUT_FRAGMENTPROFILEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_privacy_setting, LAYOUT_FRAGMENTPROFILEPRIVACYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_work, LAYOUT_FRAGMENTSCHEDULEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_photos, LAYOUT_FRAGMENTUPLOADPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homepage_header, LAYOUT_HOMEPAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendance_period, LAYOUT_ITEMATTENDANCEPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_module_erp, LAYOUT_ITEMMODULEERP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_privacy_settings, LAYOUT_ITEMPROFILEPRIVACYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_privacy_options, LAYOUT_ITEMSPINNERPRIVACYOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch_session, LAYOUT_ITEMSWITCHSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_account, LAYOUT_ITEMUSERACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_erp_modules_widget, LAYOUT_LAYOUTERPMODULESWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feed_options, LAYOUT_LAYOUTFEEDOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_kid_details, LAYOUT_LAYOUTKIDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_next_corner_widget, LAYOUT_LAYOUTNEXTCORNERWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nlp_home_webview, LAYOUT_LAYOUTNLPHOMEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_switch_add_account, LAYOUT_LAYOUTSWITCHADDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_switch_session_popup, LAYOUT_LAYOUTSWITCHSESSIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_visibility_details, LAYOUT_LAYOUTVISIBILITYDETAILS);
    // The sw600dp variant of lyt_nc_home_activation shares this resource id as well, so one entry
    // serves both binding classes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lyt_nc_home_activation, LAYOUT_LYTNCHOMEACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lyt_ng_corner_widget, LAYOUT_LYTNGCORNERWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lyt_ng_home_page_header, LAYOUT_LYTNGHOMEPAGEHEADER);
    // lyt_play_quiz_card and lyt_show_btn on the next line also have sw600dp variants behind a
    // single resource id each.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lyt_play_quiz_card, LAYOUT_LYTPLAYQUIZCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lyt_show_btn, LAYOUT_LYTSHOWBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_drawer_layout, LAYOUT_NAVDRAWERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.network_state_item, LAYOUT_NETWORKSTATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_indicator_item, LAYOUT_PAGEINDICATORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parent_form_error_layout, LAYOUT_PARENTFORMERRORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.period_list_layout, LAYOUT_PERIODLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.period_wise_attendance_popup, LAYOUT_PERIODWISEATTENDANCEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_announcement_cardview_layout, LAYOUT_REQUESTANNOUNCEMENTCARDVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.roll_call_card_item, LAYOUT_ROLLCALLCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yes_no_toggle_layout, LAYOUT_YESNOTOGGLELAYOUT);
    // Last of the 75 entries. A layout left out of this block is never reached by the switch even
    // if it has a case, because its lookup yields 0 and getDataBinder returns null straight away.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yes_no_toggle_layout_rollcall, LAYOUT_YESNOTOGGLELAYOUTROLLCALL);
  }

  /**
   * Resolves the binding for a single inflated root view. The resource id selects a case, and
   * within that case the view's tag has to equal one of the accepted strings exactly. Calling
   * equals on the literal means a non-String tag just fails the comparison instead of throwing
   * from the call. Example: R.layout.activity_roll_call looks up as 9, the tag
   * "layout/activity_roll_call_0" matches, and an ActivityRollCallBindingImpl is built on
   * component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 when layoutId has no entry in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids with no entry skip every check and go straight to the final return null, so their view's
    // tag is never read.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every comparison in the chosen case.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to any variant. It fails here
      // with a RuntimeException instead of quietly returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, and none falls through to the next. So
      // for any local number from 1 to 75 the final return null is never reached.
      switch(localizedLayoutId) {
        // This is the shape used by most cases. A single default tag is accepted, made of the
        // folder "layout/", the layout file name and the suffix "_0". Any other tag throws
        // IllegalArgumentException.
        case  LAYOUT_ACTIVITYLNSPLASH: {
          if ("layout/activity_ln_splash_0".equals(tag)) {
            return new ActivityLnSplashBindingImpl(component, view);
          }
          // The message quotes the tag actually received, so a view inflated from some other
          // layout shows its own tag directly in the exception text.
          throw new IllegalArgumentException("The tag for activity_ln_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDIASLIDER: {
          if ("layout/activity_media_slider_0".equals(tag)) {
            return new ActivityMediaSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_media_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNCHOME: {
          if ("layout/activity_nc_home_0".equals(tag)) {
            return new ActivityNcHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nc_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNGHOME: {
          if ("layout/activity_ng_home_0".equals(tag)) {
            return new ActivityNgHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ng_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNLPHOME: {
          if ("layout/activity_nlphome_0".equals(tag)) {
            return new ActivityNlphomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nlphome is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_on_boarding_0".equals(tag)) {
            return new ActivityOnBoardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARENTHOME: {
          if ("layout/activity_parenthome_0".equals(tag)) {
            return new ActivityParenthomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_parenthome is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFLECTION: {
          if ("layout/activity_reflection_0".equals(tag)) {
            return new ActivityReflectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reflection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROLLCALL: {
          if ("layout/activity_roll_call_0".equals(tag)) {
            return new ActivityRollCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_roll_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTAFFHOME: {
          if ("layout/activity_staff_home_0".equals(tag)) {
            return new ActivityStaffHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_staff_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACHERFEED: {
          if ("layout/activity_teacher_feed_0".equals(tag)) {
            return new ActivityTeacherFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teacher_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCOMMENTITEM: {
          if ("layout/adapter_comment_item_0".equals(tag)) {
            return new AdapterCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_comment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERERPMODULES: {
          if ("layout/adapter_erp_modules_0".equals(tag)) {
            return new AdapterErpModulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_erp_modules is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFEEDITEM: {
          if ("layout/adapter_feed_item_0".equals(tag)) {
            return new AdapterFeedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_feed_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMEDIAITEM: {
          if ("layout/adapter_media_item_0".equals(tag)) {
            return new AdapterMediaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_media_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNEXTCORNER: {
          if ("layout/adapter_next_corner_0".equals(tag)) {
            return new AdapterNextCornerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_next_corner is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPROMOTIONBANNER: {
          if ("layout/adapter_promotion_banner_0".equals(tag)) {
            return new AdapterPromotionBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_promotion_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSELECTEDSTUDENT: {
          if ("layout/adapter_selected_student_0".equals(tag)) {
            return new AdapterSelectedStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_selected_student is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSHAREDCLASSITEM: {
          if ("layout/adapter_shared_class_item_0".equals(tag)) {
            return new AdapterSharedClassItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_shared_class_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSTUDENTITEM: {
          if ("layout/adapter_student_item_0".equals(tag)) {
            return new AdapterStudentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_student_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSWITCHKID: {
          if ("layout/adapter_switch_kid_0".equals(tag)) {
            return new AdapterSwitchKidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_switch_kid is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCOMMENTLIST: {
          if ("layout/bottom_sheet_comment_list_0".equals(tag)) {
            return new BottomSheetCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_comment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSELECTEDPEOPLE: {
          if ("layout/bottom_sheet_selected_people_0".equals(tag)) {
            return new BottomSheetSelectedPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_selected_people is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSHARINGOPTIONS: {
          if ("layout/bottom_sheet_sharing_options_0".equals(tag)) {
            return new BottomSheetSharingOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_sharing_options is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEXTACADEMYNOTACTIVATED: {
          if ("layout/dialog_next_academy_not_activated_0".equals(tag)) {
            return new DialogNextAcademyNotActivatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_next_academy_not_activated is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWHATSNEWCOACHMARK: {
          if ("layout/dialog_whats_new_coachmark_0".equals(tag)) {
            return new DialogWhatsNewCoachmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_whats_new_coachmark is invalid. Received: " + tag);
        }
        // The tag keeps the digit that ends the file name before adding the suffix, giving
        // "layout/fragment_class_section_selection2_0". Both parts must match character for
        // character.
        case  LAYOUT_FRAGMENTCLASSSECTIONSELECTION2: {
          if ("layout/fragment_class_section_selection2_0".equals(tag)) {
            return new FragmentClassSectionSelection2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class_section_selection2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILE: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new FragmentEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITREMARKSBOTTOMSHEET: {
          if ("layout/fragment_edit_remarks_bottom_sheet_0".equals(tag)) {
            return new FragmentEditRemarksBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_remarks_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDLIST: {
          if ("layout/fragment_feed_list_0".equals(tag)) {
            return new FragmentFeedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDPOST: {
          if ("layout/fragment_feed_post_0".equals(tag)) {
            return new FragmentFeedPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_post is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMENLP: {
          if ("layout/fragment_home_nlp_0".equals(tag)) {
            return new FragmentHomeNlpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_nlp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLNSTUDENTHOME: {
          if ("layout/fragment_ln_student_home_0".equals(tag)) {
            return new FragmentLnStudentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ln_student_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKATTENDANCE: {
          if ("layout/fragment_mark_attendance_0".equals(tag)) {
            return new FragmentMarkAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mark_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNCHOME: {
          if ("layout/fragment_nc_home_0".equals(tag)) {
            return new FragmentNcHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nc_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEXTACADEMYFEATURESWEBVIEW: {
          if ("layout/fragment_next_academy_features_web_view_0".equals(tag)) {
            return new FragmentNextAcademyFeaturesWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_next_academy_features_web_view is invalid. Received: " + tag);
        }
        // The first case with two accepted tags. The default folder builds
        // FragmentNgHomeBindingImpl, and the layout-v28 folder builds
        // FragmentNgHomeBindingV28Impl. Both share one resource id, so only the tag separates
        // them, and a tag matching neither string still throws.
        case  LAYOUT_FRAGMENTNGHOME: {
          if ("layout/fragment_ng_home_0".equals(tag)) {
            return new FragmentNgHomeBindingImpl(component, view);
          }
          // Tested after the default tag. The two strings differ, so the order of the tests never
          // changes which class is built for a given tag.
          if ("layout-v28/fragment_ng_home_0".equals(tag)) {
            return new FragmentNgHomeBindingV28Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ng_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNLPSTAFFHOME: {
          if ("layout/fragment_nlp_staff_home_0".equals(tag)) {
            return new FragmentNlpStaffHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nlp_staff_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARENTFORMDISPLAY: {
          if ("layout/fragment_parent_form_display_0".equals(tag)) {
            return new FragmentParentFormDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parent_form_display is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARENTLN: {
          if ("layout/fragment_parent_ln_0".equals(tag)) {
            return new FragmentParentLnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parent_ln is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARENTSCHOOL: {
          if ("layout/fragment_parent_school_0".equals(tag)) {
            return new FragmentParentSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parent_school is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEDETAIL: {
          if ("layout/fragment_profile_detail_0".equals(tag)) {
            return new FragmentProfileDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEPRIVACYSETTING: {
          if ("layout/fragment_profile_privacy_setting_0".equals(tag)) {
            return new FragmentProfilePrivacySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_privacy_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULEWORK: {
          if ("layout/fragment_schedule_work_0".equals(tag)) {
            return new FragmentScheduleWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_work is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADPHOTOS: {
          if ("layout/fragment_upload_photos_0".equals(tag)) {
            return new FragmentUploadPhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPAGEHEADER: {
          if ("layout/homepage_header_0".equals(tag)) {
            return new HomepageHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homepage_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTENDANCEPERIOD: {
          if ("layout/item_attendance_period_0".equals(tag)) {
            return new ItemAttendancePeriodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attendance_period is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMODULEERP: {
          if ("layout/item_module_erp_0".equals(tag)) {
            return new ItemModuleErpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_module_erp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEPRIVACYSETTINGS: {
          if ("layout/item_profile_privacy_settings_0".equals(tag)) {
            return new ItemProfilePrivacySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_privacy_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPINNERPRIVACYOPTIONS: {
          if ("layout/item_spinner_privacy_options_0".equals(tag)) {
            return new ItemSpinnerPrivacyOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spinner_privacy_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSWITCHSESSION: {
          if ("layout/item_switch_session_0".equals(tag)) {
            return new ItemSwitchSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_switch_session is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERACCOUNT: {
          if ("layout/item_user_account_0".equals(tag)) {
            return new ItemUserAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_account is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERPMODULESWIDGET: {
          if ("layout/layout_erp_modules_widget_0".equals(tag)) {
            return new LayoutErpModulesWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_erp_modules_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEEDOPTIONS: {
          if ("layout/layout_feed_options_0".equals(tag)) {
            return new LayoutFeedOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_feed_options is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKIDDETAILS: {
          if ("layout/layout_kid_details_0".equals(tag)) {
            return new LayoutKidDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_kid_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEXTCORNERWIDGET: {
          if ("layout/layout_next_corner_widget_0".equals(tag)) {
            return new LayoutNextCornerWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_next_corner_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNLPHOMEWEBVIEW: {
          if ("layout/layout_nlp_home_webview_0".equals(tag)) {
            return new LayoutNlpHomeWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_nlp_home_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSWITCHADDACCOUNT: {
          if ("layout/layout_switch_add_account_0".equals(tag)) {
            return new LayoutSwitchAddAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_switch_add_account is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSWITCHSESSIONPOPUP: {
          if ("layout/layout_switch_session_popup_0".equals(tag)) {
            return new LayoutSwitchSessionPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_switch_session_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVISIBILITYDETAILS: {
          if ("layout/layout_visibility_details_0".equals(tag)) {
            return new LayoutVisibilityDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_visibility_details is invalid. Received: " + tag);
        }
        // Two accepted tags again: the default folder builds LytNcHomeActivationBindingImpl and
        // the layout-sw600dp folder builds LytNcHomeActivationBindingSw600dpImpl.
        case  LAYOUT_LYTNCHOMEACTIVATION: {
          if ("layout/lyt_nc_home_activation_0".equals(tag)) {
            return new LytNcHomeActivationBindingImpl(component, view);
          }
          if ("layout-sw600dp/lyt_nc_home_activation_0".equals(tag)) {
            return new LytNcHomeActivationBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lyt_nc_home_activation is invalid. Received: " + tag);
        }
        case  LAYOUT_LYTNGCORNERWIDGET: {
          if ("layout/lyt_ng_corner_widget_0".equals(tag)) {
            return new LytNgCornerWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lyt_ng_corner_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_LYTNGHOMEPAGEHEADER: {
          if ("layout/lyt_ng_home_page_header_0".equals(tag)) {
            return new LytNgHomePageHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lyt_ng_home_page_header is invalid. Received: " + tag);
        }
        // The sw600dp tag is tested before the default one here, unlike the neighbouring cases.
        // The strings are distinct, so for any tag this order gives the same result as the
        // reverse.
        case  LAYOUT_LYTPLAYQUIZCARD: {
          if ("layout-sw600dp/lyt_play_quiz_card_0".equals(tag)) {
            return new LytPlayQuizCardBindingSw600dpImpl(component, view);
          }
          if ("layout/lyt_play_quiz_card_0".equals(tag)) {
            return new LytPlayQuizCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lyt_play_quiz_card is invalid. Received: " + tag);
        }
        // Default and sw600dp tags once more, each mapped to its own lyt_show_btn binding class.
        case  LAYOUT_LYTSHOWBTN: {
          if ("layout/lyt_show_btn_0".equals(tag)) {
            return new LytShowBtnBindingImpl(component, view);
          }
          if ("layout-sw600dp/lyt_show_btn_0".equals(tag)) {
            return new LytShowBtnBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lyt_show_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVDRAWERLAYOUT: {
          if ("layout/nav_drawer_layout_0".equals(tag)) {
            return new NavDrawerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_drawer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NETWORKSTATEITEM: {
          if ("layout/network_state_item_0".equals(tag)) {
            return new NetworkStateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for network_state_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEINDICATORITEM: {
          if ("layout/page_indicator_item_0".equals(tag)) {
            return new PageIndicatorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_indicator_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PARENTFORMERRORLAYOUT: {
          if ("layout/parent_form_error_layout_0".equals(tag)) {
            return new ParentFormErrorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for parent_form_error_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PERIODLISTLAYOUT: {
          if ("layout/period_list_layout_0".equals(tag)) {
            return new PeriodListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for period_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PERIODWISEATTENDANCEPOPUP: {
          if ("layout/period_wise_attendance_popup_0".equals(tag)) {
            return new PeriodWiseAttendancePopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for period_wise_attendance_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUESTANNOUNCEMENTCARDVIEWLAYOUT: {
          if ("layout/request_announcement_cardview_layout_0".equals(tag)) {
            return new RequestAnnouncementCardviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for request_announcement_cardview_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROLLCALLCARDITEM: {
          if ("layout/roll_call_card_item_0".equals(tag)) {
            return new RollCallCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for roll_call_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_YESNOTOGGLELAYOUT: {
          if ("layout/yes_no_toggle_layout_0".equals(tag)) {
            return new YesNoToggleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yes_no_toggle_layout is invalid. Received: " + tag);
        }
        // Last case in the switch, number 75, matching the highest constant and the final put in
        // the static block.
        case  LAYOUT_YESNOTOGGLELAYOUTROLLCALL: {
          if ("layout/yes_no_toggle_layout_rollcall_0".equals(tag)) {
            return new YesNoToggleLayoutRollcallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yes_no_toggle_layout_rollcall is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is for a layoutId with no entry in
    // INTERNAL_LAYOUT_ID_LOOKUP. With a known id the switch always returns or throws first.
    return null;
  }

  /**
   * Form of getDataBinder for layouts whose inflation produces several root views. The table
   * lookup and the tag presence check run as in the single-view form, but only against the first
   * view. The switch below holds no cases, so every call that gets past the tag check returns null
   * for this module's layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Answers null for a null or empty array before views[0] is read, so neither a
    // NullPointerException nor an index error can come from that access.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted. The remaining views in the array are not
      // inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Even with no cases in the switch, a known layout whose first view has no tag still ends
        // here with a RuntimeException rather than null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id through InnerLayoutIdLookup. Several tags
   * can give the same id: both "layout/lyt_show_btn_0" and "layout-sw600dp/lyt_show_btn_0" return
   * R.layout.lyt_show_btn. A null or unrecognised tag returns 0, the same value the forward table
   * uses for "not present".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 at once, the same answer an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys is the first use of InnerLayoutIdLookup, which runs its static initialiser.
    // The 79-entry map is therefore built on the first getLayoutId call, not when this outer class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer. The conditional turns it into 0 so the unboxing for the
    // int return never sees null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a bindable index, for example 13 gives "viewmodel" and 0 gives
   * "_all". Any index with no entry, such as 15 or a negative number, gives null, which is passed
   * back unchanged. As with getLayoutId, the first call loads InnerBrLookup and fills its table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on every call, holding twelve other mappers, one per add below, each a new
   * instance. The initial capacity of 12 matches that count, but it is only a starting size. A
   * further add would still succeed by growing the list. This mapper itself is not part of the
   * result.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    // The list keeps the order of these adds. The first entry is the androidx data binding
    // library's base adapters mapper, and the remaining eleven are mappers from other packages of
    // the program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.next.DataBinderMapperImpl());
    result.add(new com.next.common.DataBinderMapperImpl());
    result.add(new com.next.nlp.login.DataBinderMapperImpl());
    result.add(new com.mitetec.DataBinderMapperImpl());
    result.add(new com.mitetec.erpmodules.DataBinderMapperImpl());
    result.add(new com.mitetec.estore.DataBinderMapperImpl());
    result.add(new com.mitetec.livelecture.DataBinderMapperImpl());
    result.add(new com.mitetec.resoruceplayer.DataBinderMapperImpl());
    result.add(new com.mitetec.studentworkspace.DataBinderMapperImpl());
    result.add(new com.mitetec.teacherworkspace.DataBinderMapperImpl());
    // Twelfth and last entry. The list is returned without copying, so a caller may change it
    // without affecting later calls, which build a new one.
    result.add(new net.sourceforge.zbar.android.CameraTest.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the index-to-name table in its own nested class. By Java's class initialisation rules,
   * its SparseArray is filled only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 15 matches the keys 0 through 14 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Keys are consecutive from 0 with no gaps. "_all" takes index 0, and the other names follow
      // in alphabetical order, one per index.
      sKeys.put(0, "_all");
      sKeys.put(1, "assessment");
      sKeys.put(2, "bannerUrl");
      sKeys.put(3, "date");
      sKeys.put(4, "dateFormat");
      sKeys.put(5, "device");
      sKeys.put(6, "foo");
      sKeys.put(7, "isActionDone");
      sKeys.put(8, "isDeclined");
      sKeys.put(9, "packageItem");
      sKeys.put(10, "productType");
      sKeys.put(11, "response");
      sKeys.put(12, "test");
      sKeys.put(13, "viewmodel");
      // Highest index, 14. convertBrIdToString returns null for every index above it.
      sKeys.put(14, "walletTransactionResponse");
    }
  }

  /**
   * Tag-to-resource-id table for getLayoutId, also in a nested class so it is built only on first
   * lookup. It holds 79 entries for 75 layouts because four layouts carry a second tag from
   * another resource folder: one layout-v28 and three layout-sw600dp.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 79 equals the entry count. For a HashMap this is a starting size,
     * not a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(79);

    static {
      // Keys are the exact tag strings that getDataBinder compares against. A spelling change in
      // one place has to be made in the other, or getLayoutId and getDataBinder will disagree
      // about the same view.
      sKeys.put("layout/activity_ln_splash_0", com.next.nlp.R.layout.activity_ln_splash);
      sKeys.put("layout/activity_media_slider_0", com.next.nlp.R.layout.activity_media_slider);
      sKeys.put("layout/activity_nc_home_0", com.next.nlp.R.layout.activity_nc_home);
      sKeys.put("layout/activity_ng_home_0", com.next.nlp.R.layout.activity_ng_home);
      sKeys.put("layout/activity_nlphome_0", com.next.nlp.R.layout.activity_nlphome);
      sKeys.put("layout/activity_on_boarding_0", com.next.nlp.R.layout.activity_on_boarding);
      sKeys.put("layout/activity_parenthome_0", com.next.nlp.R.layout.activity_parenthome);
      sKeys.put("layout/activity_reflection_0", com.next.nlp.R.layout.activity_reflection);
      sKeys.put("layout/activity_roll_call_0", com.next.nlp.R.layout.activity_roll_call);
      sKeys.put("layout/activity_staff_home_0", com.next.nlp.R.layout.activity_staff_home);
      sKeys.put("layout/activity_teacher_feed_0", com.next.nlp.R.layout.activity_teacher_feed);
      sKeys.put("layout/adapter_comment_item_0", com.next.nlp.R.layout.adapter_comment_item);
      sKeys.put("layout/adapter_erp_modules_0", com.next.nlp.R.layout.adapter_erp_modules);
      sKeys.put("layout/adapter_feed_item_0", com.next.nlp.R.layout.adapter_feed_item);
      sKeys.put("layout/adapter_media_item_0", com.next.nlp.R.layout.adapter_media_item);
      sKeys.put("layout/adapter_next_corner_0", com.next.nlp.R.layout.adapter_next_corner);
      sKeys.put("layout/adapter_promotion_banner_0", com.next.nlp.R.layout.adapter_promotion_banner);
      sKeys.put("layout/adapter_selected_student_0", com.next.nlp.R.layout.adapter_selected_student);
      sKeys.put("layout/adapter_shared_class_item_0", com.next.nlp.R.layout.adapter_shared_class_item);
      sKeys.put("layout/adapter_student_item_0", com.next.nlp.R.layout.adapter_student_item);
      sKeys.put("layout/adapter_switch_kid_0", com.next.nlp.R.layout.adapter_switch_kid);
      sKeys.put("layout/bottom_sheet_comment_list_0", com.next.nlp.R.layout.bottom_sheet_comment_list);
      sKeys.put("layout/bottom_sheet_selected_people_0", com.next.nlp.R.layout.bottom_sheet_selected_people);
      sKeys.put("layout/bottom_sheet_sharing_options_0", com.next.nlp.R.layout.bottom_sheet_sharing_options);
      sKeys.put("layout/dialog_next_academy_not_activated_0", com.next.nlp.R.layout.dialog_next_academy_not_activated);
      sKeys.put("layout/dialog_whats_new_coachmark_0", com.next.nlp.R.layout.dialog_whats_new_coachmark);
      sKeys.put("layout/fragment_class_section_selection2_0", com.next.nlp.R.layout.fragment_class_section_selection2);
      sKeys.put("layout/fragment_edit_profile_0", com.next.nlp.R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_edit_remarks_bottom_sheet_0", com.next.nlp.R.layout.fragment_edit_remarks_bottom_sheet);
      sKeys.put("layout/fragment_feed_list_0", com.next.nlp.R.layout.fragment_feed_list);
      sKeys.put("layout/fragment_feed_post_0", com.next.nlp.R.layout.fragment_feed_post);
      sKeys.put("layout/fragment_home_nlp_0", com.next.nlp.R.layout.fragment_home_nlp);
      sKeys.put("layout/fragment_ln_student_home_0", com.next.nlp.R.layout.fragment_ln_student_home);
      sKeys.put("layout/fragment_mark_attendance_0", com.next.nlp.R.layout.fragment_mark_attendance);
      sKeys.put("layout/fragment_nc_home_0", com.next.nlp.R.layout.fragment_nc_home);
      sKeys.put("layout/fragment_next_academy_features_web_view_0", com.next.nlp.R.layout.fragment_next_academy_features_web_view);
      sKeys.put("layout/fragment_ng_home_0", com.next.nlp.R.layout.fragment_ng_home);
      // Both fragment_ng_home tags resolve to the same resource id. It is getDataBinder, not this
      // map, that chooses the V28 binding class.
      sKeys.put("layout-v28/fragment_ng_home_0", com.next.nlp.R.layout.fragment_ng_home);
      sKeys.put("layout/fragment_nlp_staff_home_0", com.next.nlp.R.layout.fragment_nlp_staff_home);
      sKeys.put("layout/fragment_parent_form_display_0", com.next.nlp.R.layout.fragment_parent_form_display);
      sKeys.put("layout/fragment_parent_ln_0", com.next.nlp.R.layout.fragment_parent_ln);
      sKeys.put("layout/fragment_parent_school_0", com.next.nlp.R.layout.fragment_parent_school);
      sKeys.put("layout/fragment_profile_detail_0", com.next.nlp.R.layout.fragment_profile_detail);
      sKeys.put("layout/fragment_profile_privacy_setting_0", com.next.nlp.R.layout.fragment_profile_privacy_setting);
      sKeys.put("layout/fragment_schedule_work_0", com.next.nlp.R.layout.fragment_schedule_work);
      sKeys.put("layout/fragment_upload_photos_0", com.next.nlp.R.layout.fragment_upload_photos);
      sKeys.put("layout/homepage_header_0", com.next.nlp.R.layout.homepage_header);
      sKeys.put("layout/item_attendance_period_0", com.next.nlp.R.layout.item_attendance_period);
      sKeys.put("layout/item_module_erp_0", com.next.nlp.R.layout.item_module_erp);
      sKeys.put("layout/item_profile_privacy_settings_0", com.next.nlp.R.layout.item_profile_privacy_settings);
      sKeys.put("layout/item_spinner_privacy_options_0", com.next.nlp.R.layout.item_spinner_privacy_options);
      sKeys.put("layout/item_switch_session_0", com.next.nlp.R.layout.item_switch_session);
      sKeys.put("layout/item_user_account_0", com.next.nlp.R.layout.item_user_account);
      sKeys.put("layout/layout_erp_modules_widget_0", com.next.nlp.R.layout.layout_erp_modules_widget);
      sKeys.put("layout/layout_feed_options_0", com.next.nlp.R.layout.layout_feed_options);
      sKeys.put("layout/layout_kid_details_0", com.next.nlp.R.layout.layout_kid_details);
      sKeys.put("layout/layout_next_corner_widget_0", com.next.nlp.R.layout.layout_next_corner_widget);
      sKeys.put("layout/layout_nlp_home_webview_0", com.next.nlp.R.layout.layout_nlp_home_webview);
      sKeys.put("layout/layout_switch_add_account_0", com.next.nlp.R.layout.layout_switch_add_account);
      sKeys.put("layout/layout_switch_session_popup_0", com.next.nlp.R.layout.layout_switch_session_popup);
      sKeys.put("layout/layout_visibility_details_0", com.next.nlp.R.layout.layout_visibility_details);
      sKeys.put("layout/lyt_nc_home_activation_0", com.next.nlp.R.layout.lyt_nc_home_activation);
      // The sw600dp tag maps to the same id as the default tag on the line above, so getLayoutId
      // cannot tell the two variants apart.
      sKeys.put("layout-sw600dp/lyt_nc_home_activation_0", com.next.nlp.R.layout.lyt_nc_home_activation);
      sKeys.put("layout/lyt_ng_corner_widget_0", com.next.nlp.R.layout.lyt_ng_corner_widget);
      sKeys.put("layout/lyt_ng_home_page_header_0", com.next.nlp.R.layout.lyt_ng_home_page_header);
      // The sw600dp entry comes before the default one here. Insertion order has no effect on
      // HashMap lookups, so both tags return R.layout.lyt_play_quiz_card either way.
      sKeys.put("layout-sw600dp/lyt_play_quiz_card_0", com.next.nlp.R.layout.lyt_play_quiz_card);
      sKeys.put("layout/lyt_play_quiz_card_0", com.next.nlp.R.layout.lyt_play_quiz_card);
      sKeys.put("layout/lyt_show_btn_0", com.next.nlp.R.layout.lyt_show_btn);
      sKeys.put("layout-sw600dp/lyt_show_btn_0", com.next.nlp.R.layout.lyt_show_btn);
      sKeys.put("layout/nav_drawer_layout_0", com.next.nlp.R.layout.nav_drawer_layout);
      sKeys.put("layout/network_state_item_0", com.next.nlp.R.layout.network_state_item);
      sKeys.put("layout/page_indicator_item_0", com.next.nlp.R.layout.page_indicator_item);
      sKeys.put("layout/parent_form_error_layout_0", com.next.nlp.R.layout.parent_form_error_layout);
      sKeys.put("layout/period_list_layout_0", com.next.nlp.R.layout.period_list_layout);
      sKeys.put("layout/period_wise_attendance_popup_0", com.next.nlp.R.layout.period_wise_attendance_popup);
      sKeys.put("layout/request_announcement_cardview_layout_0", com.next.nlp.R.layout.request_announcement_cardview_layout);
      sKeys.put("layout/roll_call_card_item_0", com.next.nlp.R.layout.roll_call_card_item);
      sKeys.put("layout/yes_no_toggle_layout_0", com.next.nlp.R.layout.yes_no_toggle_layout);
      // Final entry. The map now holds the 75 default tags plus the four folder-variant tags, 79
      // in all.
      sKeys.put("layout/yes_no_toggle_layout_rollcall_0", com.next.nlp.R.layout.yes_no_toggle_layout_rollcall);
    }
  }
}
