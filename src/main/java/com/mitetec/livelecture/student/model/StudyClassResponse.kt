/*
 * Holds a study class name, which may be null.
 */
package com.mitetec.livelecture.student.model

data class StudyClassResponse(val name: String?)
