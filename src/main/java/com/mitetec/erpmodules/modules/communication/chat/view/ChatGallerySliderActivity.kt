/*
 * Shows chat attachments in a swipeable gallery and lets the user delete the item on screen from
 * the thread's messages in Firebase. The thread id and attachment-group state are captured once,
 * after the base activity is created. Deletion checks connectivity, asks for confirmation, removes
 * the message node, then updates the local list and adapter. Uuids of deleted items are collected
 * and handed back as the activity result when the user leaves.
 */
package com.mitetec.erpmodules.modules.communication.chat.view

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.next.common.database.FirebaseDB
import com.next.common.galleryview.view.GalleryItemSliderActivity
import com.next.common.utils.ChatUtils
import com.next.common.utils.ConnectivityReceiver
import com.next.common.utils.DialogUtil
import com.next.common.utils.ToastUtils
import com.mitetec.erpmodules.R

class ChatGallerySliderActivity : GalleryItemSliderActivity() {
    private var threadId: String? = null
    private var isAttachmentGroup = false
    private var attachmentGroupId: String? = null
    /**
     * Grows with each successful delete; a non-empty list is what makes onBackPressed set
     * RESULT_OK.
     */
    private val deletedUuids: MutableList<String> = ArrayList()

    companion object {
        const val THREAD_ID = "threadId"
        const val ATTACHMENT_GROUP = "isAttachmentGroup"
        const val ATTACHMENT_GROUP_ID = "attachmentGroupId"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getData()
    }

    fun getData() {
        threadId = intent.getStringExtra(THREAD_ID)
        // More than one item marks the set as an attachment group whose id is the first item's
        // uuid. With three items the group id is mediaList[0].uuid; with one item no group is
        // recorded.
        if ((mediaList?.size ?: 0) > 1) {
            isAttachmentGroup = true
            attachmentGroupId = mediaList?.get(0)?.uuid
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        // The delete item is made visible only when the launching intent sets showDeleteMenu to
        // true.
        val showDeleteMenu = intent.getBooleanExtra("showDeleteMenu", false)
        if (showDeleteMenu) {
            val item = menu?.findItem(R.id.delete)
            item?.isVisible = true
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.delete) {
            // When offline, a snackbar is shown and the confirmation dialog is skipped. In every
            // case the method still returns the superclass result.
            if (!ConnectivityReceiver.isConnected()) {
                ToastUtils.showSnackBar(
                    findViewById(android.R.id.content),
                    getString(com.next.common.R.string.err_network_connection)
                )
                return super.onOptionsItemSelected(item)
            }
            DialogUtil.showConfirmationDialog(
                this,
                getString(R.string.cu_delete),
                getString(R.string.erp_delete_confirmation_msg),
                { deleteAttachment() },
                null
            )
        }
        return super.onOptionsItemSelected(item)
    }

    private fun deleteAttachment() {
        // The index picks the item; the callback finds the item again after the asynchronous delete.
        val currentItem = binding.viewPager.currentItem
        val attachment = mediaList?.get(currentItem)
        if (attachment != null) {
            val path =
                ChatUtils.getInstance().getPathForThread(threadId) + "/messages/" + attachment.uuid
            FirebaseDB().removeValueFromPath(path) { deleteTask ->
                if (isDestroyed || isFinishing) {
                    return@removeValueFromPath
                }
                if (deleteTask.isSuccessful) {
                    // The item is looked up by identity because its position may no longer match
                    // currentItem. A result of -1 means it has already left the list, so only its
                    // uuid is recorded.
                    val index = mediaList?.indexOfFirst { it === attachment } ?: -1
                    if (index >= 0) mediaList?.removeAt(index)
                    attachment.uuid?.let { deletedUuids.add(it) }
                    if (mediaList?.isEmpty() == true) {
                        // Deleting the last item closes the gallery through onBackPressed, which
                        // also returns the result.
                        onBackPressed()
                    } else if (index >= 0) {
                        adapter?.notifyItemRemoved(index)
                    }
                } else {
                    ToastUtils.showSnackBar(
                        findViewById(android.R.id.content),
                        getString(R.string.erp_failed_to_delete)
                    )
                }
            }
        }
    }

    override fun onBackPressed() {
        if (deletedUuids.isNotEmpty()) {
            val intent = Intent()
            intent.putExtra("deletedItems", deletedUuids.toTypedArray())
            if (isAttachmentGroup) {
                intent.putExtra(ATTACHMENT_GROUP, true)
                intent.putExtra(ATTACHMENT_GROUP_ID, attachmentGroupId)
            }
            setResult(RESULT_OK, intent)
        }
        super.onBackPressed()
    }
}
