/*
 * Holds a required id and a nullable name; @Parcelize generates the Parcelable code.
 */
package com.mitetec.studentworkspace.pplmsfeeds.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Student(
    val id: Long,
    val name: String?
) : Parcelable
