package com.next.common.database

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.Query
import com.next.common.model.bo.ChatMessage

/**
 * The chat store the chat screens talk to; [FirebaseDB] keeps it in the realtime database.
 */
abstract class Database {

    abstract fun startDBSync(path: String)

    abstract fun postMessage(
        path: String, messageId: String, chatMessage: HashMap<String, Any>, threadMembers: HashMap<String, Boolean>,
        userId: String, threadMemberId: String, chatMode: String, classSectionName: String, userName: Any,
        isMsgDeleted: Boolean
    )

    abstract fun clearLastMessage(path: String, userId: String)

    abstract fun updateMessage(parentPath: String, childPath: String?, value: Any, listener: OnCompleteListener<Void>)

    abstract fun updateChildValue(parentPath: String, childPath: String?, updateMap: Map<String, Any>, listener: OnCompleteListener<Void>)

    abstract fun sortMessage(childPath: String, sortByValue: String, limit: Int?): Query

    abstract fun sortMessage(childPath: String, sortByValue: String, offset: Double, limit: Int): Query

    abstract fun getDBChildPathReference(path: String): DatabaseReference

    abstract fun updateNotificationNode(threadMembers: HashMap<String, Boolean>, threadId: String)

    abstract fun showNewMessage(dataSnapshot: DataSnapshot): ChatMessage

    abstract fun showMessages(iterable: MutableIterable<DataSnapshot>): List<ChatMessage>

    abstract fun removeValueFromPath(path: String, listener: OnCompleteListener<Void>)
}
