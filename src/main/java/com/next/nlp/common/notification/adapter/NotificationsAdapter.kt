package com.next.nlp.common.notification.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.next.common.model.Notification
import com.next.nlp.databinding.AdapterNotificationItemBinding

/**
 * The notification list: title, plain-text message, date, the student it is about, an attachment
 * mark and a dot while unread. A tap hands the notification to onSelected.
 */
class NotificationsAdapter(
    private val notifications: List<Notification>,
    private val onSelected: (Notification) -> Unit
) : RecyclerView.Adapter<NotificationsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(AdapterNotificationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(notifications[position])
    }

    override fun getItemCount(): Int = notifications.size

    inner class ViewHolder(private val binding: AdapterNotificationItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(notification: Notification) {
            binding.title.text = notification.subject
            binding.message.text = HtmlCompat.fromHtml(notification.message ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
            binding.date.text = notification.getCreatedOnString()
            binding.studentNameTxt.text = notification.userName
            binding.studentNameTxt.visibility = if (notification.userName.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.notificationAttachment.visibility =
                if (notification.attachmentList.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.unreadNotificationIndicator.visibility =
                if (notification.status == "unread") View.VISIBLE else View.INVISIBLE
            binding.layoutParent.setOnClickListener { onSelected(notification) }
        }
    }
}
