/*
 * Wraps a board's class groups; the list may be null.
 */
package com.next.nlp.registration.model

data class ClassGroupResponse(var classGroups: List<ClassGroup>?)
