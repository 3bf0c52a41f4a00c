package com.next.common.utils

import androidx.core.content.ContextCompat
import com.google.firebase.database.DataSnapshot
import com.google.gson.Gson
import com.next.common.ApplicationCommon
import com.next.common.ApplicationUrls
import com.next.common.R
import com.next.common.constants.AppContstants
import com.next.common.model.bo.ChatMessage

/**
 * Paths of the chat data in the realtime database, under "chat/prod" or "chat/qa" by the
 * environment the app points to, and conversion of its nodes to [ChatMessage]s.
 */
class ChatUtils private constructor() {

    /** Any base URL but the QA host is production. */
    fun isProd(): Boolean = !ApplicationUrls.BASEURL.contains(QA_HOST)

    fun getPathBasedOnBuild(): String = if (isProd()) PROD_PATH else QA_PATH

    /** e.g. "chat/prod/branches/12/lasid/3/threads/t1" for branch 12, session 3. */
    fun getPathForThread(threadId: String?): String =
        "${sessionPath()}/threads/$threadId"

    /** e.g. "chat/prod/branches/12/lasid/3/users/45": a user's node of the session. */
    fun getPathForUser(userProfileId: String): String =
        "${sessionPath()}/users/$userProfileId"

    /** e.g. "chat/prod/branches/12/lasid/3/users/45/threads/t1": one user's entry of a thread. */
    fun getPathForUserThreads(userProfileId: String, threadId: String): String =
        "${getPathForUser(userProfileId)}/threads/$threadId"

    private fun sessionPath(): String =
        "${getPathBasedOnBuild()}/branches/${SharedPrefUtil.getLong(AppContstants.LBID)}" +
                "/lasid/${SharedPrefUtil.getLong(AppContstants.LASID)}"

    /** A colour of the avatar palette, by list position. */
    fun getColorForStudentName(position: Int): Int = paletteColor(position)

    /** A colour of the avatar palette, the same for the same name. */
    fun getColorForStudentName(name: String?): Int = paletteColor((name ?: "").hashCode())

    private fun paletteColor(index: Int): Int =
        ContextCompat.getColor(ApplicationCommon.getContext(), PALETTE[Math.floorMod(index, PALETTE.size)])

    /** A message node: its fields as stored, its key as the message id. */
    fun convertToMessage(key: String?, value: HashMap<String, Any>): ChatMessage {
        val gson = Gson()
        val message = gson.fromJson(gson.toJson(value), ChatMessage::class.java)
        message.id = key
        return message
    }

    /** The children of a messages node, in the database's order; children with no value are skipped. */
    fun convertToMessages(children: MutableIterable<DataSnapshot>): List<ChatMessage> {
        val messages = ArrayList<ChatMessage>()
        for (child in children) {
            @Suppress("UNCHECKED_CAST")
            val value = child.value as? HashMap<String, Any> ?: continue
            messages.add(convertToMessage(child.key, value))
        }
        return messages
    }

    companion object {
        private const val PROD_PATH = "chat/prod"
        private const val QA_PATH = "chat/qa"
        private const val QA_HOST = "qa.school-portal.example"
        private val PALETTE = intArrayOf(
            R.color.common_avartar_bg_1, R.color.common_avartar_bg_2, R.color.common_avartar_bg_3,
            R.color.common_avartar_bg_4, R.color.common_avartar_bg_5, R.color.common_avartar_bg_6
        )
        private val instance = ChatUtils()

        @JvmStatic
        fun getInstance(): ChatUtils = instance
    }
}
