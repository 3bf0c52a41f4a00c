// Stand-in for the Snowplow tracker's ScreenView event.
package com.snowplowanalytics.snowplow.event

import java.util.UUID

class ScreenView(private val screenName: String) : Event() {
    private val screenId = UUID.randomUUID().toString()

    override val name: String get() = "screen_view"
    override val schema: String get() = "iglu:com.snowplowanalytics.mobile/screen_view/jsonschema/1-0-0"
    override val data: Map<String, Any?> get() = mapOf("name" to screenName, "id" to screenId)
}
