/*
 * Holds one nullable class name, and equal names make two instances compare equal.
 */
package com.next.nlp.student.model

data class StudyClassResponse (
    val name: String?
)
