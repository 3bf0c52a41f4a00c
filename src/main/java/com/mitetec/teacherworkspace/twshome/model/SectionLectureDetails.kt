/*
 * Pairs a long key with the list of session responses.
 */
package com.mitetec.teacherworkspace.twshome.model

data class
SectionLectureDetails(val apiKey:Long, val sessionResponses :
    List<SessionResponse>)
