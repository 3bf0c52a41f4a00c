/*
 * Holds one scheduled session's subject, staff, class and lecture time.
 */
package com.mitetec.teacherworkspace.twshome.model

data class ScheduledSessions(val subjectName:String,
                             val staffName:String,
                             val scheduleLectureTime:Long,
                                val className:String)
