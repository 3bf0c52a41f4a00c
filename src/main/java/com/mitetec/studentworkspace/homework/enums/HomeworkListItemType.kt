package com.mitetec.studentworkspace.homework.enums

/**
 * Row kinds of the homework list; value is the RecyclerView view type.
 */
enum class HomeworkListItemType(val value: Int) {
    CATEGORY_HEADER(0),
    DUE_LABEL(1),
    HOMEWORK_CARD(2),
    ERROR_LAYOUT(3)
}
