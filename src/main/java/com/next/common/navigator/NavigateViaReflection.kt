/*
 * Starts screens whose classes are loaded by name at runtime, so this module needs no compile-time
 * reference to them. Each method resolves a class with Class.forName and puts extras under the
 * keys declared here. It then either starts the activity or returns the Intent. Most methods catch
 * ClassNotFoundException and log it or show a Toast, but openCoursePlanDetailScreen, openAR,
 * getNLPSplashActivity and getZoomActivityIntent let it reach the caller.
 */
package com.next.common.navigator

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast

import com.next.common.enums.CourseType
import com.next.common.model.Course

object NavigateViaReflection {

    /**
     * Extra keys written into the Intents below; a receiving screen finds each value only under
     * the same string.
     */
    const val COURSE_ID = "course_id"
    const val COURSE_TYPE = "course_type"
    const val COURSE_NAME = "course_name"
    const val MASTER_SUBJECT_ID = "master_subject_id"
    const val MASTER_CLASS_ID = "master_class_id"
    const val BOOK_ID = "bookId"
    const val BOARD_ID = "boardId"
    const val IS_FROM_STORE = "isFromStore"
    const val USER_PROFILE_ID = "user_profile_id"
    const val USER_STATUS = "user_status"

    fun openProfileDetailFragment(context: Context, userProfileId: Long, userStatus: String?) {
        try {
            val intent = Intent(
                context,
                Class.forName("com.next.nlp.profile.view.UpdateProfileActivity")
            )
            intent.putExtra(USER_PROFILE_ID, userProfileId)
            // The status extra is left out when the status is null or empty, so the receiver sees
            // no USER_STATUS rather than an empty one.
            if (!userStatus.isNullOrEmpty()) {
                intent.putExtra(USER_STATUS, userStatus)
            }
            context.startActivity(intent)
        } catch (exception: ClassNotFoundException) {
            exception.printStackTrace()
        }
    }

    fun openQuizzer(context: Context) {
        try {
            context.startActivity(
                Intent(
                    context,
                    Class.forName("com.mitetec.quizzer.view.QuizzerActivity")
                )
            )
        } catch (exception: ClassNotFoundException) {
            exception.printStackTrace()
        }
    }

    fun openAchievements(context: Context) {
        try {
            context.startActivity(
                Intent(
                    context,
                    Class.forName("com.mitetec.achievements.view.AchievementsActivity")
                )
            )
        } catch (exception: ClassNotFoundException) {
            exception.printStackTrace()
        }
    }

    fun openCoursePlanDetailScreen(activity: Activity, course: Course,isFromStore:Boolean = false) {
        val intent = Intent(
            activity, Class.forName(
                "com.mitetec.studentworkspace.courses.view.CoursePlanDetailActivity"
            )
        )
        intent.putExtra(MASTER_SUBJECT_ID, course.mastersubId)
        intent.putExtra(COURSE_ID, course.id)
        // courseName falls back to name only when it is null.
        intent.putExtra(COURSE_NAME, course.courseName ?: course.name)
        // The match is exact and case-sensitive, so "selflearning" yields CourseType.SCHOOL.
        if (course.courseType == "Selflearning") {
            intent.putExtra(COURSE_TYPE, CourseType.NEXT)
        } else {
            intent.putExtra(COURSE_TYPE, CourseType.SCHOOL)
        }
        intent.putExtra(BOARD_ID, course.boardId)
        intent.putExtra(BOOK_ID, course.bookId)
        intent.putExtra(MASTER_CLASS_ID, course.masterClassId)
        intent.putExtra(IS_FROM_STORE, isFromStore)
        activity.startActivity(intent)
    }

    fun openBookActivation(activity: Activity, id: String) {
        try{
            val intent = Intent(
                activity, Class.forName("com.next.activation.view.NextActivationActivity")
            )
            intent.putExtra("activation_code", id)
            activity.startActivity(intent)
        }catch(e: ClassNotFoundException){
            Toast.makeText(
                activity,
                "Unable to open the activation screen. Please click on Activation link from the sidemenu in the homepage",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun openQRResourceList(
        activity: Activity,
        qrOutput: String?,
        qrError: String?,
        qrFromDeepLink: Boolean?
    ){
        try {
            val intent = Intent(
                activity, Class.forName("com.mitetec.studentworkspace.qrcode.view.DisplayResourcesActivity")
            )
            // Null or empty QR strings are not added; qrFromDeepLink is put only when true, so
            // null and false both leave that extra absent.
            if (!qrOutput.isNullOrEmpty()) {
                intent.putExtra("qrOutput", qrOutput)
            }
            if (!qrError.isNullOrEmpty()) {
                intent.putExtra("qrError", qrError)
            }
            if (qrFromDeepLink == true){
                intent.putExtra("qrFromDeepLink", true)
            }
            activity.startActivity(intent)
        } catch (exception: ClassNotFoundException){
            Toast.makeText(activity, "Class not found", Toast.LENGTH_SHORT).show()
            exception.printStackTrace()
        }
    }

    @Throws(ClassNotFoundException::class)
    fun openAR(activity: Activity) {
        val c = Class.forName("com.next.ar.view.NextARActivity")
        val intent = Intent(activity, c)
        activity.startActivity(intent)
    }

    /**
     * Returns an Intent with openAttendantDashboard set to true, or null when the class cannot be
     * loaded, so callers must check for null.
     */
    fun getStudentHomeActivity(context: Context): Intent? {
        var intent: Intent? = null
        try {
            val c: Class<*> =
                Class.forName("com.next.nlp.staffhome.view.StaffHomeActivity")
            intent = Intent(context, c)
            intent.putExtra("openAttendantDashboard", true)
        } catch (exception: ClassNotFoundException) {
            exception.printStackTrace()
        }
        return intent
    }

    fun getNLPSplashActivity(context: Context): Intent {
        return Intent(
            context,
            Class.forName("com.next.nlp.landing.SplashActivity")
        )
    }

    @Throws(ClassNotFoundException::class)
    fun getZoomActivityIntent(context: Context, rtcSessionId : Long, token : String?) : Intent {
        val intent = Intent(context, Class.forName("com.mitetec.nextzoomisv.ZoomLectureActivity"))
        intent.putExtra(ZoomConstants.RTC_SESSION_ID,rtcSessionId)
        intent.putExtra(ZoomConstants.TOKEN,token)
        // FLAG_ACTIVITY_NEW_TASK lets the returned Intent be started from a non-Activity Context;
        // the token extra is added even when null.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        return intent
    }

    object ZoomConstants {
        val RTC_SESSION_ID = "rtcSessionId"
        val TOKEN = "token"
    }

    fun openReflectionViewer(activity: Activity?, createdOn: Long, categoryReference: Long) {
        try {
            val reflectionClass = Class.forName("com.next.nlp.util.ReflectionHelper")
            // Long::class.java is the primitive long type, so the looked-up method must take
            // (Activity, long, long).
            val method = reflectionClass.getMethod(
                "startNewActivityForSFT",
                Activity::class.java,
                Long::class.java,
                Long::class.java
            )

            // A null receiver works only for a static method; any failure, including a missing
            // class or method or an exception thrown inside the call, is caught below and logged.
            method.invoke(null, activity, createdOn, categoryReference)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
