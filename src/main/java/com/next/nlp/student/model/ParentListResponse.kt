/*
 * Wraps a list of parent responses in a single value object.
 */
package com.next.nlp.student.model

data class ParentListResponse(val parentResponses: List<ParentResponse>)
