package com.mitetec.studentworkspace.homework.enums

/**
 * The two groups of the homework list: still open, and past.
 */
enum class HomeworkCategory {
    Active,
    Past
}
