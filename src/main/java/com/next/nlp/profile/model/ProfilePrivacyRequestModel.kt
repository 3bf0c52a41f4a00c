package com.next.nlp.profile.model

/** The chosen value of each privacy setting, as saved. */
data class ProfilePrivacyRequestModel(
    val overAllPrivacySetting: Boolean?,
    val quizzerPrivacySetting: Boolean?,
    val videoPrivacySetting: Boolean?,
    val practicePrivacySetting: Boolean?,
    val schoolNamePrivacySetting: String?,
    val classSectionPrivacySetting: String?,
    val syllabusPrivacySetting: String?,
    val emailIdPrivacySetting: String?,
    val locationPrivacySetting: String?,
    val dobPrivacySetting: String?
)
