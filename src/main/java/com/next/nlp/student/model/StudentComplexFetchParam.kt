/*
 * Request parameters holding a single non-null admission number string.
 */
package com.next.nlp.student.model

data class StudentComplexFetchParam(val admissionNumber: String)
