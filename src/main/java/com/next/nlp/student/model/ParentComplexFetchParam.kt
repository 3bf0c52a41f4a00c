/*
 * Request parameters pairing a list of user profile ids with a list of fetch names.
 */
package com.next.nlp.student.model

data class ParentComplexFetchParam(val userProfileIds: List<Long>, val fetch: List<String>)
