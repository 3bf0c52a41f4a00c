/*
 * Closed set of nine constants naming home-area modules, PersonalDetails through EventDetails.
 */
package com.next.nlp.nlphome.enums

enum class ModuleKey {
PersonalDetails,
Notification,
Settings,
ChangePassword,
AboutThisRelease,
MyAttendance,
AttendantDashBoard,
ChatScreen,
EventDetails,}
