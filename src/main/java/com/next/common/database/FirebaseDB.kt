/*
 * Implements the Database operations on a Firebase Realtime Database, resolving every path as a
 * child of the one root reference held in firebaseDBReference. postMessage and clearLastMessage
 * write through transactions. updateMessage, updateChildValue and removeValueFromPath write
 * directly and pass the resulting Task to the caller's listener. Reads come back as ordered,
 * limited Query objects, and snapshots are turned into ChatMessage objects through ChatUtils.
 * updateNotificationNode builds a record from SharedPrefUtil values and writes it with
 * updateMessage.
 */
package com.next.common.database

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.MutableData
import com.google.firebase.database.Query
import com.google.firebase.database.Transaction
import com.next.common.constants.AppContstants
import com.next.common.firebase.FirebaseAux
import com.next.common.model.bo.ChatMessage
import com.next.common.utils.ChatUtils
import com.next.common.utils.SharedPrefUtil
import java.util.UUID

class FirebaseDB : Database() {
    /**
     * Fetched once when the object is built; a path containing slashes addresses a nested node
     * below it.
     */
    var firebaseDBReference: DatabaseReference = FirebaseAux.getDatabase().reference

    override fun startDBSync(path: String) {
        firebaseDBReference.child(path).keepSynced(true)
    }

    @Suppress("SameParameterValue", "KotlinConstantConditions")
    override fun postMessage(path: String, messageId: String, chatMessage: HashMap<String, Any>, threadMembers: HashMap<String, Boolean>, userId: String,threadMemberId: String, chatMode: String, classSectionName: String, userName : Any, isMsgDeleted: Boolean) {
        // Firebase may run doTransaction more than once, first with cached and possibly empty data
        // and again after a conflicting remote change, so it must build its result only from
        // currentData.
        firebaseDBReference.child(path).runTransaction(object : Transaction.Handler {
            override fun doTransaction(currentData: MutableData): Transaction.Result {
                // Sets only the messageId child, so other messages under path are kept and a
                // message with the same id is overwritten.
                currentData.child(messageId).value = chatMessage
                return Transaction.success(currentData)
            }

            override fun onComplete(error: DatabaseError?, committed: Boolean, currentData: DataSnapshot?) {
            }
        })
    }

    override fun clearLastMessage(path: String, userId: String) {
        firebaseDBReference.child(path).runTransaction(object : Transaction.Handler {
            override fun doTransaction(currentData: MutableData): Transaction.Result {
                currentData.value = null
                return Transaction.success(currentData)
            }

            override fun onComplete(error: DatabaseError?, committed: Boolean, currentData: DataSnapshot?) {
            }
        })
    }

    @Suppress("KotlinConstantConditions")
    override fun updateMessage(parentPath: String, childPath: String?, value: Any, listener: OnCompleteListener<Void>) {
        // With a null childPath the write goes to parentPath itself. setValue replaces the entire
        // node, dropping children that value lacks.
        var databaseReference =  if (childPath != null) {
            firebaseDBReference.child(parentPath).child(childPath)
        } else {
            firebaseDBReference.child(parentPath)
        }

        databaseReference.setValue(value).addOnCompleteListener { task -> listener.onComplete(task) }
    }

    override fun updateChildValue(parentPath: String, childPath: String?, updateMap: Map<String, Any>, listener: OnCompleteListener<Void>) {
        var databaseReference =  if (childPath != null) {
            firebaseDBReference.child(parentPath).child(childPath)
        } else {
            firebaseDBReference.child(parentPath)
        }

        // Unlike updateMessage, updateChildren writes only the keys in updateMap and leaves the
        // node's other children in place.
        databaseReference.updateChildren(updateMap).addOnCompleteListener { task -> listener.onComplete(task) }
    }

    override fun sortMessage(childPath: String, sortByValue: String, limit: Int?) : Query {
        // orderByChild sorts ascending by the sortByValue child and limitToLast keeps the end of
        // that order, so limit 20 returns the 20 largest values; a null limit returns every child,
        // still ordered.
        var query =  if (limit != null) {
            firebaseDBReference.child(childPath).orderByChild(sortByValue).limitToLast(limit)
        } else {
            firebaseDBReference.child(childPath).orderByChild(sortByValue)
        }

        return query
    }

    override fun sortMessage(childPath: String, sortByValue: String, offset: Double, limit: Int): Query {
        // The start bound is the current time in milliseconds plus offset: with now at 1,000,000
        // and offset -60,000.0, only children whose value is at least 940,000 qualify, and the
        // last limit of those are kept.
        return firebaseDBReference.child(childPath).orderByChild(sortByValue).startAt(System.currentTimeMillis() + offset).limitToLast(limit)
    }

    override fun getDBChildPathReference(path : String): DatabaseReference {
        return firebaseDBReference.child(path)
    }

    override fun updateNotificationNode(threadMembers: HashMap<String, Boolean>, threadId: String) {
        var updateNotificationNode = HashMap<String, Any>()
        // Works on a shallow copy so the caller's map keeps its entries; the member keyed by the
        // LPID number in string form is left out of memberList.
        val cloneMember = threadMembers.clone() as HashMap<String, Boolean>
        cloneMember.remove(SharedPrefUtil.getLong(AppContstants.LPID).toString())
        updateNotificationNode["userId"] = SharedPrefUtil.getLong(AppContstants.LUID)
        updateNotificationNode["pType"] = SharedPrefUtil.getString(AppContstants.P_TYPE)
        updateNotificationNode["memberList"] = cloneMember
        updateNotificationNode["uuid"] = UUID.randomUUID().toString()

        val path = ChatUtils.getInstance().getPathBasedOnBuild()
        // The child joins LBID, LASID and threadId with underscores, so 5, 12 and t9 give
        // notification/5_12_t9; the whole node is replaced and the empty listener ignores the
        // result.
        updateMessage(path, "notification/"+SharedPrefUtil.getLong(AppContstants.LBID)+"_"+SharedPrefUtil.getLong(AppContstants.LASID)+"_"+threadId, updateNotificationNode, OnCompleteListener<Void> { });
    }

    override fun showNewMessage(dataSnapshot: DataSnapshot): ChatMessage {
        // The cast throws if the snapshot has no value or holds something other than a map.
        return ChatUtils.getInstance().convertToMessage(dataSnapshot.key, dataSnapshot.value as HashMap<String, Any>)
    }

    override fun showMessages(iterable: MutableIterable<DataSnapshot>): List<ChatMessage> {
        return ChatUtils.getInstance().convertToMessages(iterable)
    }

    override fun removeValueFromPath(path: String, listener: OnCompleteListener<Void>) {
        var databaseReference = firebaseDBReference.child(path)
        databaseReference.removeValue().addOnCompleteListener(listener)
    }


}
