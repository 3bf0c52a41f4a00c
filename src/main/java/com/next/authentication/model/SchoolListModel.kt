/*
 * Gson target for the school list, read from the schoolComplexResponseList key.
 */
package com.next.authentication.model

import com.google.gson.annotations.SerializedName

data class SchoolListModel(@field:SerializedName("schoolComplexResponseList") val list : List<SchoolModel>?)
