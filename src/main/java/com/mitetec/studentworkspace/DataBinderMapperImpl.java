/*
 * Maps inflated layouts of this package to their data binding classes, and maps tag strings back
 * to layout resource ids. A static table turns each known R.layout id into a small internal number
 * from 1 to 95. getDataBinder divides that number into a group index and hands it to one of two
 * switch methods. Those methods compare the view's tag with the expected folder-qualified tag
 * string before building the matching binding class. getLayoutId runs the reverse path, from tag
 * to resource id, through a lazily built map that also lists qualified-folder tags, while
 * convertBrIdToString and collectDependencies answer from fixed tables and lists.
 */
package com.mitetec.studentworkspace;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetec.studentworkspace.databinding.ActivityCoursePlanDetailBindingImpl;
import com.mitetec.studentworkspace.databinding.ActivityFeedsBindingImpl;
import com.mitetec.studentworkspace.databinding.ActivityImageSliderBindingImpl;
import com.mitetec.studentworkspace.databinding.ActivityManageDownloadsBindingImpl;
import com.mitetec.studentworkspace.databinding.ActivityNcChapterBindingImpl;
import com.mitetec.studentworkspace.databinding.ActivityNcCourseBindingImpl;
import com.mitetec.studentworkspace.databinding.ActivityNcResourceBindingImpl;
import com.mitetec.studentworkspace.databinding.ActivityNgCourseBindingImpl;
import com.mitetec.studentworkspace.databinding.ActivityPpLmsBindingImpl;
import com.mitetec.studentworkspace.databinding.AdapterActivityFeedItemBindingImpl;
import com.mitetec.studentworkspace.databinding.AdapterActivityHistoryBindingImpl;
import com.mitetec.studentworkspace.databinding.AdapterAnnouncementFeedItemBindingImpl;
import com.mitetec.studentworkspace.databinding.AdapterCoursesBindingImpl;
import com.mitetec.studentworkspace.databinding.AdapterFeedListSkeletonViewBindingImpl;
import com.mitetec.studentworkspace.databinding.AdapterLearningPathBindingImpl;
import com.mitetec.studentworkspace.databinding.AdapterNcCourseSkeletonViewBindingImpl;
import com.mitetec.studentworkspace.databinding.AdapterNgCourseCategorySkeletonViewBindingImpl;
import com.mitetec.studentworkspace.databinding.AdapterNgCourseSkeletonViewBindingImpl;
import com.mitetec.studentworkspace.databinding.AdapterPpLmsFeedListSkeletonViewBindingImpl;
import com.mitetec.studentworkspace.databinding.AdapterResourcegroupBindingImpl;
import com.mitetec.studentworkspace.databinding.AdapterTestListBindingImpl;
import com.mitetec.studentworkspace.databinding.AdapterTwsCoursesBindingImpl;
import com.mitetec.studentworkspace.databinding.AttendanceRangeItemBindingImpl;
import com.mitetec.studentworkspace.databinding.AttendanceStatusConfigurationPopupBindingImpl;
import com.mitetec.studentworkspace.databinding.AttendanceWeightageItemBindingImpl;
import com.mitetec.studentworkspace.databinding.BoardExamFragmentBindingImpl;
import com.mitetec.studentworkspace.databinding.DailyAttendancePopupBindingImpl;
import com.mitetec.studentworkspace.databinding.DialogActivityOptionsBottomSheetBindingImpl;
import com.mitetec.studentworkspace.databinding.DialogActivityTypeBottomSheetBindingImpl;
import com.mitetec.studentworkspace.databinding.DialogCommentOptionsBottomSheetBindingImpl;
import com.mitetec.studentworkspace.databinding.DialogCommentsBottomSheetBindingImpl;
import com.mitetec.studentworkspace.databinding.DialogCreateFeedBindingImpl;
import com.mitetec.studentworkspace.databinding.DialogNcCourseFilterOptionsBottomSheetBindingImpl;
import com.mitetec.studentworkspace.databinding.DialogResourceDownloadOptionBindingImpl;
import com.mitetec.studentworkspace.databinding.FragmentActivityDetailBindingImpl;
import com.mitetec.studentworkspace.databinding.FragmentActivityFilterBindingImpl;
import com.mitetec.studentworkspace.databinding.FragmentActivityListBindingImpl;
import com.mitetec.studentworkspace.databinding.FragmentAttachmentPreviewBindingImpl;
import com.mitetec.studentworkspace.databinding.FragmentChapterListBindingImpl;
import com.mitetec.studentworkspace.databinding.FragmentCoursePlanDetailBindingImpl;
import com.mitetec.studentworkspace.databinding.FragmentCourseProgressBindingImpl;
import com.mitetec.studentworkspace.databinding.FragmentCreateOrEditActivityBindingImpl;
import com.mitetec.studentworkspace.databinding.FragmentCreateOrEditActivityBindingLargeImpl;
import com.mitetec.studentworkspace.databinding.FragmentCreateOrEditAnnouncementBindingImpl;
import com.mitetec.studentworkspace.databinding.FragmentExamCornerDetailBindingImpl;
import com.mitetec.studentworkspace.databinding.FragmentFeedsBindingImpl;
import com.mitetec.studentworkspace.databinding.FragmentLmsFeedPostBindingImpl;
import com.mitetec.studentworkspace.databinding.FragmentManageActiveDownloadsBindingImpl;
import com.mitetec.studentworkspace.databinding.FragmentNcChapterViewBindingImpl;
import com.mitetec.studentworkspace.databinding.FragmentNcCourseFilterBindingImpl;
import com.mitetec.studentworkspace.databinding.FragmentNcCourseListBindingImpl;
import com.mitetec.studentworkspace.databinding.FragmentNcLibraryViewBindingImpl;
import com.mitetec.studentworkspace.databinding.FragmentNcResourceListBindingImpl;
import com.mitetec.studentworkspace.databinding.FragmentNgCourseBindingImpl;
import com.mitetec.studentworkspace.databinding.FragmentNgCourseFilterBindingImpl;
import com.mitetec.studentworkspace.databinding.FragmentNgCourseListBindingImpl;
import com.mitetec.studentworkspace.databinding.FragmentTestListBindingImpl;
import com.mitetec.studentworkspace.databinding.ItemActivityListBindingImpl;
import com.mitetec.studentworkspace.databinding.ItemAnnouncementAttachmentsBindingImpl;
import com.mitetec.studentworkspace.databinding.ItemCommentsBindingImpl;
import com.mitetec.studentworkspace.databinding.ItemCommonActivityOptionsBindingImpl;
import com.mitetec.studentworkspace.databinding.ItemCourseSelectionBindingImpl;
import com.mitetec.studentworkspace.databinding.ItemFeedLayoutBindingImpl;
import com.mitetec.studentworkspace.databinding.ItemListLoadStateBindingImpl;
import com.mitetec.studentworkspace.databinding.ItemMediaDetailBindingImpl;
import com.mitetec.studentworkspace.databinding.ItemMediaDetailBindingLargeImpl;
import com.mitetec.studentworkspace.databinding.ItemMonthSelectionBindingImpl;
import com.mitetec.studentworkspace.databinding.ItemNcCourseBindingImpl;
import com.mitetec.studentworkspace.databinding.ItemNcCourseFilterOptionsBindingImpl;
import com.mitetec.studentworkspace.databinding.ItemNcCourseGroupBindingImpl;
import com.mitetec.studentworkspace.databinding.ItemNcCourseSearchBindingImpl;
import com.mitetec.studentworkspace.databinding.ItemNgCourseBindingImpl;
import com.mitetec.studentworkspace.databinding.ItemNgCourseCategoryBindingImpl;
import com.mitetec.studentworkspace.databinding.ItemNgCourseFilterBindingImpl;
import com.mitetec.studentworkspace.databinding.ItemNgCourseFilterGroupBindingImpl;
import com.mitetec.studentworkspace.databinding.ItemNgCourseListBindingImpl;
import com.mitetec.studentworkspace.databinding.ItemNgViewAllBindingImpl;
import com.mitetec.studentworkspace.databinding.ItemResourceBottomsheetBindingImpl;
import com.mitetec.studentworkspace.databinding.ItemResourceDownloadOptionBindingImpl;
import com.mitetec.studentworkspace.databinding.ItemTestSeriesBindingImpl;
import com.mitetec.studentworkspace.databinding.LayoutActivityDetailSkeletonViewBindingImpl;
import com.mitetec.studentworkspace.databinding.LayoutEditCommentBindingImpl;
import com.mitetec.studentworkspace.databinding.LayoutHwFilesMoreOptionsBindingImpl;
import com.mitetec.studentworkspace.databinding.LayoutInstructionPopUpBindingImpl;
import com.mitetec.studentworkspace.databinding.LayoutOptionPopUpBindingImpl;
import com.mitetec.studentworkspace.databinding.LayoutQaforumWebviewBindingImpl;
import com.mitetec.studentworkspace.databinding.LayoutRecentActivitiesWidgetBindingImpl;
import com.mitetec.studentworkspace.databinding.LayoutSchoolCoursesWidgetBindingImpl;
import com.mitetec.studentworkspace.databinding.LayoutUploadedFileItemBindingImpl;
import com.mitetec.studentworkspace.databinding.LayoutUploadedFileItemBindingSw720dpImpl;
import com.mitetec.studentworkspace.databinding.LmsCourseIconBindingImpl;
import com.mitetec.studentworkspace.databinding.LytNcCourseWidgetBindingImpl;
import com.mitetec.studentworkspace.databinding.LytNgCourseCategoryWidgetBindingImpl;
import com.mitetec.studentworkspace.databinding.LytNgCourseWidgetBindingImpl;
import com.mitetec.studentworkspace.databinding.LytNgHomeExploreCoursesBindingImpl;
import com.mitetec.studentworkspace.databinding.LytNgHomeExploreCoursesBindingSw600dpImpl;
import com.mitetec.studentworkspace.databinding.MonthFilterBottomSheetBindingImpl;
import com.mitetec.studentworkspace.databinding.PopUpBottomNavOptionsBindingImpl;
import com.mitetec.studentworkspace.databinding.TestSeriesFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields: every table is static and filled in a static initializer, so all
 * instances answer alike and the tables are only read once class initialization is done. Its
 * public methods are two directions of one mapping, resource id to binding in getDataBinder and
 * tag string to resource id in getLayoutId. They stay consistent only while the constants, the
 * static puts, the switch cases and the InnerLayoutIdLookup entries are edited together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Internal ids run densely from 1 to 95 in the alphabetical order of the layout file names.
   * Numbering starts at 1 because SparseIntArray.get returns 0 for a key it doesn't hold, and
   * getDataBinder reads 0 as an unknown layout, so a layout given id 0 could never be bound.
   */
  private static final int LAYOUT_ACTIVITYCOURSEPLANDETAIL = 1;

  private static final int LAYOUT_ACTIVITYFEEDS = 2;

  private static final int LAYOUT_ACTIVITYIMAGESLIDER = 3;

  private static final int LAYOUT_ACTIVITYMANAGEDOWNLOADS = 4;

  private static final int LAYOUT_ACTIVITYNCCHAPTER = 5;

  private static final int LAYOUT_ACTIVITYNCCOURSE = 6;

  private static final int LAYOUT_ACTIVITYNCRESOURCE = 7;

  private static final int LAYOUT_ACTIVITYNGCOURSE = 8;

  private static final int LAYOUT_ACTIVITYPPLMS = 9;

  private static final int LAYOUT_ADAPTERACTIVITYFEEDITEM = 10;

  private static final int LAYOUT_ADAPTERACTIVITYHISTORY = 11;

  private static final int LAYOUT_ADAPTERANNOUNCEMENTFEEDITEM = 12;

  private static final int LAYOUT_ADAPTERCOURSES = 13;

  private static final int LAYOUT_ADAPTERFEEDLISTSKELETONVIEW = 14;

  private static final int LAYOUT_ADAPTERLEARNINGPATH = 15;

  private static final int LAYOUT_ADAPTERNCCOURSESKELETONVIEW = 16;

  private static final int LAYOUT_ADAPTERNGCOURSECATEGORYSKELETONVIEW = 17;

  private static final int LAYOUT_ADAPTERNGCOURSESKELETONVIEW = 18;

  private static final int LAYOUT_ADAPTERPPLMSFEEDLISTSKELETONVIEW = 19;

  private static final int LAYOUT_ADAPTERRESOURCEGROUP = 20;

  private static final int LAYOUT_ADAPTERTESTLIST = 21;

  private static final int LAYOUT_ADAPTERTWSCOURSES = 22;

  private static final int LAYOUT_ATTENDANCERANGEITEM = 23;

  private static final int LAYOUT_ATTENDANCESTATUSCONFIGURATIONPOPUP = 24;

  private static final int LAYOUT_ATTENDANCEWEIGHTAGEITEM = 25;

  private static final int LAYOUT_DAILYATTENDANCEPOPUP = 26;

  private static final int LAYOUT_DIALOGACTIVITYOPTIONSBOTTOMSHEET = 27;

  private static final int LAYOUT_DIALOGACTIVITYTYPEBOTTOMSHEET = 28;

  private static final int LAYOUT_DIALOGCOMMENTOPTIONSBOTTOMSHEET = 29;

  private static final int LAYOUT_DIALOGCOMMENTSBOTTOMSHEET = 30;

  private static final int LAYOUT_DIALOGCREATEFEED = 31;

  private static final int LAYOUT_DIALOGNCCOURSEFILTEROPTIONSBOTTOMSHEET = 32;

  private static final int LAYOUT_DIALOGRESOURCEDOWNLOADOPTION = 33;

  private static final int LAYOUT_FRAGMENTACTIVITYDETAIL = 34;

  private static final int LAYOUT_FRAGMENTACTIVITYFILTER = 35;

  private static final int LAYOUT_FRAGMENTACTIVITYLIST = 36;

  private static final int LAYOUT_FRAGMENTATTACHMENTPREVIEW = 37;

  /**
   * The layout file is fragment_board_exam_booster, yet the binding built for it in the switch is
   * BoardExamFragmentBindingImpl. The constant, the lookup entry and the tag all follow the layout
   * name, so a search by class name won't find this id.
   */
  private static final int LAYOUT_FRAGMENTBOARDEXAMBOOSTER = 38;

  private static final int LAYOUT_FRAGMENTCHAPTERLIST = 39;

  private static final int LAYOUT_FRAGMENTCOURSEPLANDETAIL = 40;

  private static final int LAYOUT_FRAGMENTCOURSEPROGRESS = 41;

  /**
   * One id covers two variants of fragment_create_or_edit_activity, the default folder and
   * layout-large. Both inflate under the same R.layout id, so the choice between
   * FragmentCreateOrEditActivityBindingImpl and its Large counterpart is made later, by tag,
   * inside the switch.
   */
  private static final int LAYOUT_FRAGMENTCREATEOREDITACTIVITY = 42;

  private static final int LAYOUT_FRAGMENTCREATEOREDITANNOUNCEMENT = 43;

  private static final int LAYOUT_FRAGMENTEXAMCORNERDETAIL = 44;

  private static final int LAYOUT_FRAGMENTFEEDS = 45;

  private static final int LAYOUT_FRAGMENTLMSFEEDPOST = 46;

  private static final int LAYOUT_FRAGMENTMANAGEACTIVEDOWNLOADS = 47;

  private static final int LAYOUT_FRAGMENTNCCHAPTERVIEW = 48;

  private static final int LAYOUT_FRAGMENTNCCOURSEFILTER = 49;

  /**
   * Id 50 is the last one internalGetViewDataBinding0 serves: (50 - 1) / 50 = 0. If the numbering
   * ever changes, each case has to sit in the method that its new value routes to.
   */
  private static final int LAYOUT_FRAGMENTNCCOURSELIST = 50;

  /**
   * Id 51 is the first one routed to internalGetViewDataBinding1: (51 - 1) / 50 = 1. A case for it
   * in internalGetViewDataBinding0 would never be reached.
   */
  private static final int LAYOUT_FRAGMENTNCLIBRARYVIEW = 51;

  private static final int LAYOUT_FRAGMENTNCRESOURCELIST = 52;

  private static final int LAYOUT_FRAGMENTNGCOURSE = 53;

  private static final int LAYOUT_FRAGMENTNGCOURSEFILTER = 54;

  private static final int LAYOUT_FRAGMENTNGCOURSELIST = 55;

  private static final int LAYOUT_FRAGMENTTESTLIST = 56;

  /**
   * The layout file is fragment_testseries_home while the binding class built for it is
   * TestSeriesFragmentBindingImpl, another place where the layout name and the class name differ.
   */
  private static final int LAYOUT_FRAGMENTTESTSERIESHOME = 57;

  private static final int LAYOUT_ITEMACTIVITYLIST = 58;

  private static final int LAYOUT_ITEMANNOUNCEMENTATTACHMENTS = 59;

  private static final int LAYOUT_ITEMCOMMENTS = 60;

  private static final int LAYOUT_ITEMCOMMONACTIVITYOPTIONS = 61;

  private static final int LAYOUT_ITEMCOURSESELECTION = 62;

  private static final int LAYOUT_ITEMFEEDLAYOUT = 63;

  private static final int LAYOUT_ITEMLISTLOADSTATE = 64;

  /**
   * item_media_detail has a default and a layout-large variant that share this id. The switch in
   * internalGetViewDataBinding1 picks ItemMediaDetailBindingImpl or
   * ItemMediaDetailBindingLargeImpl by tag.
   */
  private static final int LAYOUT_ITEMMEDIADETAIL = 65;

  private static final int LAYOUT_ITEMMONTHSELECTION = 66;

  private static final int LAYOUT_ITEMNCCOURSE = 67;

  private static final int LAYOUT_ITEMNCCOURSEFILTEROPTIONS = 68;

  private static final int LAYOUT_ITEMNCCOURSEGROUP = 69;

  private static final int LAYOUT_ITEMNCCOURSESEARCH = 70;

  private static final int LAYOUT_ITEMNGCOURSE = 71;

  private static final int LAYOUT_ITEMNGCOURSECATEGORY = 72;

  private static final int LAYOUT_ITEMNGCOURSEFILTER = 73;

  private static final int LAYOUT_ITEMNGCOURSEFILTERGROUP = 74;

  private static final int LAYOUT_ITEMNGCOURSELIST = 75;

  private static final int LAYOUT_ITEMNGVIEWALL = 76;

  private static final int LAYOUT_ITEMRESOURCEBOTTOMSHEET = 77;

  private static final int LAYOUT_ITEMRESOURCEDOWNLOADOPTION = 78;

  private static final int LAYOUT_ITEMTESTSERIES = 79;

  private static final int LAYOUT_LAYOUTACTIVITYDETAILSKELETONVIEW = 80;

  private static final int LAYOUT_LAYOUTEDITCOMMENT = 81;

  private static final int LAYOUT_LAYOUTHWFILESMOREOPTIONS = 82;

  private static final int LAYOUT_LAYOUTINSTRUCTIONPOPUP = 83;

  private static final int LAYOUT_LAYOUTOPTIONPOPUP = 84;

  private static final int LAYOUT_LAYOUTQAFORUMWEBVIEW = 85;

  private static final int LAYOUT_LAYOUTRECENTACTIVITIESWIDGET = 86;

  private static final int LAYOUT_LAYOUTSCHOOLCOURSESWIDGET = 87;

  /**
   * layout_uploaded_file_item has a default and a layout-sw720dp variant under this single id. The
   * tag decides between LayoutUploadedFileItemBindingImpl and
   * LayoutUploadedFileItemBindingSw720dpImpl.
   */
  private static final int LAYOUT_LAYOUTUPLOADEDFILEITEM = 88;

  private static final int LAYOUT_LMSCOURSEICON = 89;

  private static final int LAYOUT_LYTNCCOURSEWIDGET = 90;

  private static final int LAYOUT_LYTNGCOURSECATEGORYWIDGET = 91;

  private static final int LAYOUT_LYTNGCOURSEWIDGET = 92;

  /**
   * lyt_ng_home_explore_courses has a default and a layout-sw600dp variant sharing this id, told
   * apart by tag in the switch.
   */
  private static final int LAYOUT_LYTNGHOMEEXPLORECOURSES = 93;

  private static final int LAYOUT_MONTHFILTERBOTTOMSHEET = 94;

  /**
   * 95 is the highest id. The second group spans 51 to 100, so ids up to 100 still route to
   * internalGetViewDataBinding1. Id 101 would give (101 - 1) / 50 = 2, a value getDataBinder has
   * no case for, so it would return null; a third lookup method and case are needed beyond 100.
   */
  private static final int LAYOUT_POPUPBOTTOMNAVOPTIONS = 95;

  /**
   * Maps each R.layout resource id to its internal id. Its capacity of 95 equals the number of
   * puts below: there is one entry per layout, not per folder variant, because variants share a
   * resource id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(95);

  static {
    // Each value must equal the case label that builds the layout's binding, and each layout with
    // a case appears here. A resource id absent from this table makes getDataBinder return null
    // for it, since get then yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.activity_course_plan_detail, LAYOUT_ACTIVITYCOURSEPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.activity_feeds, LAYOUT_ACTIVITYFEEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.activity_image_slider, LAYOUT_ACTIVITYIMAGESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.activity_manage_downloads, LAYOUT_ACTIVITYMANAGEDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.activity_nc_chapter, LAYOUT_ACTIVITYNCCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.activity_nc_course, LAYOUT_ACTIVITYNCCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.activity_nc_resource, LAYOUT_ACTIVITYNCRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.activity_ng_course, LAYOUT_ACTIVITYNGCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.activity_pp_lms, LAYOUT_ACTIVITYPPLMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.adapter_activity_feed_item, LAYOUT_ADAPTERACTIVITYFEEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.adapter_activity_history, LAYOUT_ADAPTERACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.adapter_announcement_feed_item, LAYOUT_ADAPTERANNOUNCEMENTFEEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.adapter_courses, LAYOUT_ADAPTERCOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.adapter_feed_list_skeleton_view, LAYOUT_ADAPTERFEEDLISTSKELETONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.adapter_learning_path, LAYOUT_ADAPTERLEARNINGPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.adapter_nc_course_skeleton_view, LAYOUT_ADAPTERNCCOURSESKELETONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.adapter_ng_course_category_skeleton_view, LAYOUT_ADAPTERNGCOURSECATEGORYSKELETONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.adapter_ng_course_skeleton_view, LAYOUT_ADAPTERNGCOURSESKELETONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.adapter_pp_lms_feed_list_skeleton_view, LAYOUT_ADAPTERPPLMSFEEDLISTSKELETONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.adapter_resourcegroup, LAYOUT_ADAPTERRESOURCEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.adapter_test_list, LAYOUT_ADAPTERTESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.adapter_tws_courses, LAYOUT_ADAPTERTWSCOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.attendance_range_item, LAYOUT_ATTENDANCERANGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.attendance_status_configuration_popup, LAYOUT_ATTENDANCESTATUSCONFIGURATIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.attendance_weightage_item, LAYOUT_ATTENDANCEWEIGHTAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.daily_attendance_popup, LAYOUT_DAILYATTENDANCEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.dialog_activity_options_bottom_sheet, LAYOUT_DIALOGACTIVITYOPTIONSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.dialog_activity_type_bottom_sheet, LAYOUT_DIALOGACTIVITYTYPEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.dialog_comment_options_bottom_sheet, LAYOUT_DIALOGCOMMENTOPTIONSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.dialog_comments_bottom_sheet, LAYOUT_DIALOGCOMMENTSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.dialog_create_feed, LAYOUT_DIALOGCREATEFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.dialog_nc_course_filter_options_bottom_sheet, LAYOUT_DIALOGNCCOURSEFILTEROPTIONSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.dialog_resource_download_option, LAYOUT_DIALOGRESOURCEDOWNLOADOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.fragment_activity_detail, LAYOUT_FRAGMENTACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.fragment_activity_filter, LAYOUT_FRAGMENTACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.fragment_activity_list, LAYOUT_FRAGMENTACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.fragment_attachment_preview, LAYOUT_FRAGMENTATTACHMENTPREVIEW);
    // Keyed by the layout name fragment_board_exam_booster; the class it leads to is
    // BoardExamFragmentBindingImpl in the first switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.fragment_board_exam_booster, LAYOUT_FRAGMENTBOARDEXAMBOOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.fragment_chapter_list, LAYOUT_FRAGMENTCHAPTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.fragment_course_plan_detail, LAYOUT_FRAGMENTCOURSEPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.fragment_course_progress, LAYOUT_FRAGMENTCOURSEPROGRESS);
    // A single entry serves both folder variants of this layout, since the layout-large file
    // inflates under the same resource id as the default one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.fragment_create_or_edit_activity, LAYOUT_FRAGMENTCREATEOREDITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.fragment_create_or_edit_announcement, LAYOUT_FRAGMENTCREATEOREDITANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.fragment_exam_corner_detail, LAYOUT_FRAGMENTEXAMCORNERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.fragment_feeds, LAYOUT_FRAGMENTFEEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.fragment_lms_feed_post, LAYOUT_FRAGMENTLMSFEEDPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.fragment_manage_active_downloads, LAYOUT_FRAGMENTMANAGEACTIVEDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.fragment_nc_chapter_view, LAYOUT_FRAGMENTNCCHAPTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.fragment_nc_course_filter, LAYOUT_FRAGMENTNCCOURSEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.fragment_nc_course_list, LAYOUT_FRAGMENTNCCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.fragment_nc_library_view, LAYOUT_FRAGMENTNCLIBRARYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.fragment_nc_resource_list, LAYOUT_FRAGMENTNCRESOURCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.fragment_ng_course, LAYOUT_FRAGMENTNGCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.fragment_ng_course_filter, LAYOUT_FRAGMENTNGCOURSEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.fragment_ng_course_list, LAYOUT_FRAGMENTNGCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.fragment_test_list, LAYOUT_FRAGMENTTESTLIST);
    // fragment_testseries_home gets id 57 here and leads to TestSeriesFragmentBindingImpl in the
    // second switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.fragment_testseries_home, LAYOUT_FRAGMENTTESTSERIESHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.item_activity_list, LAYOUT_ITEMACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.item_announcement_attachments, LAYOUT_ITEMANNOUNCEMENTATTACHMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.item_comments, LAYOUT_ITEMCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.item_common_activity_options, LAYOUT_ITEMCOMMONACTIVITYOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.item_course_selection, LAYOUT_ITEMCOURSESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.item_feed_layout, LAYOUT_ITEMFEEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.item_list_load_state, LAYOUT_ITEMLISTLOADSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.item_media_detail, LAYOUT_ITEMMEDIADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.item_month_selection, LAYOUT_ITEMMONTHSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.item_nc_course, LAYOUT_ITEMNCCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.item_nc_course_filter_options, LAYOUT_ITEMNCCOURSEFILTEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.item_nc_course_group, LAYOUT_ITEMNCCOURSEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.item_nc_course_search, LAYOUT_ITEMNCCOURSESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.item_ng_course, LAYOUT_ITEMNGCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.item_ng_course_category, LAYOUT_ITEMNGCOURSECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.item_ng_course_filter, LAYOUT_ITEMNGCOURSEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.item_ng_course_filter_group, LAYOUT_ITEMNGCOURSEFILTERGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.item_ng_course_list, LAYOUT_ITEMNGCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.item_ng_view_all, LAYOUT_ITEMNGVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.item_resource_bottomsheet, LAYOUT_ITEMRESOURCEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.item_resource_download_option, LAYOUT_ITEMRESOURCEDOWNLOADOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.item_test_series, LAYOUT_ITEMTESTSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.layout_activity_detail_skeleton_view, LAYOUT_LAYOUTACTIVITYDETAILSKELETONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.layout_edit_comment, LAYOUT_LAYOUTEDITCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.layout_hw_files_more_options, LAYOUT_LAYOUTHWFILESMOREOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.layout_instruction_pop_up, LAYOUT_LAYOUTINSTRUCTIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.layout_option_pop_up, LAYOUT_LAYOUTOPTIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.layout_qaforum_webview, LAYOUT_LAYOUTQAFORUMWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.layout_recent_activities_widget, LAYOUT_LAYOUTRECENTACTIVITIESWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.layout_school_courses_widget, LAYOUT_LAYOUTSCHOOLCOURSESWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.layout_uploaded_file_item, LAYOUT_LAYOUTUPLOADEDFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.lms_course_icon, LAYOUT_LMSCOURSEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.lyt_nc_course_widget, LAYOUT_LYTNCCOURSEWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.lyt_ng_course_category_widget, LAYOUT_LYTNGCOURSECATEGORYWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.lyt_ng_course_widget, LAYOUT_LYTNGCOURSEWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.lyt_ng_home_explore_courses, LAYOUT_LYTNGHOMEEXPLORECOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.month_filter_bottom_sheet, LAYOUT_MONTHFILTERBOTTOMSHEET);
    // Last of the 95 entries. A new layout needs four things: a put here, a constant, a case in
    // the method its id routes to, and a tag entry in InnerLayoutIdLookup for each folder it
    // exists in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.studentworkspace.R.layout.pop_up_bottom_nav_options, LAYOUT_POPUPBOTTOMNAVOPTIONS);
  }

  /**
   * Builds bindings for internal ids 1 to 50. For each id it compares the view's tag with the tag
   * strings of that layout's folders and constructs the matching binding class from the caller's
   * component and view. A known id whose tag matches none of them throws IllegalArgumentException;
   * an id without a label here falls out of the switch and yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case body either returns or throws, so control never falls from one case into the
    // next. The null return below is reached only for ids that have no label here.
    switch(internalId) {
      case LAYOUT_ACTIVITYCOURSEPLANDETAIL: {
        // The literal is the receiver of equals, so a tag that is not a String simply fails the
        // test and reaches the throw below. It doesn't cause a ClassCastException. getDataBinder
        // has already rejected a null tag before calling here.
        if ("layout/activity_course_plan_detail_0".equals(tag)) {
          return new ActivityCoursePlanDetailBindingImpl(component, view);
        }
        // Reached when the view was tagged by another layout, by a folder variant this case
        // doesn't list, or with a non-String value. The message appends the tag through string
        // concatenation, which prints any object and never fails on it.
        throw new IllegalArgumentException("The tag for activity_course_plan_detail is invalid. Received: " + tag);
      }
      // The remaining single-variant cases repeat the pattern of the first: one expected tag, one
      // binding class, and the same kind of exception for any other tag.
      case  LAYOUT_ACTIVITYFEEDS: {
        if ("layout/activity_feeds_0".equals(tag)) {
          return new ActivityFeedsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feeds is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGESLIDER: {
        if ("layout/activity_image_slider_0".equals(tag)) {
          return new ActivityImageSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGEDOWNLOADS: {
        if ("layout/activity_manage_downloads_0".equals(tag)) {
          return new ActivityManageDownloadsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_downloads is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNCCHAPTER: {
        if ("layout/activity_nc_chapter_0".equals(tag)) {
          return new ActivityNcChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nc_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNCCOURSE: {
        if ("layout/activity_nc_course_0".equals(tag)) {
          return new ActivityNcCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nc_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNCRESOURCE: {
        if ("layout/activity_nc_resource_0".equals(tag)) {
          return new ActivityNcResourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nc_resource is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNGCOURSE: {
        if ("layout/activity_ng_course_0".equals(tag)) {
          return new ActivityNgCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ng_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPPLMS: {
        if ("layout/activity_pp_lms_0".equals(tag)) {
          return new ActivityPpLmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pp_lms is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERACTIVITYFEEDITEM: {
        if ("layout/adapter_activity_feed_item_0".equals(tag)) {
          return new AdapterActivityFeedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_activity_feed_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERACTIVITYHISTORY: {
        if ("layout/adapter_activity_history_0".equals(tag)) {
          return new AdapterActivityHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_activity_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERANNOUNCEMENTFEEDITEM: {
        if ("layout/adapter_announcement_feed_item_0".equals(tag)) {
          return new AdapterAnnouncementFeedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_announcement_feed_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCOURSES: {
        if ("layout/adapter_courses_0".equals(tag)) {
          return new AdapterCoursesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_courses is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFEEDLISTSKELETONVIEW: {
        if ("layout/adapter_feed_list_skeleton_view_0".equals(tag)) {
          return new AdapterFeedListSkeletonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_feed_list_skeleton_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERLEARNINGPATH: {
        if ("layout/adapter_learning_path_0".equals(tag)) {
          return new AdapterLearningPathBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_learning_path is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNCCOURSESKELETONVIEW: {
        if ("layout/adapter_nc_course_skeleton_view_0".equals(tag)) {
          return new AdapterNcCourseSkeletonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_nc_course_skeleton_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNGCOURSECATEGORYSKELETONVIEW: {
        if ("layout/adapter_ng_course_category_skeleton_view_0".equals(tag)) {
          return new AdapterNgCourseCategorySkeletonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ng_course_category_skeleton_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNGCOURSESKELETONVIEW: {
        if ("layout/adapter_ng_course_skeleton_view_0".equals(tag)) {
          return new AdapterNgCourseSkeletonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ng_course_skeleton_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPPLMSFEEDLISTSKELETONVIEW: {
        if ("layout/adapter_pp_lms_feed_list_skeleton_view_0".equals(tag)) {
          return new AdapterPpLmsFeedListSkeletonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_pp_lms_feed_list_skeleton_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERRESOURCEGROUP: {
        if ("layout/adapter_resourcegroup_0".equals(tag)) {
          return new AdapterResourcegroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_resourcegroup is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERTESTLIST: {
        if ("layout/adapter_test_list_0".equals(tag)) {
          return new AdapterTestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_test_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERTWSCOURSES: {
        if ("layout/adapter_tws_courses_0".equals(tag)) {
          return new AdapterTwsCoursesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_tws_courses is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTENDANCERANGEITEM: {
        if ("layout/attendance_range_item_0".equals(tag)) {
          return new AttendanceRangeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attendance_range_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTENDANCESTATUSCONFIGURATIONPOPUP: {
        if ("layout/attendance_status_configuration_popup_0".equals(tag)) {
          return new AttendanceStatusConfigurationPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attendance_status_configuration_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTENDANCEWEIGHTAGEITEM: {
        if ("layout/attendance_weightage_item_0".equals(tag)) {
          return new AttendanceWeightageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attendance_weightage_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DAILYATTENDANCEPOPUP: {
        if ("layout/daily_attendance_popup_0".equals(tag)) {
          return new DailyAttendancePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for daily_attendance_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACTIVITYOPTIONSBOTTOMSHEET: {
        if ("layout/dialog_activity_options_bottom_sheet_0".equals(tag)) {
          return new DialogActivityOptionsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_activity_options_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACTIVITYTYPEBOTTOMSHEET: {
        if ("layout/dialog_activity_type_bottom_sheet_0".equals(tag)) {
          return new DialogActivityTypeBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_activity_type_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMENTOPTIONSBOTTOMSHEET: {
        if ("layout/dialog_comment_options_bottom_sheet_0".equals(tag)) {
          return new DialogCommentOptionsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment_options_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMENTSBOTTOMSHEET: {
        if ("layout/dialog_comments_bottom_sheet_0".equals(tag)) {
          return new DialogCommentsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comments_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCREATEFEED: {
        if ("layout/dialog_create_feed_0".equals(tag)) {
          return new DialogCreateFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNCCOURSEFILTEROPTIONSBOTTOMSHEET: {
        if ("layout/dialog_nc_course_filter_options_bottom_sheet_0".equals(tag)) {
          return new DialogNcCourseFilterOptionsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_nc_course_filter_options_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRESOURCEDOWNLOADOPTION: {
        if ("layout/dialog_resource_download_option_0".equals(tag)) {
          return new DialogResourceDownloadOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_resource_download_option is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIVITYDETAIL: {
        if ("layout/fragment_activity_detail_0".equals(tag)) {
          return new FragmentActivityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activity_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIVITYFILTER: {
        if ("layout/fragment_activity_filter_0".equals(tag)) {
          return new FragmentActivityFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activity_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIVITYLIST: {
        if ("layout/fragment_activity_list_0".equals(tag)) {
          return new FragmentActivityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activity_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTATTACHMENTPREVIEW: {
        if ("layout/fragment_attachment_preview_0".equals(tag)) {
          return new FragmentAttachmentPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attachment_preview is invalid. Received: " + tag);
      }
      // The tag and the message use the layout name fragment_board_exam_booster, while the object
      // returned is a BoardExamFragmentBindingImpl.
      case  LAYOUT_FRAGMENTBOARDEXAMBOOSTER: {
        if ("layout/fragment_board_exam_booster_0".equals(tag)) {
          return new BoardExamFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_board_exam_booster is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHAPTERLIST: {
        if ("layout/fragment_chapter_list_0".equals(tag)) {
          return new FragmentChapterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chapter_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEPLANDETAIL: {
        if ("layout/fragment_course_plan_detail_0".equals(tag)) {
          return new FragmentCoursePlanDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_plan_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEPROGRESS: {
        if ("layout/fragment_course_progress_0".equals(tag)) {
          return new FragmentCourseProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_progress is invalid. Received: " + tag);
      }
      // Two folder variants share id 42, so this case checks two tags in turn. They are exact
      // string matches and can't both succeed, so the order of the checks doesn't change the
      // result.
      case  LAYOUT_FRAGMENTCREATEOREDITACTIVITY: {
        if ("layout/fragment_create_or_edit_activity_0".equals(tag)) {
          return new FragmentCreateOrEditActivityBindingImpl(component, view);
        }
        // A view inflated from the layout-large folder carries this tag and gets the Large binding
        // class. For example, a tag of layout-large/fragment_create_or_edit_activity_0 fails the
        // first equals and succeeds here.
        if ("layout-large/fragment_create_or_edit_activity_0".equals(tag)) {
          return new FragmentCreateOrEditActivityBindingLargeImpl(component, view);
        }
        // Only a tag outside both listed variants gets here, for example one carrying a folder
        // qualifier this layout isn't listed with.
        throw new IllegalArgumentException("The tag for fragment_create_or_edit_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEOREDITANNOUNCEMENT: {
        if ("layout/fragment_create_or_edit_announcement_0".equals(tag)) {
          return new FragmentCreateOrEditAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_or_edit_announcement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXAMCORNERDETAIL: {
        if ("layout/fragment_exam_corner_detail_0".equals(tag)) {
          return new FragmentExamCornerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exam_corner_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDS: {
        if ("layout/fragment_feeds_0".equals(tag)) {
          return new FragmentFeedsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feeds is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLMSFEEDPOST: {
        if ("layout/fragment_lms_feed_post_0".equals(tag)) {
          return new FragmentLmsFeedPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lms_feed_post is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGEACTIVEDOWNLOADS: {
        if ("layout/fragment_manage_active_downloads_0".equals(tag)) {
          return new FragmentManageActiveDownloadsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_active_downloads is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNCCHAPTERVIEW: {
        if ("layout/fragment_nc_chapter_view_0".equals(tag)) {
          return new FragmentNcChapterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nc_chapter_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNCCOURSEFILTER: {
        if ("layout/fragment_nc_course_filter_0".equals(tag)) {
          return new FragmentNcCourseFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nc_course_filter is invalid. Received: " + tag);
      }
      // Last case of this method, id 50. The next layout alphabetically, fragment_nc_library_view
      // with id 51, is handled in internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTNCCOURSELIST: {
        if ("layout/fragment_nc_course_list_0".equals(tag)) {
          return new FragmentNcCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nc_course_list is invalid. Received: " + tag);
      }
    }
    // getDataBinder calls this method only with ids 1 to 50, each of which has a case above. This
    // line is therefore reached only by a direct call with some other id.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 95 on the same pattern as internalGetViewDataBinding0:
   * match the id, compare the tag, then construct or throw. Three of its layouts have a second
   * folder variant, so their cases test two tags.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of this group, id 51, the lowest value getDataBinder sends here, because (51 -
      // 1) / 50 = 1.
      case LAYOUT_FRAGMENTNCLIBRARYVIEW: {
        if ("layout/fragment_nc_library_view_0".equals(tag)) {
          return new FragmentNcLibraryViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nc_library_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNCRESOURCELIST: {
        if ("layout/fragment_nc_resource_list_0".equals(tag)) {
          return new FragmentNcResourceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nc_resource_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNGCOURSE: {
        if ("layout/fragment_ng_course_0".equals(tag)) {
          return new FragmentNgCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ng_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNGCOURSEFILTER: {
        if ("layout/fragment_ng_course_filter_0".equals(tag)) {
          return new FragmentNgCourseFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ng_course_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNGCOURSELIST: {
        if ("layout/fragment_ng_course_list_0".equals(tag)) {
          return new FragmentNgCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ng_course_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTESTLIST: {
        if ("layout/fragment_test_list_0".equals(tag)) {
          return new FragmentTestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_list is invalid. Received: " + tag);
      }
      // The tag and the message name fragment_testseries_home; the binding constructed is
      // TestSeriesFragmentBindingImpl.
      case  LAYOUT_FRAGMENTTESTSERIESHOME: {
        if ("layout/fragment_testseries_home_0".equals(tag)) {
          return new TestSeriesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_testseries_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITYLIST: {
        if ("layout/item_activity_list_0".equals(tag)) {
          return new ItemActivityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANNOUNCEMENTATTACHMENTS: {
        if ("layout/item_announcement_attachments_0".equals(tag)) {
          return new ItemAnnouncementAttachmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_announcement_attachments is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTS: {
        if ("layout/item_comments_0".equals(tag)) {
          return new ItemCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMONACTIVITYOPTIONS: {
        if ("layout/item_common_activity_options_0".equals(tag)) {
          return new ItemCommonActivityOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_activity_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSESELECTION: {
        if ("layout/item_course_selection_0".equals(tag)) {
          return new ItemCourseSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDLAYOUT: {
        if ("layout/item_feed_layout_0".equals(tag)) {
          return new ItemFeedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTLOADSTATE: {
        if ("layout/item_list_load_state_0".equals(tag)) {
          return new ItemListLoadStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_load_state is invalid. Received: " + tag);
      }
      // Id 65 routes here since (65 - 1) / 50 = 1. For example, a view inflated from layout-large
      // with tag layout-large/item_media_detail_0 fails the first check and is bound by
      // ItemMediaDetailBindingLargeImpl in the second.
      case  LAYOUT_ITEMMEDIADETAIL: {
        if ("layout/item_media_detail_0".equals(tag)) {
          return new ItemMediaDetailBindingImpl(component, view);
        }
        if ("layout-large/item_media_detail_0".equals(tag)) {
          return new ItemMediaDetailBindingLargeImpl(component, view);
        }
        // Reached only when the tag matches neither the default nor the layout-large tag of
        // item_media_detail.
        throw new IllegalArgumentException("The tag for item_media_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMONTHSELECTION: {
        if ("layout/item_month_selection_0".equals(tag)) {
          return new ItemMonthSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_month_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNCCOURSE: {
        if ("layout/item_nc_course_0".equals(tag)) {
          return new ItemNcCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nc_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNCCOURSEFILTEROPTIONS: {
        if ("layout/item_nc_course_filter_options_0".equals(tag)) {
          return new ItemNcCourseFilterOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nc_course_filter_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNCCOURSEGROUP: {
        if ("layout/item_nc_course_group_0".equals(tag)) {
          return new ItemNcCourseGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nc_course_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNCCOURSESEARCH: {
        if ("layout/item_nc_course_search_0".equals(tag)) {
          return new ItemNcCourseSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nc_course_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNGCOURSE: {
        if ("layout/item_ng_course_0".equals(tag)) {
          return new ItemNgCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ng_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNGCOURSECATEGORY: {
        if ("layout/item_ng_course_category_0".equals(tag)) {
          return new ItemNgCourseCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ng_course_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNGCOURSEFILTER: {
        if ("layout/item_ng_course_filter_0".equals(tag)) {
          return new ItemNgCourseFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ng_course_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNGCOURSEFILTERGROUP: {
        if ("layout/item_ng_course_filter_group_0".equals(tag)) {
          return new ItemNgCourseFilterGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ng_course_filter_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNGCOURSELIST: {
        if ("layout/item_ng_course_list_0".equals(tag)) {
          return new ItemNgCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ng_course_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNGVIEWALL: {
        if ("layout/item_ng_view_all_0".equals(tag)) {
          return new ItemNgViewAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ng_view_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESOURCEBOTTOMSHEET: {
        if ("layout/item_resource_bottomsheet_0".equals(tag)) {
          return new ItemResourceBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resource_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESOURCEDOWNLOADOPTION: {
        if ("layout/item_resource_download_option_0".equals(tag)) {
          return new ItemResourceDownloadOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resource_download_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTESTSERIES: {
        if ("layout/item_test_series_0".equals(tag)) {
          return new ItemTestSeriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_series is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACTIVITYDETAILSKELETONVIEW: {
        if ("layout/layout_activity_detail_skeleton_view_0".equals(tag)) {
          return new LayoutActivityDetailSkeletonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_activity_detail_skeleton_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEDITCOMMENT: {
        if ("layout/layout_edit_comment_0".equals(tag)) {
          return new LayoutEditCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHWFILESMOREOPTIONS: {
        if ("layout/layout_hw_files_more_options_0".equals(tag)) {
          return new LayoutHwFilesMoreOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hw_files_more_options is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINSTRUCTIONPOPUP: {
        if ("layout/layout_instruction_pop_up_0".equals(tag)) {
          return new LayoutInstructionPopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_instruction_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOPTIONPOPUP: {
        if ("layout/layout_option_pop_up_0".equals(tag)) {
          return new LayoutOptionPopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_option_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTQAFORUMWEBVIEW: {
        if ("layout/layout_qaforum_webview_0".equals(tag)) {
          return new LayoutQaforumWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_qaforum_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECENTACTIVITIESWIDGET: {
        if ("layout/layout_recent_activities_widget_0".equals(tag)) {
          return new LayoutRecentActivitiesWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recent_activities_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCHOOLCOURSESWIDGET: {
        if ("layout/layout_school_courses_widget_0".equals(tag)) {
          return new LayoutSchoolCoursesWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_school_courses_widget is invalid. Received: " + tag);
      }
      // This case tests the sw720dp tag before the default one, the reverse of the layout-large
      // cases. The tags are exact strings, so either order gives the same result.
      case  LAYOUT_LAYOUTUPLOADEDFILEITEM: {
        if ("layout-sw720dp/layout_uploaded_file_item_0".equals(tag)) {
          return new LayoutUploadedFileItemBindingSw720dpImpl(component, view);
        }
        // A view tagged from the default folder, layout/layout_uploaded_file_item_0, fails the
        // sw720dp test above and gets the plain binding here.
        if ("layout/layout_uploaded_file_item_0".equals(tag)) {
          return new LayoutUploadedFileItemBindingImpl(component, view);
        }
        // Reached by any tag other than the two listed, including one from a qualified folder that
        // other layouts use, such as layout-large.
        throw new IllegalArgumentException("The tag for layout_uploaded_file_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LMSCOURSEICON: {
        if ("layout/lms_course_icon_0".equals(tag)) {
          return new LmsCourseIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lms_course_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_LYTNCCOURSEWIDGET: {
        if ("layout/lyt_nc_course_widget_0".equals(tag)) {
          return new LytNcCourseWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lyt_nc_course_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_LYTNGCOURSECATEGORYWIDGET: {
        if ("layout/lyt_ng_course_category_widget_0".equals(tag)) {
          return new LytNgCourseCategoryWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lyt_ng_course_category_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_LYTNGCOURSEWIDGET: {
        if ("layout/lyt_ng_course_widget_0".equals(tag)) {
          return new LytNgCourseWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lyt_ng_course_widget is invalid. Received: " + tag);
      }
      // Id 93: the sw600dp tag is tested first and the default second, with the same mutual
      // exclusion as the other two-variant cases.
      case  LAYOUT_LYTNGHOMEEXPLORECOURSES: {
        if ("layout-sw600dp/lyt_ng_home_explore_courses_0".equals(tag)) {
          return new LytNgHomeExploreCoursesBindingSw600dpImpl(component, view);
        }
        if ("layout/lyt_ng_home_explore_courses_0".equals(tag)) {
          return new LytNgHomeExploreCoursesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lyt_ng_home_explore_courses is invalid. Received: " + tag);
      }
      case  LAYOUT_MONTHFILTERBOTTOMSHEET: {
        if ("layout/month_filter_bottom_sheet_0".equals(tag)) {
          return new MonthFilterBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for month_filter_bottom_sheet is invalid. Received: " + tag);
      }
      // Last case, id 95, the highest internal id; (95 - 1) / 50 = 1 keeps it in this method.
      case  LAYOUT_POPUPBOTTOMNAVOPTIONS: {
        if ("layout/pop_up_bottom_nav_options_0".equals(tag)) {
          return new PopUpBottomNavOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_up_bottom_nav_options is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only ids 51 to 95 here, and each has a case above. This null is
    // therefore reached only by a direct call with another id.
    return null;
  }

  /**
   * Turns a layout resource id into a binding for a single inflated root view. Resource ids the
   * table doesn't list come back as internal id 0 and yield null without the view being read. For
   * a listed id it requires a non-null tag, then picks the group method from the internal id. That
   * method either builds the binding or throws when the tag names another layout or folder.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, which is why the internal ids begin at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Resource ids not in the table stop here with null; only listed ids go on to the tag check.
    if(localizedLayoutId > 0) {
      // view must be non-null at this point, since getTag is called on it directly. For an
      // unlisted layout the view is never read at all.
      final Object tag = view.getTag();
      // A tagless view of a listed layout is treated as an error, not a null result. The caller
      // gets a RuntimeException.
      if(tag == null) {
        // The message is fixed and doesn't name the layout, unlike the IllegalArgumentException
        // messages in the switch methods, which include both the layout name and the received tag.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per lookup method
      switch ((localizedLayoutId - 1) / 50) {
        // Internal ids 1 to 50 give 0 here. For example, id 42, fragment_create_or_edit_activity,
        // gives (42 - 1) / 50 = 0.
        case 0: {
          // The internal id is passed on, not the resource id, because the case labels in the
          // group methods are the internal constants.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100 give 1. For example, id 88, layout_uploaded_file_item, gives (88 - 1) / 50
        // = 1. With ids capped at 95, no other group value occurs.
        case 1: {
          // The tag already read is passed along, so the group method compares it without calling
          // getTag again.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unlisted resource ids. It would also be reached for a group index other than 0
    // or 1, since the switch has no default.
    return null;
  }

  /**
   * Variant that takes an array of root views; only views[0] is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, so no tag check happens
    // for it.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method; 0 means the resource id is not one of the layouts in
    // the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] must be non-null, as getTag is called on it directly.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Thrown only when the layout is listed and views[0] has no tag; the message is the same
        // fixed text as in the single-view method.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No switch follows the tag check, so for every input the method returns null unless the check
    // above throws.
    return null;
  }

  /**
   * Reverse of getDataBinder: turns a tag string such as layout/item_comments_0 into the R.layout
   * id of its layout, or 0 when the tag is null or not listed. Folder variants map to the same id,
   * so layout-large/item_media_detail_0 and layout/item_media_detail_0 both give
   * R.layout.item_media_detail.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered before the nested lookup class is touched, so a null tag never triggers the
    // map's initialization.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class. Its 99-entry map
    // is therefore built on the first non-null lookup, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An absent key gives null from HashMap.get, which is mapped to 0 here, the same value
    // getDataBinder treats as unknown. A found Integer is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id through InnerBrLookup. Ids 0 to 8 give their names, so 8 gives
   * viewmodel and 0 gives _all.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so any id outside 0 to 8, negative ones
    // included, yields null. The value is returned as is, with no default name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call. It holds the base adapters mapper from the data binding
   * library first, then six mappers from other packages, each a fresh instance created here with
   * no arguments.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 7 equals the number of adds below, so the list never grows while it is
    // filled. The capacity is only a sizing hint; adding a dependency means adding a line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.next.DataBinderMapperImpl());
    result.add(new com.next.common.DataBinderMapperImpl());
    result.add(new com.next.nlp.login.DataBinderMapperImpl());
    result.add(new com.mitetec.estore.DataBinderMapperImpl());
    result.add(new com.mitetec.livelecture.DataBinderMapperImpl());
    result.add(new com.mitetec.resoruceplayer.DataBinderMapperImpl());
    // The caller receives a mutable ArrayList. Because it is new on each call, changes made to it
    // don't carry over to later calls.
    return result;
  }

  /**
   * Holder for the binding variable names. As a nested static class it is initialized only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 9 equals the nine puts below, which cover ids 0 to 8 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // The ids are dense from 0, so convertBrIdToString resolves exactly the values 0 to 8 and
      // nothing else.
      sKeys.put(0, "_all");
      sKeys.put(1, "date");
      sKeys.put(2, "dateFormat");
      sKeys.put(3, "device");
      sKeys.put(4, "foo");
      sKeys.put(5, "packageItem");
      sKeys.put(6, "productType");
      sKeys.put(7, "test");
      sKeys.put(8, "viewmodel");
    }
  }

  /**
   * Holder for the tag-to-resource-id map read by getLayoutId. As a nested static class it is
   * built on first use only.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 99 entries: one default-folder tag for each of the 95 layouts plus four
     * qualified-folder tags. Two are for layout-large, and one each for layout-sw720dp and
     * layout-sw600dp.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(99);

    static {
      // Keys are the exact strings the switch methods compare against. Values are R.layout ids,
      // not internal ids. Each tag that a case accepts appears here with its layout's id.
      sKeys.put("layout/activity_course_plan_detail_0", com.mitetec.studentworkspace.R.layout.activity_course_plan_detail);
      sKeys.put("layout/activity_feeds_0", com.mitetec.studentworkspace.R.layout.activity_feeds);
      sKeys.put("layout/activity_image_slider_0", com.mitetec.studentworkspace.R.layout.activity_image_slider);
      sKeys.put("layout/activity_manage_downloads_0", com.mitetec.studentworkspace.R.layout.activity_manage_downloads);
      sKeys.put("layout/activity_nc_chapter_0", com.mitetec.studentworkspace.R.layout.activity_nc_chapter);
      sKeys.put("layout/activity_nc_course_0", com.mitetec.studentworkspace.R.layout.activity_nc_course);
      sKeys.put("layout/activity_nc_resource_0", com.mitetec.studentworkspace.R.layout.activity_nc_resource);
      sKeys.put("layout/activity_ng_course_0", com.mitetec.studentworkspace.R.layout.activity_ng_course);
      sKeys.put("layout/activity_pp_lms_0", com.mitetec.studentworkspace.R.layout.activity_pp_lms);
      sKeys.put("layout/adapter_activity_feed_item_0", com.mitetec.studentworkspace.R.layout.adapter_activity_feed_item);
      sKeys.put("layout/adapter_activity_history_0", com.mitetec.studentworkspace.R.layout.adapter_activity_history);
      sKeys.put("layout/adapter_announcement_feed_item_0", com.mitetec.studentworkspace.R.layout.adapter_announcement_feed_item);
      sKeys.put("layout/adapter_courses_0", com.mitetec.studentworkspace.R.layout.adapter_courses);
      sKeys.put("layout/adapter_feed_list_skeleton_view_0", com.mitetec.studentworkspace.R.layout.adapter_feed_list_skeleton_view);
      sKeys.put("layout/adapter_learning_path_0", com.mitetec.studentworkspace.R.layout.adapter_learning_path);
      sKeys.put("layout/adapter_nc_course_skeleton_view_0", com.mitetec.studentworkspace.R.layout.adapter_nc_course_skeleton_view);
      sKeys.put("layout/adapter_ng_course_category_skeleton_view_0", com.mitetec.studentworkspace.R.layout.adapter_ng_course_category_skeleton_view);
      sKeys.put("layout/adapter_ng_course_skeleton_view_0", com.mitetec.studentworkspace.R.layout.adapter_ng_course_skeleton_view);
      sKeys.put("layout/adapter_pp_lms_feed_list_skeleton_view_0", com.mitetec.studentworkspace.R.layout.adapter_pp_lms_feed_list_skeleton_view);
      sKeys.put("layout/adapter_resourcegroup_0", com.mitetec.studentworkspace.R.layout.adapter_resourcegroup);
      sKeys.put("layout/adapter_test_list_0", com.mitetec.studentworkspace.R.layout.adapter_test_list);
      sKeys.put("layout/adapter_tws_courses_0", com.mitetec.studentworkspace.R.layout.adapter_tws_courses);
      sKeys.put("layout/attendance_range_item_0", com.mitetec.studentworkspace.R.layout.attendance_range_item);
      sKeys.put("layout/attendance_status_configuration_popup_0", com.mitetec.studentworkspace.R.layout.attendance_status_configuration_popup);
      sKeys.put("layout/attendance_weightage_item_0", com.mitetec.studentworkspace.R.layout.attendance_weightage_item);
      sKeys.put("layout/daily_attendance_popup_0", com.mitetec.studentworkspace.R.layout.daily_attendance_popup);
      sKeys.put("layout/dialog_activity_options_bottom_sheet_0", com.mitetec.studentworkspace.R.layout.dialog_activity_options_bottom_sheet);
      sKeys.put("layout/dialog_activity_type_bottom_sheet_0", com.mitetec.studentworkspace.R.layout.dialog_activity_type_bottom_sheet);
      sKeys.put("layout/dialog_comment_options_bottom_sheet_0", com.mitetec.studentworkspace.R.layout.dialog_comment_options_bottom_sheet);
      sKeys.put("layout/dialog_comments_bottom_sheet_0", com.mitetec.studentworkspace.R.layout.dialog_comments_bottom_sheet);
      sKeys.put("layout/dialog_create_feed_0", com.mitetec.studentworkspace.R.layout.dialog_create_feed);
      sKeys.put("layout/dialog_nc_course_filter_options_bottom_sheet_0", com.mitetec.studentworkspace.R.layout.dialog_nc_course_filter_options_bottom_sheet);
      sKeys.put("layout/dialog_resource_download_option_0", com.mitetec.studentworkspace.R.layout.dialog_resource_download_option);
      sKeys.put("layout/fragment_activity_detail_0", com.mitetec.studentworkspace.R.layout.fragment_activity_detail);
      sKeys.put("layout/fragment_activity_filter_0", com.mitetec.studentworkspace.R.layout.fragment_activity_filter);
      sKeys.put("layout/fragment_activity_list_0", com.mitetec.studentworkspace.R.layout.fragment_activity_list);
      sKeys.put("layout/fragment_attachment_preview_0", com.mitetec.studentworkspace.R.layout.fragment_attachment_preview);
      sKeys.put("layout/fragment_board_exam_booster_0", com.mitetec.studentworkspace.R.layout.fragment_board_exam_booster);
      sKeys.put("layout/fragment_chapter_list_0", com.mitetec.studentworkspace.R.layout.fragment_chapter_list);
      sKeys.put("layout/fragment_course_plan_detail_0", com.mitetec.studentworkspace.R.layout.fragment_course_plan_detail);
      sKeys.put("layout/fragment_course_progress_0", com.mitetec.studentworkspace.R.layout.fragment_course_progress);
      sKeys.put("layout/fragment_create_or_edit_activity_0", com.mitetec.studentworkspace.R.layout.fragment_create_or_edit_activity);
      // Second key for the same resource id as the line above, so getLayoutId gives the same
      // result for either folder.
      sKeys.put("layout-large/fragment_create_or_edit_activity_0", com.mitetec.studentworkspace.R.layout.fragment_create_or_edit_activity);
      sKeys.put("layout/fragment_create_or_edit_announcement_0", com.mitetec.studentworkspace.R.layout.fragment_create_or_edit_announcement);
      sKeys.put("layout/fragment_exam_corner_detail_0", com.mitetec.studentworkspace.R.layout.fragment_exam_corner_detail);
      sKeys.put("layout/fragment_feeds_0", com.mitetec.studentworkspace.R.layout.fragment_feeds);
      sKeys.put("layout/fragment_lms_feed_post_0", com.mitetec.studentworkspace.R.layout.fragment_lms_feed_post);
      sKeys.put("layout/fragment_manage_active_downloads_0", com.mitetec.studentworkspace.R.layout.fragment_manage_active_downloads);
      sKeys.put("layout/fragment_nc_chapter_view_0", com.mitetec.studentworkspace.R.layout.fragment_nc_chapter_view);
      sKeys.put("layout/fragment_nc_course_filter_0", com.mitetec.studentworkspace.R.layout.fragment_nc_course_filter);
      sKeys.put("layout/fragment_nc_course_list_0", com.mitetec.studentworkspace.R.layout.fragment_nc_course_list);
      sKeys.put("layout/fragment_nc_library_view_0", com.mitetec.studentworkspace.R.layout.fragment_nc_library_view);
      sKeys.put("layout/fragment_nc_resource_list_0", com.mitetec.studentworkspace.R.layout.fragment_nc_resource_list);
      sKeys.put("layout/fragment_ng_course_0", com.mitetec.studentworkspace.R.layout.fragment_ng_course);
      sKeys.put("layout/fragment_ng_course_filter_0", com.mitetec.studentworkspace.R.layout.fragment_ng_course_filter);
      sKeys.put("layout/fragment_ng_course_list_0", com.mitetec.studentworkspace.R.layout.fragment_ng_course_list);
      sKeys.put("layout/fragment_test_list_0", com.mitetec.studentworkspace.R.layout.fragment_test_list);
      sKeys.put("layout/fragment_testseries_home_0", com.mitetec.studentworkspace.R.layout.fragment_testseries_home);
      sKeys.put("layout/item_activity_list_0", com.mitetec.studentworkspace.R.layout.item_activity_list);
      sKeys.put("layout/item_announcement_attachments_0", com.mitetec.studentworkspace.R.layout.item_announcement_attachments);
      sKeys.put("layout/item_comments_0", com.mitetec.studentworkspace.R.layout.item_comments);
      sKeys.put("layout/item_common_activity_options_0", com.mitetec.studentworkspace.R.layout.item_common_activity_options);
      sKeys.put("layout/item_course_selection_0", com.mitetec.studentworkspace.R.layout.item_course_selection);
      sKeys.put("layout/item_feed_layout_0", com.mitetec.studentworkspace.R.layout.item_feed_layout);
      sKeys.put("layout/item_list_load_state_0", com.mitetec.studentworkspace.R.layout.item_list_load_state);
      sKeys.put("layout/item_media_detail_0", com.mitetec.studentworkspace.R.layout.item_media_detail);
      // layout-large tag for item_media_detail, mapped to the same id as its default entry just
      // above.
      sKeys.put("layout-large/item_media_detail_0", com.mitetec.studentworkspace.R.layout.item_media_detail);
      sKeys.put("layout/item_month_selection_0", com.mitetec.studentworkspace.R.layout.item_month_selection);
      sKeys.put("layout/item_nc_course_0", com.mitetec.studentworkspace.R.layout.item_nc_course);
      sKeys.put("layout/item_nc_course_filter_options_0", com.mitetec.studentworkspace.R.layout.item_nc_course_filter_options);
      sKeys.put("layout/item_nc_course_group_0", com.mitetec.studentworkspace.R.layout.item_nc_course_group);
      sKeys.put("layout/item_nc_course_search_0", com.mitetec.studentworkspace.R.layout.item_nc_course_search);
      sKeys.put("layout/item_ng_course_0", com.mitetec.studentworkspace.R.layout.item_ng_course);
      sKeys.put("layout/item_ng_course_category_0", com.mitetec.studentworkspace.R.layout.item_ng_course_category);
      sKeys.put("layout/item_ng_course_filter_0", com.mitetec.studentworkspace.R.layout.item_ng_course_filter);
      sKeys.put("layout/item_ng_course_filter_group_0", com.mitetec.studentworkspace.R.layout.item_ng_course_filter_group);
      sKeys.put("layout/item_ng_course_list_0", com.mitetec.studentworkspace.R.layout.item_ng_course_list);
      sKeys.put("layout/item_ng_view_all_0", com.mitetec.studentworkspace.R.layout.item_ng_view_all);
      sKeys.put("layout/item_resource_bottomsheet_0", com.mitetec.studentworkspace.R.layout.item_resource_bottomsheet);
      sKeys.put("layout/item_resource_download_option_0", com.mitetec.studentworkspace.R.layout.item_resource_download_option);
      sKeys.put("layout/item_test_series_0", com.mitetec.studentworkspace.R.layout.item_test_series);
      sKeys.put("layout/layout_activity_detail_skeleton_view_0", com.mitetec.studentworkspace.R.layout.layout_activity_detail_skeleton_view);
      sKeys.put("layout/layout_edit_comment_0", com.mitetec.studentworkspace.R.layout.layout_edit_comment);
      sKeys.put("layout/layout_hw_files_more_options_0", com.mitetec.studentworkspace.R.layout.layout_hw_files_more_options);
      sKeys.put("layout/layout_instruction_pop_up_0", com.mitetec.studentworkspace.R.layout.layout_instruction_pop_up);
      sKeys.put("layout/layout_option_pop_up_0", com.mitetec.studentworkspace.R.layout.layout_option_pop_up);
      sKeys.put("layout/layout_qaforum_webview_0", com.mitetec.studentworkspace.R.layout.layout_qaforum_webview);
      sKeys.put("layout/layout_recent_activities_widget_0", com.mitetec.studentworkspace.R.layout.layout_recent_activities_widget);
      sKeys.put("layout/layout_school_courses_widget_0", com.mitetec.studentworkspace.R.layout.layout_school_courses_widget);
      // The sw720dp key precedes the default key here, matching the check order in the switch.
      // Insertion order has no effect on a HashMap lookup.
      sKeys.put("layout-sw720dp/layout_uploaded_file_item_0", com.mitetec.studentworkspace.R.layout.layout_uploaded_file_item);
      sKeys.put("layout/layout_uploaded_file_item_0", com.mitetec.studentworkspace.R.layout.layout_uploaded_file_item);
      sKeys.put("layout/lms_course_icon_0", com.mitetec.studentworkspace.R.layout.lms_course_icon);
      sKeys.put("layout/lyt_nc_course_widget_0", com.mitetec.studentworkspace.R.layout.lyt_nc_course_widget);
      sKeys.put("layout/lyt_ng_course_category_widget_0", com.mitetec.studentworkspace.R.layout.lyt_ng_course_category_widget);
      sKeys.put("layout/lyt_ng_course_widget_0", com.mitetec.studentworkspace.R.layout.lyt_ng_course_widget);
      // The sw600dp and default tags of lyt_ng_home_explore_courses both resolve to one id, so the
      // result of getLayoutId doesn't reveal which folder a tag came from. Only the switch
      // distinguishes them.
      sKeys.put("layout-sw600dp/lyt_ng_home_explore_courses_0", com.mitetec.studentworkspace.R.layout.lyt_ng_home_explore_courses);
      sKeys.put("layout/lyt_ng_home_explore_courses_0", com.mitetec.studentworkspace.R.layout.lyt_ng_home_explore_courses);
      sKeys.put("layout/month_filter_bottom_sheet_0", com.mitetec.studentworkspace.R.layout.month_filter_bottom_sheet);
      // Last entry; the 99 keys match the tag strings in the two switch methods one to one.
      sKeys.put("layout/pop_up_bottom_nav_options_0", com.mitetec.studentworkspace.R.layout.pop_up_bottom_nav_options);
    }
  }
}
