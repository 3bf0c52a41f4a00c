package com.mitetec.erpmodules.modules.communication.sharedforms.model

import com.google.gson.annotations.SerializedName

/**
 * A form shared with the user, as one participant sees it: the form, its web page, who shared it and
 * how far the participant got.
 */
data class FormParticipantCompleteResponse(
    @SerializedName("participantId") val participantId: Long? = null,
    @SerializedName("formId") val formId: Long? = null,
    @SerializedName("formName") val formName: String? = null,
    @SerializedName("formUrl") val formUrl: String? = null,
    @SerializedName("sharedBy") val sharedBy: String? = null,
    @SerializedName("dueDate") val dueDate: Long? = null,
    @SerializedName("status") val status: String? = null
)
