package com.mitetec.erpmodules.modules.communication.chat.interfaces

import android.app.Activity
import android.content.Context
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.next.common.firebase.FirebaseAux
import com.next.common.utils.ChatUtils

/**
 * Watches the signed-in user's thread entries in the chat database and reports how many messages
 * from other people wait there. A thread's entry holds the messages posted since the user last
 * opened it (opening a conversation clears it). Group threads count only when they are among
 * [accessibleThreads], unless that set is empty.
 */
class ChatListener() {

    /** The context the listener works for (an activity, or the app for notifications). */
    var context: Context? = null

    var accessibleThreads: HashSet<String> = hashSetOf()
    private var reference: DatabaseReference? = null
    private var listener: ValueEventListener? = null

    fun getNewMessages(userProfileId: Long, unreadMessageListener: UnreadMessageListener?) {
        reference?.let { ref -> listener?.let { ref.removeEventListener(it) } }
        val userThreads = ChatUtils.getInstance().getPathForUserThreads(userProfileId.toString(), "")
            .trimEnd('/')
        val ref = FirebaseAux.getDatabase().reference.child(userThreads)
        val newListener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                unreadMessageListener?.onMessageCountUpdated(countUnread(snapshot, userProfileId))
            }

            override fun onCancelled(error: DatabaseError) {
            }
        }
        reference = ref
        listener = newListener
        ref.addValueEventListener(newListener)
    }

    fun countUnread(threads: DataSnapshot, userProfileId: Long): Int {
        var count = 0
        for (thread in threads.children) {
            val threadId = thread.key ?: continue
            if (threadId.contains("c_") && accessibleThreads.isNotEmpty() && !accessibleThreads.contains(threadId)) {
                continue
            }
            for (message in thread.children) {
                // senderId is stored as written (a string or a number), so it is compared as text.
                val sender = message.child("senderId").value?.toString()
                if (sender != userProfileId.toString()) count++
            }
        }
        return count
    }

    companion object {
        private var instance: ChatListener? = null

        @JvmStatic
        fun getInstance(activity: Activity): ChatListener {
            return (instance ?: ChatListener().also { instance = it }).also { it.context = activity }
        }
    }
}
