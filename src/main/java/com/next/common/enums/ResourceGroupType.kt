/*
 * Enumerates resource group kinds, each carrying a display label, a drawable resource id for its
 * icon and a numeric id.
 */
package com.next.common.enums

import com.next.common.R

/**
 * Labels and ids are distinct across entries, but icons are not: several entries reuse one
 * drawable, so iconId cannot identify an entry.
 */
enum class ResourceGroupType(val value : String, val iconId : Int, val id : Long) {
        /**
         * From EBOOKS through CLASSROOM_ACTIVITY, the id equals the ordinal (0 to 20).
         */
        EBOOKS("Ebooks", R.drawable.ic_ebook, 0),
        EXPLANATIONS("Explanations", R.drawable.ic_explanation_type, 1),
        EXAMPLES("Examples", R.drawable.ic_examples, 2),
        EXPERIMENTS("Experiments", R.drawable.ic_experiment, 3),
        EXERCISES("Exercises", R.drawable.ic_exercises, 4),
        STANDARD_ASSESSMENTS("Standard Assessments", R.drawable.ic_assessment_resource_type, 5),
        /**
         * Same icon as STANDARD_ASSESSMENTS; the two differ only in label and id.
         */
        ADAPTIVE_ASSESSMENTS("Adaptive Assessments", R.drawable.ic_assessment_resource_type, 6),
        WEB_REFERENCES("Web References", R.drawable.ic_web_reference, 7),
        DOCUMENTS("Documents", R.drawable.ic_documents, 8),
        FORMATIVE_ASSESSMENTS("Formative Assessments", R.drawable.ic_formative_assessments_icon, 9),
        SUMMATIVE_ASSESSMENTS("Summative Assessments", R.drawable.ic_summative_assessments_icon, 10),
        WORKSHEETS("Worksheets", R.drawable.ic_worksheet_icon, 11),
        QUESTION_BANK("Question Bank", R.drawable.ic_question_bank_icon, 12),
        SAMPLES("Samples", R.drawable.ic_samples_icon, 13),
        QUICK_CHECK("Quick Check", R.drawable.ic_quick_check_icon, 14),
        INTEGRATED_PROJECTS("Integrated Projects", R.drawable.ic_integrated_projects_icon, 15),
        BEYOND_THE_BOOK("Beyond the Book", R.drawable.ic_beyond_the_books_icon, 16),
        TEXTBOOK_ANSWER_KEYS("Textbook Answer Keys", R.drawable.ic_textbook_ans_keys_icon, 17),
        TEACHER_MANUALS("Teacher Manuals", R.drawable.ic_teacher_manuals_icon, 18),
        /**
         * Uses the same ic_others icon as OTHERS.
         */
        HANDS_ON_ACTIVITY("Hands on Activity", R.drawable.ic_others, 19),
        CLASSROOM_ACTIVITY("Classroom Activity", R.drawable.ic_teacher_manuals_icon, 20),

        /**
         * OTHERS has ordinal 21 but id 100, so finding an entry by id has to compare the id field
         * instead of indexing values().
         */
        OTHERS("Others", R.drawable.ic_others, 100)
}
