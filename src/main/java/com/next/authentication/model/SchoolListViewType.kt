package com.next.authentication.model

/**
 * Row kinds of the school search list: a found school, or the row to add a new one.
 */
enum class SchoolListViewType {
    ResultView,
    AddNewView
}
