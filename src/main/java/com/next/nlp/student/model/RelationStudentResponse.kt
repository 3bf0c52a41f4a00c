/*
 * Wraps one parent, held in a var so it can be reassigned after construction.
 */
package com.next.nlp.student.model

data class RelationStudentResponse(var parent: ParentResponse)
