/*
 * playerData stays null until it is filled in, while playerConfig and currentLessonName start as
 * an empty config and an empty string. Only playerData needs a null check.
 */
package com.mitetec.resoruceplayer.model

import com.mitetec.resoruceplayer.caliper.TrackingData
import com.next.common.model.bo.Language
import com.next.common.model.bo.Resource

/** What the web player hands over when it asks the app to play a resource's videos. */
class PlayerInterface {
    var playerData: PlayerData? = null
    var playerConfig: PlayerConfig = PlayerConfig()
    var currentLessonName: String = ""

    class PlayerData {
        var resourceJson: Resource? = null
        var applicableBoardLanguages: List<Language>? = null
        var trackingData: TrackingData? = null
    }

    class PlayerConfig {
        var cloudFrontBaseUrl: String? = null
        var parentCollectionId: String? = null
        var parentCollectionUuid: String? = null
        var copyrightYear: String? = null
        /**
         * These are nullable Booleans, so an unset value (null) is kept apart from false.
         */
        var isNextAvailable: Boolean? = null
        var isPrevAvailable: Boolean? = null
    }
}
