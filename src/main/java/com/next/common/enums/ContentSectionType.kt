package com.next.common.enums

/** Section types of course content; a resource's CSType holds the name exactly as written. */
@Suppress("EnumEntryName")
enum class ContentSectionType {
    Beyond_Book, Book, CBT, Exercise, Experiment, Explanation, Formative_Assessments,
    Hands_On_Activity, Help_Resource, Integrated_Projects, Lesson_Plan, Library, MyLesson, Other,
    Others, Quick_Check, Quiz, Simulation, Solved_Problems, Story, Summative_Assessments,
    Teacher_Manual_Activity, Textbook_Activity, Textbook_Keys, Worksheet, Worksheets
}
