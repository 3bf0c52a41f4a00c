package com.next.nlp.registration.model

/**
 * A student's record as asked with studentInfo contacts and parents: the relations, each with
 * its parent's contact.
 */
data class StudentResponse(var studentRelations: List<RelationResponse>)
