/*
 * Plain set of action constants, with no data or behaviour attached.
 */
package com.mitetec.studentworkspace.pplmsfeeds.enum_

enum class ActivityActionEnum {

    List,
    AddActivity,
    EditActivity,
    Filter,
    Detail,
    AddAnnouncement,
    EditAnnouncement

}
