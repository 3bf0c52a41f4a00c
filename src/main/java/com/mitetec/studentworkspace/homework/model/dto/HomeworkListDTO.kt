package com.mitetec.studentworkspace.homework.model.dto

import com.mitetec.studentworkspace.homework.model.Homework

/**
 * One page of the homework list, with the search text it was fetched for.
 */
data class HomeworkListDTO(
    var homeworkList: ArrayList<Homework>? = null
) {
    var searchKey: String? = null
}
