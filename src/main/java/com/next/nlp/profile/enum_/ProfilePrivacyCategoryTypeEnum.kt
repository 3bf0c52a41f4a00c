package com.next.nlp.profile.enum_

/** Points settings are on/off switches; profile settings pick who may see a field. */
enum class ProfilePrivacyCategoryTypeEnum {
    POINTS_OR_ACHIEVEMENTS_CATEGORY,
    PROFILE_CATEGORY
}
