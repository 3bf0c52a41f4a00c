package com.next.nlp.login.model

/**
 * Error body of the NLP server; clientMessage is the text meant for the user.
 */
data class ResponseErrorBodyModel(val clientMessage: String?)
