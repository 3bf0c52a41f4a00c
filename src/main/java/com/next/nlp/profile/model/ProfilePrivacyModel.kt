package com.next.nlp.profile.model

/** The user's privacy settings; a setting the server leaves out is not offered. */
data class ProfilePrivacyModel(
    var overAllPrivacySetting: PrivacyModel? = null,
    var quizzerPrivacySetting: PrivacyModel? = null,
    var videoPrivacySetting: PrivacyModel? = null,
    var practicePrivacySetting: PrivacyModel? = null,
    var schoolNamePrivacySetting: PrivacyModel? = null,
    var classSectionPrivacySetting: PrivacyModel? = null,
    var syllabusPrivacySetting: PrivacyModel? = null,
    var emailIdPrivacySetting: PrivacyModel? = null,
    var locationPrivacySetting: PrivacyModel? = null,
    var dobPrivacySetting: PrivacyModel? = null
)
