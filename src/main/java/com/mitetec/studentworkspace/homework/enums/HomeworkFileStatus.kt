package com.mitetec.studentworkspace.homework.enums

/**
 * Where a homework file stands: given by the teacher, uploaded by the student, or annotated and
 * saved by the student.
 */
enum class HomeworkFileStatus {
    TEACHER_ATTACHMENT,
    STUDENT_UPLOADED,
    STUDENT_SAVED_ANNOTATION
}
