/*
 * Holds one parent's relations to students as a list.
 */
package com.next.nlp.student.model

data class ParentResponse(val studentRelations: List<RelationParentResponse>)
