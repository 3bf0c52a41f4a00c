package com.next.nlp.profile.model

import com.next.nlp.profile.enum_.ProfilePrivacyTypeEnum

/**
 * One privacy setting: its current value (a Boolean for points, a visibility name for profile
 * fields), the values it can take, and which setting it is (set by the view model).
 */
data class PrivacyModel(
    var value: Any,
    var isEnabled: Boolean = false,
    var label: String? = null,
    var category: String? = null,
    var options: List<String>? = null
) {
    var key: ProfilePrivacyTypeEnum? = null
}
