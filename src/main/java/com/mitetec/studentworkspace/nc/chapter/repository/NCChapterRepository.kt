package com.mitetec.studentworkspace.nc.chapter.repository

import com.next.common.enums.ContentSectionType
import com.next.common.enums.ResourceGroupType
import com.next.common.model.bo.Resource

/**
 * Maps a resource's CSType string to its group by exact, case-sensitive match against the enum
 * constant names. A null or unmatched type returns null.
 */
fun Resource.getResourceGroupType() : ResourceGroupType? {
    return when(CSType){
        ContentSectionType.CBT.name,ContentSectionType.Exercise.name,ContentSectionType.Textbook_Activity.name -> ResourceGroupType.EXERCISES
        ContentSectionType.Experiment.name -> ResourceGroupType.EXPERIMENTS
        ContentSectionType.Formative_Assessments.name -> ResourceGroupType.FORMATIVE_ASSESSMENTS
        ContentSectionType.Summative_Assessments.name -> ResourceGroupType.SUMMATIVE_ASSESSMENTS
        ContentSectionType.Explanation.name -> ResourceGroupType.EXPLANATIONS
        ContentSectionType.Solved_Problems.name -> ResourceGroupType.EXAMPLES
        ContentSectionType.Story.name -> ResourceGroupType.EBOOKS
        ContentSectionType.Quick_Check.name -> ResourceGroupType.QUICK_CHECK
        ContentSectionType.Worksheet.name,ContentSectionType.Worksheets.name -> ResourceGroupType.WORKSHEETS
        ContentSectionType.Textbook_Keys.name -> ResourceGroupType.TEXTBOOK_ANSWER_KEYS
        ContentSectionType.Beyond_Book.name -> ResourceGroupType.BEYOND_THE_BOOK
        ContentSectionType.Integrated_Projects.name -> ResourceGroupType.INTEGRATED_PROJECTS
        ContentSectionType.Book.name -> ResourceGroupType.SAMPLES
        ContentSectionType.Quiz.name -> ResourceGroupType.QUESTION_BANK
        ContentSectionType.Lesson_Plan.name,ContentSectionType.Teacher_Manual_Activity.name -> ResourceGroupType.TEACHER_MANUALS
        ContentSectionType.Hands_On_Activity.name -> ResourceGroupType.HANDS_ON_ACTIVITY
        // Generic sections are split by resourceType: Pdf, Presentation, Spreadsheet and Document
        // go to DOCUMENTS, and any other value, including null, goes to OTHERS.
        ContentSectionType.Other.name,ContentSectionType.Others.name -> {
            when(resourceType){
                "Pdf","Presentation","Spreadsheet","Document" -> ResourceGroupType.DOCUMENTS
                else -> ResourceGroupType.OTHERS
            }
        }
        else -> null
    }
}
