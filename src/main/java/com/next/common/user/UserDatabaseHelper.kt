package com.next.common.user

import com.next.common.enums.AppProductType
import com.next.common.logger.CustomLogger
import com.next.common.model.bo.LoginResult
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.user.database.LoggedInUser
import com.next.common.user.database.UserDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every async method starts a new IO-dispatcher coroutine and returns at once. Callbacks run on
 * that background thread, not the main thread.
 */
object UserDatabaseHelper {

    const val TAG = "UserDatabaseHelper"

    /** Inserts a logged-in user into the local database on a background thread. */
    fun insert(loginResult: LoginResult) {
        // Without a token nothing is stored, not even LASID_FOR_AUTO_LOGIN.
        if (loginResult.access_token.isNullOrEmpty()) return

        // Ids that fail to parse stay 0; an unparsable lbid alone does not prevent the insert.
        var userId = 0L
        var userProfileId = 0L
        var lasid = 0L
        var lbid = 0L
        try {
            userId = loginResult.profileDetails.id.toLong()
            userProfileId = loginResult.profileDetails.userProfileId.toLong()
            lasid = loginResult.lasid.toLong()
            lbid = loginResult.lbid.toLong()
        } catch (e: NumberFormatException) {
            CustomLogger.e(TAG, "invalid userId/profileId/lasid", e)
        }

        // A genuine 0 and an unparsable id are treated alike: the row is skipped and the
        // preference is not written.
        if (userId == 0L || userProfileId == 0L || lasid == 0L) return

        // Both names must be non-empty even when the section is not shown. For studyClassName "5"
        // and sectionName "A", NLP gives "5-A" and other products give "5".
        val studentClassNameSection = if (
            loginResult.profileDetails.studyClassName.isNullOrEmpty() ||
            loginResult.profileDetails.sectionName.isNullOrEmpty()
        ) null
        else "${loginResult.profileDetails.studyClassName}${
            if (AppProductType.getProductType() == AppProductType.NLP)
                "-${loginResult.profileDetails.sectionName}"
            else ""
        }"

        // This mutates the caller's LoginResult, so later reads of firstName see "" rather than
        // null.
        if (loginResult.profileDetails.firstName == null) {
            loginResult.profileDetails.firstName = ""
        }

        // This is written synchronously, before the database row exists, so it stays set even if
        // the insert fails.
        SharedPreferences.storeLong(SharedPrefKeys.LASID_FOR_AUTO_LOGIN, lasid)

        // This is false only for an NLP training branch; every other product type yields true.
        val isWholesaleUser = !(
            AppProductType.getProductType() == AppProductType.NLP
            && (loginResult.isTrainingBranch)
        )

        // Arguments are positional, so their order must track the LoggedInUser constructor.
        val loggedInUser = LoggedInUser(
            userId,
            userProfileId,
            loginResult.access_token,
            loginResult.profileDetails.firstName,
            loginResult.profileDetails.middleName,
            loginResult.profileDetails.lastName,
            loginResult.ptype,
            studentClassNameSection,
            loginResult.profileDetails.imageUrl,
            lasid,
            null,
            0L,
            loginResult.branchDetails?.schoolCode,
            isWholesaleUser,
            lbid
        )

        // Fire-and-forget: a read made right after insert returns may not see this row.
        CoroutineScope(Dispatchers.IO).launch {
            UserDatabase.getInstance().userDatabaseDao.insert(loggedInUser)
        }
    }

    /** Returns all users stored in the local database via the callback [onCompletion]. */
    fun getAllUserToShowInUI(onCompletion: (users: List<LoggedInUser>) -> Unit) {
        var loggedInUserList: List<LoggedInUser>
        CoroutineScope(Dispatchers.IO).launch {
            loggedInUserList = UserDatabase.getInstance().userDatabaseDao.getAllUsersSyncronously()
            onCompletion(loggedInUserList)
        }
    }

    /** Returns the total count of logged-in users stored in the local database via [onCompletion]. */
    fun getCount(onCompletion: (count: Int) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            // The whole user list is loaded just to take its size.
            val count = UserDatabase.getInstance().userDatabaseDao.getAllUsersSyncronously().size
            onCompletion(count)
        }
    }

    fun delete(userProfileId: Long, onDeleted: (() -> Unit)? = null) {
        // The try only covers starting the coroutine; an exception thrown by deleteUser happens
        // inside the coroutine and does not reach this catch.
        try {
            CoroutineScope(Dispatchers.IO).launch {
                UserDatabase.getInstance().userDatabaseDao.deleteUser(userProfileId)
                onDeleted?.invoke()
            }
        } catch (e: Exception) {
            onDeleted?.invoke()
        }
    }

    /** Fetches the user with given [userProfileId] from Database in Background thread. */
    fun getUser(userProfileId: Long, onCompletion: (user: LoggedInUser?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val loggedInUser = UserDatabase.getInstance().userDatabaseDao.getUserSyncronously(userProfileId)
            onCompletion(loggedInUser)
        }
    }

    /** Updates a [LoggedInUser] to Database on a Background thread. */
    fun updateUser(loggedInUser: LoggedInUser) {
        CoroutineScope(Dispatchers.IO).launch {
            UserDatabase.getInstance().userDatabaseDao.updateSyncronously(loggedInUser)
        }
    }

    /** Synchronously fetches all logged-in users from the local database. */
    fun getAllUsersSyncronously(): List<LoggedInUser> {
        // This blocks the calling thread until the query returns.
        return UserDatabase.getInstance().userDatabaseDao.getAllUsersSyncronously()
    }

    /** Synchronously fetches a logged-in user by [userProfileId] from the local database. */
    fun getUserSyncronously(userProfileId: Long): LoggedInUser? {
        return UserDatabase.getInstance().userDatabaseDao.getUserSyncronously(userProfileId)
    }

    /** Synchronously updates a [LoggedInUser] in the local database. */
    fun updateUserSyncronously(loggedInUser: LoggedInUser) {
        UserDatabase.getInstance().userDatabaseDao.updateSyncronously(loggedInUser)
    }
}
