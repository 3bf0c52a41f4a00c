package com.next.nlp.activation.model

/**
 * Request for fetching the given user profiles of a branch.
 */
data class UserGetRequest(val userProfileIds: List<Long>, val branchId : Long)
