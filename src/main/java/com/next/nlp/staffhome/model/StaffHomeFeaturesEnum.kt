package com.next.nlp.staffhome.model

/**
 * The staff home's features; uniqueId tags the fragment a feature opens in StaffFeaturesActivity.
 */
enum class StaffHomeFeaturesEnum(val uniqueId: Int) {
    MyCourses(1),
    LiveLecture(2),
    Activity(3),
    Assignment(4),
    ExamCorner(5),
    Schedule(6),
    TeachNext(7)
}
