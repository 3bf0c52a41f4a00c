package com.next.common.analytics

//TODO : Add all types of events by subclassing here..

//TODO : Following is the basic structure of a user event
// <-- Self Describing Json-->
// userEvent(
//  "branchId", "userProfileId", "academicSessionId", "userId", "firstName", "middleName", "lastName", "profileType", "roles", "classId", "sectionId", "departmentId"
// )
sealed class AnalyticsEvent{
    /**
     * Nullable fields reach the user event as null values under their keys, so the payload always
     * has the same set of keys.
     */
    class User(val lupid: String,
               val luid: String,
               val roles: String,
               val firstName: String?,
               val middleName: String?,
               val lastName: String?,
               val academicSessionId: String,
               val classId: String?,
               val sectionId: String?,
               val departmentId: String?,
               val lbid: String,
               val ptype: String
               ) : AnalyticsEvent()
}
