/*
 * Holds a session id and its learning-plan mappings.
 */
package com.mitetec.teacherworkspace.twshome.model

data class SessionResponse(val id:Long,
                           val learningPlanMappings:ArrayList<LearningPlanMapping>){
    /**
     * Each mapping ties the session to one section, class, subject, chapter and teacher.
     */
    data class LearningPlanMapping(val sectionId:Long,val className:String,
                                   val sectionName:String,val subjectName:String,
                                   val chapterName:String,val sessionName:String,
                                   val teacherName:String)
}
