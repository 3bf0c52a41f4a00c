package com.mitetec.social.model

/** A contact to pick: shown by name, identified by mobile number. */
data class ContactListModel(
    val name: String,
    val mobileNumber: String
)
