package com.mitetec.studentworkspace.homework.enums

/**
 * A homework's status; value is the text the server sends and takes in status filters.
 */
enum class HomeworkStatus(val value: String) {
    Active("Active"),
    Pending("Pending"),
    Submitted("Submitted"),
    Completed("Completed"),
    Missed("Missed"),
    Attempted("Attempted"),
    Unattempted("Unattempted"),
    Planned("Planned"),
    DueToday("DueToday"),
    DueLater("DueLater"),
    OverDue("OverDue")
}
