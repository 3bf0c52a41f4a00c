package com.mitetec.studentworkspace.common

/**
 * The server's plain {code, msg} answer; the same class as activation's, under the name the feed
 * services import.
 */
typealias JerseyResponse = com.next.nlp.activation.model.JerseyResponse
