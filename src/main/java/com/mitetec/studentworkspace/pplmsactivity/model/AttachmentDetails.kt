package com.mitetec.studentworkspace.pplmsactivity.model

import com.google.gson.annotations.SerializedName

/**
 * An activity attachment. Requests send topicName, attachmentUuidText, attachmentType and
 * attachmentUrl; responses carry the same values as name, uuid, activityAttachmentType and url.
 */
data class AttachmentDetails(
    @SerializedName(value = "topicName", alternate = ["name"])
    val topicName: String? = null,
    @SerializedName(value = "attachmentUuidText", alternate = ["uuid"])
    val attachmentUuidText: String? = null,
    @SerializedName(value = "attachmentType", alternate = ["activityAttachmentType"])
    val attachmentType: String? = null,
    val description: String? = null,
    @SerializedName(value = "attachmentUrl", alternate = ["url"])
    val attachmentUrl: String? = null
) {
    val name: String? get() = topicName
    val uuid: String? get() = attachmentUuidText
    val activityAttachmentType: String? get() = attachmentType
    val url: String? get() = attachmentUrl
}
