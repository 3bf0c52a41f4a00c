/*
 * Builds Firebase Realtime Database paths for chat data and keeps the current user's FCM token
 * under them. Each path starts with a prod or QA root chosen from the base URL, then nests branch
 * id, academic session id, and user or thread segments. One path method takes its ids from an
 * asynchronous user lookup; the others read them from stored preferences. The token methods write,
 * or read and then conditionally blank, the fcmToken child under the user's userDetails node.
 */
package com.mitetec.erpmodules.modules.communication.chat.util

import android.util.Log
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.next.common.ApplicationUrls
import com.next.common.constants.AppContstants
import com.next.common.firebase.FirebaseAux
import com.next.common.notification.FirebaseTokenManager
import com.next.common.notification.OnFcmTokenCompleteListener
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.user.UserDatabaseHelper
import com.next.common.utils.SharedPrefUtil
import com.next.nlp.nextstudent.model.StudentResponse

object ChatUtils {
    private const val TAG = "ERPChat"
    private const val PROD_PATH = "chat/prod"
    private const val QA_PATH = "chat/qa"
    private const val URI_BRANCHES = "branches"
    private const val URI_LASID = "lasid"
    private const val URI_USERS = "users"
    private const val URI_THREADS = "threads"

    private const val SEPARATOR = "/"


    /**
     * True for any base URL that does not contain the QA host, so an unrecognised or empty base
     * URL is treated as prod.
     */
    val isProd: Boolean
        get() = !ApplicationUrls.BASEURL.contains("qa.school-portal.example")

    private val pathBasedOnBuild: String
        get() = if (isProd) {
            PROD_PATH
        } else {
            QA_PATH
        }

    /**
     * The path is delivered through onPathReady only after the user lookup returns, and the
     * callback is never invoked if no user is found. For branch 5, session 12 and user 77 on QA,
     * the result is chat/qa/branches/5/lasid/12/users/77/threads. userProfileId must parse as a
     * Long, or toLong throws NumberFormatException.
     */
    fun getPathForUserThreads(userProfileId: String, onPathReady: (String) -> Unit) {
        var path = pathBasedOnBuild
        UserDatabaseHelper.getUser(userProfileId.toLong()) { user ->
            if (null != user) {
                val lbid = user.branchId
                val lasid = user.academicSessionId
                path = "$path$SEPARATOR$URI_BRANCHES$SEPARATOR$lbid$SEPARATOR$URI_LASID$SEPARATOR$lasid" +
                        "$SEPARATOR$URI_USERS$SEPARATOR$userProfileId$SEPARATOR$URI_THREADS"
                onPathReady(path)
            }
        }

    }

    fun getPathForUserDetails(): String {
        var path = pathBasedOnBuild
        // Each id defaults to 0, so with nothing stored the path contains zeros instead of
        // failing.
        val lbid = SharedPreferences.getLong(SharedPrefKeys.LBID, 0)
        val lasid = SharedPreferences.getLong(SharedPrefKeys.LASID, 0)
        val upid = SharedPreferences.getLong(SharedPrefKeys.LUPID, 0)
        path =
            "$path$SEPARATOR$URI_BRANCHES$SEPARATOR$lbid$SEPARATOR$URI_LASID$SEPARATOR$lasid" +
                    "$SEPARATOR$URI_USERS$SEPARATOR$upid${SEPARATOR}userDetails"
        return path
    }

    fun getPathForThread(threadId: String): String {
        var path = pathBasedOnBuild
        // These ids come from SharedPrefUtil under AppContstants keys, not from the
        // SharedPreferences keys used by getPathForUserDetails.
        val lbid = SharedPrefUtil.getLong(AppContstants.LBID)
        val lasid = SharedPrefUtil.getLong(AppContstants.LASID)
        path =
            "$path$SEPARATOR$URI_BRANCHES$SEPARATOR$lbid$SEPARATOR$URI_LASID$SEPARATOR$lasid" +
                    "$SEPARATOR$URI_THREADS$SEPARATOR$threadId"
        return path
    }

    /**
     * Returns null unless the class name is non-empty. The section is appended after a space only
     * when it is non-empty too, so class 10 with section A gives "10 A", and class 10 with a blank
     * section gives "10".
     */
    fun getClassSectionName(studentResponse: StudentResponse): String? {
        var classSectionName: String? = null
        if (null != studentResponse.studyClass
            && null != studentResponse.studyClass.name &&
            studentResponse.studyClass.name.length != 0
        ) {
            classSectionName = studentResponse.studyClass.name
            if (null != studentResponse.section
                && null != studentResponse.section.name &&
                studentResponse.section.name.length != 0
            ) {
                classSectionName += " " + studentResponse.section.name
            }
        }
        return classSectionName
    }

    /**
     * Save the FCM Token to Firebase against the current user.
     *
     * @param fcmToken FCM Token
     */
    fun updateFcmToken(fcmToken: String?) {
        val fcmTokenRef = FirebaseAux.database.reference
            .child(com.next.common.utils.ChatUtils.getInstance().getPathForUser(SharedPreferences.getLong(SharedPrefKeys.LUPID, 0).toString()) + "/userDetails").child("/fcmToken")
        Log.i(TAG, "updateFcmToken: FCM Token refrence: $fcmTokenRef")
        fcmTokenRef.setValue(fcmToken)
    }

    /**
     * Clear the FCM Token saved in Firebase for the current user if it is the same as
     * this device's current token.
     */
    fun clearFcmTokenIfExistingOneIsSame() {
        val fcmTokenRef = FirebaseAux.database.reference
                .child(getPathForUserDetails() + "/fcmToken")
        // The stored token is read first, then the device token, and an empty string is written
        // only when they match, so a token written by another device stays in place. If nothing is
        // stored, the device token is never requested and nothing is written.
        getExistingFcmToken { existingFcmToken ->
            FirebaseTokenManager.getToken(object : OnFcmTokenCompleteListener<String> {
                override fun onComplete(fcmToken: String) {
                    if (fcmToken == existingFcmToken) {
                        fcmTokenRef.setValue("")
                    }
                }
            }, 0)
        }
    }


    /**
     * Unlike clearFcmTokenIfExistingOneIsSame, this blanks the stored token without comparing it
     * to the device token.
     */
    fun clearFcmToken() {
        val fcmTokenRef = FirebaseAux.database.reference
                .child(getPathForUserDetails())
        val fcmTokenDetailsRef = fcmTokenRef.child("/fcmToken")
        fcmTokenDetailsRef.setValue("")
    }


    private fun getExistingFcmToken(onTokenFetched:(String)-> Unit) {
        val fcmTokenRef = FirebaseAux.database.reference
                .child(getPathForUserDetails() + "/fcmToken")
        fcmTokenRef.addListenerForSingleValueEvent(
            object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    val existingFcmToken = snapshot.getValue(String::class.java)
                    // A missing node yields null and the callback is skipped; onCancelled also
                    // does nothing, so the caller gets no signal in either case.
                    if (existingFcmToken != null) {
                        onTokenFetched(existingFcmToken)
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                }
            }
        )
    }

}
