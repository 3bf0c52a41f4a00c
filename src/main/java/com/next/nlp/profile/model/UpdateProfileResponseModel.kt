package com.next.nlp.profile.model

/** The server's answer to a settings update: its code and a message to show. */
data class UpdateProfileResponseModel(
    var code: String? = null,
    var msg: String? = null
)
