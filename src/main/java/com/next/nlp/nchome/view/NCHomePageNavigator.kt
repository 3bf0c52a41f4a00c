/*
 * Routes the home screen to other screens and holds no state, so each call stands alone. Most
 * methods build an explicit Intent for a target activity, attach extras under string keys, and
 * start it from the caller's activity. The others open a custom tab, a popup fragment shown
 * through a FragmentManager, or a screen reached by reflection. The extra keys here are plain
 * literals, so each must match, character for character, the key its receiver reads.
 */
package com.next.nlp.nchome.view

import activity.ZbarQRCodeActivity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.next.common.AppConstants
import com.next.common.customviews.CustomTabUtils
import com.next.common.model.Course
import com.next.common.model.NCCourseGroup
import com.next.common.navigator.NavigateViaReflection
import com.next.common.utils.Themes
import com.next.common.utils.ToastUtils
import com.next.nlp.R
import com.next.nlp.admin.AdminActivity
import com.next.nlp.lnlogin.view.DeviceListActivity
import com.next.nlp.nlphome.enums.ModuleKey
import com.next.nlp.profile.model.ProfileModel
import com.next.nlp.profile.view.UpdateProfileActivity
import com.next.nlp.switchaddaccount.view.SwitchAddAccountPopup
import com.mitetec.nghome.NG_DESTINATIONS
import com.mitetec.nghome.activities.GurukulHomeActivity
import com.mitetec.quizzer.view.QuizzerActivity
import com.mitetec.studentworkspace.nc.chapter.view.NCChapterActivity
import com.mitetec.studentworkspace.nc.course.enums.NCCourseNavigationEnum
import com.mitetec.studentworkspace.nc.course.view.NCCourseActivity
import com.mitetec.studentworkspace.nc.manage_download.view.ManageDownloadsActivity

object NCHomePageNavigator {
  /**
   * open custom chrome tab
   * @param urlToOpen: url to be opened
   */
  fun openCustomChromeTab(context: Context, urlToOpen: String) {
    // The URL opens outside the app (inApp is false), with the toolbar tinted from the current
    // theme's tColorPrimary attribute.
    CustomTabUtils.openGallerySocialMediaUrl(
      context = context,
      url = urlToOpen,
      inApp = false,
      toolbarColor = Themes.getColorFromAttr(context, R.attr.tColorPrimary)
    )
  }

  fun openDrawerItem(activity: Activity, moduleKey: ModuleKey) {
    val intent = Intent(activity, AdminActivity::class.java)
    // The module travels as the enum constant's name string, so renaming a ModuleKey constant
    // changes the value AdminActivity receives.
    intent.putExtra(AdminActivity.MODULE, moduleKey.name)
    activity.startActivity(intent)
  }

  fun openProfilePage(activity: Activity) {
    activity.startActivity(Intent(activity, UpdateProfileActivity::class.java))
  }

  /**
   * Open AR
   */
  fun openAR(activity: Activity) {
    // ClassNotFoundException must stay ahead of the general Exception catch, because the first
    // matching catch wins. Swapped, a failed reflective lookup would show the generic error
    // instead of the not-supported message.
    try {
      NavigateViaReflection.openAR(activity)
    } catch (e: ClassNotFoundException) {
      // The snackbar is anchored to android.R.id.content, the activity's root content view.
      ToastUtils.showSnackBar(
        activity.findViewById(android.R.id.content),
        activity.getString(R.string.app_ar_not_supported_in_app)
      )
    } catch (e: Exception) {
      ToastUtils.showSnackBar(
        activity.findViewById(android.R.id.content),
        activity.getString(R.string.something_went_wrong)
      )
    }
  }

  /**
   * Open guruKul
   * @param activity: Current activity
   * @param studentProfile: Student profile information
   * @param defaultDestination: Optional parameter. Default destination will be [NG_DESTINATIONS.WIKI]
   * @param hideBottomNavigation: Optional parameter
   */
  fun openGuruKul(
    activity: Activity,
    studentProfile: ProfileModel,
    defaultDestination: NG_DESTINATIONS = NG_DESTINATIONS.WIKI,
    hideBottomNavigation: Boolean = false
  ) {
    // A missing studyClass or section sends 0 for its ids. For example, a profile with no section
    // passes section id 0 while the board and class ids stay real.
    GurukulHomeActivity.openGuruKul(
      activity,
      studentProfile.studyClass?.masterboardId ?: 0,
      studentProfile.studyClass?.masterClassId ?: 0,
      studentProfile.section?.id ?: 0,
      hideBottomNavigation,
      defaultDestination
    )
  }

  /**
   * Open QR Code Scanner
   *
   * @param activity Activity instance
   * @param qrCode QR Code string
   */
  fun openQRScanner(
    activity: Activity,
    qrCode: String? = null
  ) {
    //open ZbarQRCodeActivity
    val intent = Intent(activity, ZbarQRCodeActivity::class.java)
    // A null or empty qrCode both start the scanner with no "qrcode" extra, the same as openQR.
    qrCode?.let {
      if (it.isNotEmpty()) {
        intent.putExtra("qrcode", it)
      }
    }
    activity.startActivity(intent)
  }

  fun openSwitchAddAccountPopup(intent: Intent?= null, fragmentManager: FragmentManager) {
    // With a null intent every value below is null. With an intent that lacks the extra,
    // getLongExtra returns the default 0.
    val notificationUserId = intent?.getLongExtra("notificationUserId", 0)
    val notificationId = intent?.getStringExtra("NotificationId")
    val isLiveLectureStartedNotification = intent?.getBooleanExtra("liveLectureStartedNotification", false)
    val showNotifications = intent?.getBooleanExtra(AppConstants.KEY_SHOW_NOTIFICATIONS, false)
    val liveLectureEventId = intent?.getStringExtra("notificaitonLiveLectureEventId")
    val switchAccountPopup = SwitchAddAccountPopup()
    Bundle().let {
      // Zero counts as absent, so a notificationUserId of 0 never triggers a switch. Any other
      // value is forwarded under the new key "doSwitchAccount".
      if ((notificationUserId != null) && (notificationUserId != 0L)) it.putLong("doSwitchAccount", notificationUserId)
      if (!notificationId.isNullOrEmpty()) it.putString("NotificationId", notificationId)
      // The Boolean? values are compared with true, so null (no intent) and false both leave the
      // flag out.
      if (showNotifications == true) it.putBoolean(AppConstants.KEY_SHOW_NOTIFICATIONS, true)
      if (!liveLectureEventId.isNullOrEmpty()) it.putString("notificaitonLiveLectureEventId", liveLectureEventId)
      if (isLiveLectureStartedNotification == true) it.putBoolean("liveLectureStartedNotification", true)
      switchAccountPopup.arguments = it
    }
    // The popup is shown with an empty fragment tag.
    switchAccountPopup.show(fragmentManager, "")
  }

  fun openQuizzer(activity: Activity) {
    //open quizzer activity
    activity.startActivity(Intent(activity, QuizzerActivity::class.java))
  }

  fun openManageDevice(activity: Activity) {
    activity.startActivity(Intent(activity, DeviceListActivity::class.java))
  }

  fun openNCCourseListActivity(activity: Activity, courseGroup : NCCourseGroup) {
    val intent = Intent(activity, NCCourseActivity::class.java)
    intent.putExtra(
      "nc_course_navigation",
      NCCourseNavigationEnum.GROUP_COURSE_LIST
    )
    val list = ArrayList<NCCourseGroup>()
    list.add(courseGroup)
    // putParcelableArrayListExtra needs an ArrayList, so the single group is wrapped in a
    // one-element list under "selected_groups".
    intent.putParcelableArrayListExtra(
      "selected_groups",
      list
    )
    activity.startActivity(intent)
  }

  fun openNCChapterListActivity(activity: Activity,  course: Course) {

    val intent = Intent(activity, NCChapterActivity::class.java)
    intent.putExtra(
      "course_plan_id",
      course.id
    )
    intent.putExtra(
      "course_plan_name",
      course.coursePlanName ?: course.name
    )
    intent.putExtra(
      "master_sub_id",
      course.mastersubId
    )
    intent.putExtra("thumb_nail_url", course.thumbnailUrl)
    intent.putExtra("system_types", course.systemType)
    activity.startActivity(intent)
  }

  fun openManageDownloadsActivity(activity: Activity) {
    val intent = Intent(activity, ManageDownloadsActivity::class.java)
    // The flag is set explicitly to false rather than left unset.
    intent.putExtra("show_only_complted_downloads", false)
    activity.startActivity(intent)
  }

  fun openNotificationList(activity: Activity) {
    val intent = Intent(activity, AdminActivity::class.java)
    // This uses the same AdminActivity.MODULE key as openDrawerItem, but passes the literal
    // "Notification" instead of a ModuleKey name.
    intent.putExtra(AdminActivity.MODULE, "Notification")
    intent.putExtra(AppConstants.KEY_SHOW_NOTIFICATIONS, true)

    // forward the notification id the current activity was opened with
    val intentFromWhereActivityOpened = activity.intent
    // The hasExtra check forwards "NotificationId" only when the current activity was launched
    // with it.
    if (intentFromWhereActivityOpened.hasExtra("NotificationId")) {
      intent.putExtra(
        "NotificationId",
        intentFromWhereActivityOpened.getStringExtra("NotificationId")
      )
    }

    activity.startActivity(intent)
  }

  fun openQR(activity: Activity) {
    activity.startActivity(Intent(activity, ZbarQRCodeActivity::class.java))
  }
}
